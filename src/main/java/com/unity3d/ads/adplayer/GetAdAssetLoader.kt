/*
 * Opens ad assets as streams. The provided loader looks the path up in the cache repository and
 * opens the cached file, or gives null when nothing is cached under that name.
 */
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.repository.CacheRepository
import java.io.InputStream

/** Opens the ad asset at [path], or gives null when there is none. */
fun interface GetAdAssetLoader {
  operator fun invoke(path: String): InputStream?
}

fun provideGetAdCacheAssetLoader(cacheRepository: CacheRepository) = GetAdAssetLoader { path ->
  cacheRepository.getFile(fileName = path)?.inputStream()
}

/*
 * Finds cached files by name directly in the app cache directory. It returns a File only when one
 * exists on disk under that name, and null otherwise.
 */
package com.unity3d.ads.core.data.repository

import android.content.Context
import com.unity3d.ads.core.data.datasource.CacheDataSource
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

class AndroidCacheRepository(
  val ioDispatcher: CoroutineDispatcher,
  val localDataSource: CacheDataSource,
  val remoteDataSource: CacheDataSource,
  val context: Context
) : CacheRepository {
  override fun getFile(fileName: String): File? = File(context.cacheDir, fileName).takeIf { it.exists() }
}

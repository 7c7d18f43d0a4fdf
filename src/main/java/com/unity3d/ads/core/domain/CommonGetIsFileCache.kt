/*
 * Answers whether a file is cached. The answer is true exactly when the cache repository returns a
 * non-null file for that name.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.repository.CacheRepository

class CommonGetIsFileCache(
  val cacheRepository: CacheRepository,
  val sendDiagnosticEvent: SendDiagnosticEvent
) {
  operator fun invoke(fileName: String): Boolean = cacheRepository.getFile(fileName = fileName) != null
}

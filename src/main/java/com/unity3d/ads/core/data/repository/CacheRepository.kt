/*
 * Looks cached files up by name.
 */
package com.unity3d.ads.core.data.repository

import java.io.File

interface CacheRepository {
  /** The cached file of that name, or null when it is not cached. */
  fun getFile(fileName: String): File?
}

/*
 * Stores the session's privacy string and privacy FSM string through suspending calls.
 */
package com.unity3d.ads.core.data.repository

interface SessionRepository {
  /** The privacy string, "" when none was set. */
  suspend fun getPrivacy(): String

  suspend fun setPrivacy(value: String)

  suspend fun setPrivacyFsm(value: String)
}

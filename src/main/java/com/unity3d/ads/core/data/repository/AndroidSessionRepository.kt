/*
 * Reads and writes the privacy string and the privacy FSM string as two separate keys of one
 * Preferences store, so setting one never changes the other.
 */
package com.unity3d.ads.core.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/** Keeps the session's privacy strings in the privacy store. */
class AndroidSessionRepository(private val privacyDataStore: DataStore<Preferences>) : SessionRepository {
  /**
   * Takes the first value of the data flow, which is the store's contents at call time.
   */
  override suspend fun getPrivacy(): String = privacyDataStore.data.first()[PRIVACY] ?: ""

  /**
   * edit runs as one atomic read-modify-write on the store's file, and it returns only after the
   * write is done.
   */
  override suspend fun setPrivacy(value: String) {
    privacyDataStore.edit { it[PRIVACY] = value }
  }

  override suspend fun setPrivacyFsm(value: String) {
    privacyDataStore.edit { it[PRIVACY_FSM] = value }
  }

  private companion object {
    val PRIVACY = stringPreferencesKey("privacy")
    val PRIVACY_FSM = stringPreferencesKey("privacy_fsm")
  }
}

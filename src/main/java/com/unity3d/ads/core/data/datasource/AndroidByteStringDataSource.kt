/*
 * Stores one ByteString as a byte array under a single key of a Preferences DataStore, so each
 * store instance holds at most one value.
 */
package com.unity3d.ads.core.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.protobuf.ByteString
import kotlinx.coroutines.flow.first

/** Keeps one ByteString in a Preferences store; empty until one is set. */
class AndroidByteStringDataSource(private val dataStore: DataStore<Preferences>) : ByteStringDataSource {
  /**
   * Reads the store's current contents once; an unset key yields ByteString.EMPTY, and a stored
   * array is copied into a new ByteString.
   */
  override suspend fun get(): ByteString = dataStore.data.first()[DATA]?.let(ByteString::copyFrom) ?: ByteString.EMPTY

  override suspend fun set(data: ByteString) {
    dataStore.edit { it[DATA] = data.toByteArray() }
  }

  private companion object {
    val DATA = byteArrayPreferencesKey("data")
  }
}

/*
 * Reads and replaces one stored ByteString through suspending calls.
 */
package com.unity3d.ads.core.data.datasource

import com.google.protobuf.ByteString

interface ByteStringDataSource {
  suspend fun get(): ByteString

  suspend fun set(data: ByteString)
}

/*
 * Wraps raw pending-request bytes and serializes them for DataStore byte for byte: reading takes
 * the whole stream as the data, writing emits it unchanged, and a missing file gives empty data.
 */
package com.unity3d.ads.core.data.model

import androidx.datastore.core.Serializer
import com.google.protobuf.ByteString
import java.io.InputStream
import java.io.OutputStream

/** A pending request as the data store keeps it. */
data class UniversalRequest(val data: ByteString = ByteString.EMPTY)

object UniversalRequestSerializer : Serializer<UniversalRequest> {
  override val defaultValue = UniversalRequest()

  override suspend fun readFrom(input: InputStream) = UniversalRequest(data = ByteString.readFrom(input))

  override suspend fun writeTo(t: UniversalRequest, output: OutputStream) = t.data.writeTo(output)
}

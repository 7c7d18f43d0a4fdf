/*
 * Wraps raw IAP transaction bytes and serializes them for DataStore byte for byte: reading takes
 * the whole stream as the data, writing emits it unchanged, and a missing file gives empty data.
 */
package com.unity3d.ads.core.data.model

import androidx.datastore.core.Serializer
import com.google.protobuf.ByteString
import java.io.InputStream
import java.io.OutputStream

/** An IAP transaction as the data store keeps it. */
data class IapTransaction(val data: ByteString = ByteString.EMPTY)

object IapTransactionSerializer : Serializer<IapTransaction> {
  override val defaultValue = IapTransaction()

  override suspend fun readFrom(input: InputStream) = IapTransaction(data = ByteString.readFrom(input))

  override suspend fun writeTo(t: IapTransaction, output: OutputStream) = t.data.writeTo(output)
}

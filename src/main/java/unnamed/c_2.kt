package unnamed

import androidx.datastore.core.Serializer
import com.google.protobuf.ByteString
import java.io.InputStream
import java.io.OutputStream

/** An IAP transaction as the data store keeps it. */
data class c_2(val data: ByteString = ByteString.EMPTY)

object c_2Serializer : Serializer<c_2> {
  override val defaultValue = c_2()

  override suspend fun readFrom(input: InputStream) = c_2(data = ByteString.readFrom(input))

  override suspend fun writeTo(t: c_2, output: OutputStream) = t.data.writeTo(output)
}

package unnamed

import java.nio.charset.Charset

// Stand-ins for pieces of protobuf-lite (as shaded in DataStore) that PayloadHolder's roles use.

/** Stand-in for protobuf's Writer: the field writer a schema writes a message through. */
interface ProtoWriter

/** Stand-in for protobuf's MessageInfoFactory. */
interface MessageInfoSource

/** Stand-in for protobuf's GeneratedMessageInfoFactory (shared) and EmptyMessageInfoFactory, by kind. */
class BasicInfoFactory(@JvmField val kind: Int) : MessageInfoSource {
    companion object {
        @JvmField
        val shared = BasicInfoFactory(0)
    }
}

/** Stand-in for protobuf's CompositeMessageInfoFactory: the factories asked in turn. */
class CompositeInfoSource : MessageInfoSource {
    @JvmField
    var sources: Array<MessageInfoSource> = emptyArray()
}

/** Stand-in for protobuf's Internal: the charset strings are encoded in. */
object ProtoInternals {
    @JvmField
    val utf8: Charset = Charsets.UTF_8
}

/** Stand-in for protobuf's ByteString.EMPTY. */
object ProtoBytes {
    @JvmField
    val empty: ByteArray = ByteArray(0)
}

/** Stand-in for protobuf's MessageLite as a schema measures it. */
interface ProtoMessage {
    fun serializedSize(schema: MessageSchema): Int
}

/** Stand-in for protobuf's Schema: writes a message's fields through a writer. */
interface MessageSchema {
    fun writeTo(message: ProtoMessage, writer: ProtoWriter)
}

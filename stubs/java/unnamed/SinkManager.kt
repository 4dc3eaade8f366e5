package unnamed

import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * Stand-in for an R8-merged class with two roles: protobuf's CodedOutputStream (tags and varints
 * written to an output) and Compose's snapshot-observing manager (the state objects read while
 * each key is watched).
 */
open class SinkManager(@JvmField val output: OutputStream = ByteArrayOutputStream()) {
    @JvmField
    var owner: Any? = null

    @JvmField
    val reads: HashMap<ScopeKey, MutableSet<Any>> = HashMap()

    @JvmField
    var watching: ScopeKey? = null

    @JvmField
    var disposed: Boolean = false

    fun writeTag(fieldNumber: Int, wireType: Int) {
        writeUInt32NoTag((fieldNumber shl 3) or wireType)
    }

    /** A varint: seven bits a byte, low bits first, the high bit set on every byte but the last. */
    fun writeUInt32NoTag(value: Int) {
        var rest = value
        while (rest and 0x7f.inv() != 0) {
            // Bytes go straight to output, while protobuf's stream-backed CodedOutputStream
            // buffers them until flush().
            output.write((rest and 0x7f) or 0x80)
            rest = rest ushr 7
        }
        output.write(rest)
    }

    /** Records each state object read while key is watched. */
    fun readObserverFor(key: ScopeKey): (Any) -> Unit = { state ->
        reads.getOrPut(key) { HashSet() }.add(state)
    }

    fun beginWatch(key: ScopeKey) {
        watching = key
        reads.remove(key)
    }

    fun endWatch() {
        watching = null
    }

    fun dispose() {
        reads.clear()
        disposed = true
    }
}

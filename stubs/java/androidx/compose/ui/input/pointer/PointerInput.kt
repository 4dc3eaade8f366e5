// Stand-ins for Compose UI's PointerInputScope and PointerInputEventHandler (a pointer-input node's handler).
package androidx.compose.ui.input.pointer

/** The scope a pointer-input handler runs in. */
interface PointerInputScope

/** A pointer-input handler: the suspending block run in the node's scope. */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

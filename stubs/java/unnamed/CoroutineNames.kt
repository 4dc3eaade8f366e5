// Kotlin's Continuation and kotlinx.coroutines' CoroutineScope under the names the coroutines use.
package unnamed

typealias Resumable = kotlin.coroutines.Continuation<Any?>

typealias LaunchScope = kotlinx.coroutines.CoroutineScope

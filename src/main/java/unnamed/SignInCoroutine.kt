/*
 * Bundles sixteen separate suspending jobs into one coroutine class, with caseIndex choosing the
 * job in create, invoke and invokeSuspend. The jobs include Google ID-token sign-in through the
 * credential manager, reading the first preferences snapshot, scrolling a list to an index, a
 * spring animation, frame loops, pointer input handling and flow collection. invoke casts its
 * arguments, builds a fresh instance through create (or directly for case 11) and runs its body
 * with Unit. Most cases share one pattern: at state 0 they raise state to 1 and start one
 * suspending call, a resume at state 1 only rethrows a failed result, and any other state reports
 * an illegal state and returns null.
 */
package unnamed

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.mirilia.app.R
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as Scope

class SignInCoroutine : SuspendLambdaBase, SuspendFunction2 {

    /**
     * Fixed at construction: the first two constructors set it to 6 and 8, the third takes it from
     * the caller.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object a case works on, cast back to its expected type in create and invokeSuspend; case
     * 8 keeps its coroutine scope here and writes it back before each suspension.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Resume point of the running case, except in case 6, where it holds the target item index
     * because that case never suspends.
     */
    @JvmField
    var state = 0

    /**
     * Case 6 constructor: the item index is parked in state so that create can copy it into the
     * next instance.
     */
    constructor(scrollState: ListScrollState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 6
        receiver = scrollState
        state = index
    }

    /**
     * Case 8 constructor: receiver stays null until create stores the incoming scope value in it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseIndex = 8
    }

    /**
     * Used for every other case, each of which takes its target object as receiver.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Each case copies its receiver into a new instance of the same case, checking its type with a
     * cast. Case 8 instead takes the incoming value, a coroutine scope, as receiver, and case 6
     * carries its index across through state.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> SignInCoroutine(receiver as ScopedTaskHost, completion, 0)
            1 -> SignInCoroutine(receiver as RefCollectorHost, completion, 1)
            2 -> SignInCoroutine(receiver as PendingWork, completion, 2)
            3 -> SignInCoroutine(receiver as GoogleSignInHelper, completion, 3)
            4 -> SignInCoroutine(receiver as SettingsReader, completion, 4)
            5 -> SignInCoroutine(receiver as OffsetAnimator, completion, 5)
            6 -> SignInCoroutine(receiver as ListScrollState, state, completion)
            7 -> SignInCoroutine(receiver as FrameLoopNode, completion, 7)
            8 -> {
                val coroutine = SignInCoroutine(2, completion)
                coroutine.receiver = value
                coroutine
            }
            9 -> SignInCoroutine(receiver as ChannelOwner, completion, 9)
            10 -> SignInCoroutine(receiver as RefreshLoop, completion, 10)
            11 -> {
                val coroutine = SignInCoroutine(receiver as ScrollTargetNode, completion, 11)
                val packed = (value as PackedOffset).packed
                coroutine
            }
            12 -> SignInCoroutine(receiver as PointerInputNode, completion, 12)
            13 -> SignInCoroutine(receiver as SyncCoordinator, completion, 13)
            14 -> SignInCoroutine(receiver as SuspendFunction1, completion, 14)
            else -> SignInCoroutine(receiver as FlowObserver, completion, 15)
        }
    }

    /**
     * Every case except 11 builds its instance through create and runs it at once with Unit as the
     * result. Case 6 expects a ScrollingScope as its first argument rather than a coroutine scope,
     * and case 11 builds its instance directly from its own receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            0 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            1 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            2 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            3 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            4 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            5 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            6 -> {
                (create(p1 as ScrollingScope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
                unit
            }
            7 -> {
                (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            8 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            9 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            10 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            11 -> {
                val packed = (p1 as PackedOffset).packed
                val completion = p2 as Continuation<Any?>?
                SignInCoroutine(receiver as ScrollTargetNode, completion, 11).invokeSuspend(unit)
            }
            12 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            13 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            14 -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
            else -> (create(p1 as Scope, p2 as Continuation<Any?>?) as SignInCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * In the cases that return Unit, code after the suspending call runs only when that call
     * finishes without suspending, and a resume just checks for failure and returns Unit. Cases 3
     * and 4 instead continue into their result handling after a resume, and case 9 passes its
     * result through.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val viewModel = receiver as ScopedTaskHost
                    val block = ScopedTaskBlock(viewModel, null)
                    // state is raised to 1 before the call so that a resume after suspension lands
                    // in the check-only branch above.
                    state = 1
                    if (ScopeBuilders.coroutineScope(block, this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            1 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Three fresh ObjectRef holders are handed to the collector lambda together
                    // with the host; nothing else in this case reads or fills them.
                    val first = ObjectRef()
                    val second = ObjectRef()
                    val third = ObjectRef()
                    val host = receiver as RefCollectorHost
                    val flow = host.events.flow
                    val collector = TripleRefLambda(first, second, third, host, 2)
                    state = 1
                    // collecting never completes normally, so this coroutine stays suspended
                    EventFlow.collect(flow, collector, this)
                    out = suspended
                }
                out
            }
            2 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val work = receiver as PendingWork
                    state = 1
                    // WorkRunner.run gets the pending work and a null second argument; its result
                    // matters here only when it is the suspension marker.
                    if (WorkRunner.run(work, null, this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            3 -> {
                // Case 3 yields the Google ID token string, or suspends while the credential
                // manager request is pending.
                val helper = receiver as GoogleSignInHelper
                var response: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume only a NoUsableCredentialException is turned into the French
                    // no-account message; any other failure propagates from throwOnFailure.
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: NoUsableCredentialException) {
                        Errors.illegalState("Aucun compte Google utilisable n\u2019est disponible sur cet appareil.")
                        return null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The server client ID comes from the default_web_client_id string resource;
                    // an empty value is rejected before any request is built.
                    val clientId = helper.activity.getString(R.string.default_web_client_id)
                    if (clientId.length <= 0) {
                        Errors.illegalArgument("serverClientId should not be empty")
                        return null
                    }
                    val option = GoogleIdOption(clientId)
                    try {
                        val manager = helper.credentialManager
                        val activity = helper.activity
                        // The request carries exactly one option, the Google ID option for that
                        // client ID, passed as a list.
                        val options = ArrayList<GoogleIdOption>()
                        options.add(option)
                        val request = CredentialRequest(ListHelpers.toList(options))
                        state = 1
                        // state is set first so that a resume enters the branch above, which
                        // repeats the same no-account handling.
                        response = CredentialManagerClient.getCredential(manager, activity, request, this)
                        if (response == suspended) {
                            return suspended
                        }
                    } catch (e: NoUsableCredentialException) {
                        Errors.illegalState("Aucun compte Google utilisable n\u2019est disponible sur cet appareil.")
                        return null
                    }
                }
                val credential = (response as CredentialResponse).credential
                // Only a custom-type credential whose type string matches the Google ID token type
                // is accepted; any other credential ends with the unrecognised-response error
                // below.
                if (credential is CustomTypeCredential && (credential.type as String)
                        == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                    val data = credential.data as Bundle
                    try {
                        // The ID and the token are required: a missing one throws from the
                        // non-null assertion, and the catch below wraps that like any other
                        // parsing error.
                        val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!
                        val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!
                        val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                        val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                        val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                        // From SDK 33 the picture URI comes from
                        // BundleReader.readProfilePictureUri; below that it comes from
                        // getParcelable with the same key.
                        val profilePictureUri = if (Build.VERSION.SDK_INT >= 33) BundleReader.readProfilePictureUri(data) as Uri?
                        else data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                        val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                        val credentialBundle = Bundle()
                        credentialBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID", id)
                        credentialBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN",
                            idToken)
                        credentialBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME",
                            displayName)
                        credentialBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME",
                            familyName)
                        credentialBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME",
                            givenName)
                        credentialBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER",
                            phoneNumber)
                        credentialBundle.putParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                            profilePictureUri)
                        // Empty strings pass the null checks above, so they are rejected here; the
                        // IllegalArgumentException is caught below and surfaces as an
                        // IdTokenParsingException.
                        if (id.length <= 0) {
                            throw IllegalArgumentException("id should not be empty")
                        }
                        if (idToken.length <= 0) {
                            throw IllegalArgumentException("idToken should not be empty")
                        }
                        return idToken
                    } catch (e: Exception) {
                        throw IdTokenParsingException(e)
                    }
                }
                Errors.illegalState("Réponse Google non reconnue.")
                null
            }
            4 -> {
                var value: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The preferences data flow is taken from the store's delegate, which must be
                    // a PreferencesStore or the cast throws.
                    val data = ((receiver as SettingsReader).store.delegate as PreferencesStore).dataFlow()
                    state = 1
                    value = Flows.firstOrNull(data, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // A null snapshot becomes EmptyMap.INSTANCE, so this case returns a map either
                // way.
                val snapshot = value as PreferenceSnapshot?
                if (snapshot != null) snapshot.asMap() else EmptyMap.INSTANCE
            }
            5 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Drives the receiver's float animatable back to 0.0f with a spring spec; the
                    // case returns Unit once animateTo finishes without suspending, or on resume.
                    val animatable = (receiver as OffsetAnimator).animatable as FloatAnimatable
                    val target = 0.0f
                    val spec = Builders.spring(0.0f, 400.0f, 0.5f, 1)
                    state = 1
                    if (AnimatableCalls.animateTo(animatable, target, spec, IndexedCallback(15), this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            6 -> {
                Results.throwOnFailure(result)
                // Runs without suspending and without a state check, because state here is the
                // target index rather than a resume point.
                val scrollState = receiver as ListScrollState
                val index = state
                val position = scrollState.scrollPosition
                // The item animator is reset only when the position actually changes. For example,
                // with target 4, a current index 4 at offset 0 keeps the animator, while index 4
                // at offset 10, or index 3, resets it.
                if ((position.indexState as MutableIntHolder).intValue() != index
                    || (position.offsetState as MutableIntHolder).intValue() != 0) {
                    val animator = scrollState.itemAnimator
                    animator.reset()
                    animator.current = null
                }
                // The new position is always requested at offset 0, then the remembered key is
                // cleared and a remeasure is forced if a remeasurement handle is attached.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                val remeasurement = scrollState.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                unit
            }
            7 -> {
                // Case 7 uses three states: 0 for the first run, 1 while waiting on the signal
                // channel, 2 while waiting for a frame. A resume from state 2 invalidates first,
                // and a resume from state 0 or 2 then waits for the next signal before entering
                // the loop.
                val node = receiver as FrameLoopNode
                if (state != 1) {
                    if (state != 0) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        val invalidation = node.invalidation
                        if (invalidation != null) {
                            (invalidation as InvalidationImpl).invalidate()
                        }
                    } else {
                        Results.throwOnFailure(result)
                    }
                    val signals = node.signals
                    if (signals != null) {
                        state = 1
                        if (signals.receive(this) == suspended) {
                            return suspended
                        }
                    }
                } else {
                    Results.throwOnFailure(result)
                }
                // runs until cancelled: waits a frame while invalidated, then waits for the next signal
                while (true) {
                    // A frame is awaited only while an invalidation is set; the invalidation is
                    // read again after the frame rather than reusing the earlier value.
                    if (node.invalidation != null) {
                        val frame = FrameBlock(15)
                        state = 2
                        if (FrameClocks.of(context).withFrame(FrameCallbackAdapter(frame, 1), this) == suspended) {
                            break
                        }
                        val invalidation = node.invalidation
                        if (invalidation != null) {
                            (invalidation as InvalidationImpl).invalidate()
                        }
                    }
                    val signals = node.signals
                    if (signals != null) {
                        state = 1
                        if (signals.receive(this) == suspended) {
                            break
                        }
                    }
                }
                // Reached only by breaking out on a suspension, so this case never returns a
                // normal value.
                suspended
            }
            8 -> {
                var out: Any? = unit
                val scope: Scope
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as Scope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = receiver as Scope
                }
                // Loops while the scope's job is active and awaits one frame per pass; the scope
                // is written back to receiver before each suspension so that a resume can read it
                // again. When the job is no longer active, the case returns Unit.
                while (JobState.isActive(scope.currentContext())) {
                    val frame = FrameBlock(16)
                    receiver = scope
                    state = 1
                    if (FrameClocks.of(context).withFrame(frame, this) == suspended) {
                        out = suspended
                        break
                    }
                }
                out
            }
            9 -> {
                var out: Any? = result
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val channel = (receiver as ChannelOwner).channel as EventChannel
                    state = 1
                    // Unlike the other cases, the result of coroutineScope is returned as is,
                    // whether it is the suspension marker or the block's value; a resume returns
                    // the delivered result after checking it.
                    out = ScopeBuilders.coroutineScope(ChannelBlock(channel, null, 18), this)
                }
                out
            }
            10 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // RefreshLoopBlock gets the loop and a null second argument, and follows the
                    // same resume pattern as case 0.
                    val block = RefreshLoopBlock(receiver as RefreshLoop, null)
                    state = 1
                    if (ScopeBuilders.coroutineScope(block, this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            11 -> {
                val node = receiver as ScrollTargetNode
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // If nothing is pending or no handler is attached, the case ends with Unit
                    // without suspending; otherwise the pair's first item is the scroll target and
                    // its second the packed value passed to dispatch.
                    val pending = node.takePending()
                    if (pending != null) {
                        val target = pending.first as ScrollTarget
                        val packed = (pending.second as PackedLong).value
                        val handler = node.handler
                        if (handler != null) {
                            state = 1
                            val dispatched = (handler as ScrollDispatcherImpl).dispatch(target, packed, this)
                            if (dispatched == suspended) {
                                out = suspended
                            }
                        }
                    }
                }
                out
            }
            12 -> {
                val node = receiver as PointerInputNode
                var out: Any? = unit
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    } else {
                        Results.throwOnFailure(result)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val handler: PointerInputEventHandler = node.handler
                    // The first run sets state 2 rather than 1, so a resume accepts either 1 or 2
                    // and treats them the same.
                    state = 2
                    // the handler is a suspending extension; it is started with this coroutine as its continuation
                    val call: suspend (PointerInputScope) -> Unit = { scope -> with(handler) { scope.invoke() } }
                    @Suppress("UNCHECKED_CAST")
                    val start = call as Function2<Any?, Any?, Any?>
                    if (start.invoke(node, this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            13 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val coordinator = receiver as SyncCoordinator
                    state = 1
                    // Same pattern as case 0, with CoordinatorBlock wrapping the coordinator.
                    if (ScopeBuilders.coroutineScope(CoordinatorBlock(coordinator, null, 3), this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            14 -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // The receiver is itself a one-argument suspending function, started with this
                    // coroutine as its continuation.
                    val block = receiver as SuspendFunction1
                    state = 1
                    if (block.invoke(this) == suspended) {
                        out = suspended
                    }
                }
                out
            }
            else -> {
                var out: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        out = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Case 15: the observer's flow is collected by ObserverLambda, which is given
                    // a fresh ValueRef and the observer.
                    val observer = receiver as FlowObserver
                    state = 1
                    val ref = ValueRef()
                    // collecting never completes normally, so this coroutine stays suspended
                    EventFlow.collect(observer.holder.flow, ObserverLambda(4, ref, observer), this)
                    out = suspended
                }
                out
            }
        }
    }
}

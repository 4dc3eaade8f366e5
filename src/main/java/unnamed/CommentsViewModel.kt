package unnamed

import android.net.Uri
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The comments of an article: the thread of GET /comments?slug= as a tree of CommunityComment
 * (replies nested under their parent), a comment or a reply posted (POST /comments, signed in) and
 * a heart offered to one (POST /comments/{id}/hearts, signed in, counted once per reader); a
 * hearted or answered comment is replaced in the tree (UiHelpersKt.mapTreeNodes). focusId is the
 * comment a notification points at, which the thread opens at.
 */
class CommentsViewModel(
    @JvmField val client: BackendApi,
    @JvmField val slug: String,
    @JvmField val focusId: Int?,
) : BaseViewModel() {
    /** The thread (empty while loading), loading, a request on its way, the message to show (null for none). */
    class State(
        @JvmField val comments: List<CommunityComment>,
        @JvmField val loading: Boolean,
        @JvmField val busy: Boolean,
        @JvmField val message: String?,
    ) {
        /**
         * Equal when every field matches, comments by list equality.
         */
        override fun equals(other: Any?): Boolean = other is State && comments == other.comments && loading == other.loading &&
            busy == other.busy && message == other.message

        override fun hashCode(): Int = listOf(comments, loading, busy, message).hashCode()
    }

    /**
     * Starts loading with an empty thread, matching the refresh run from init.
     */
    @JvmField
    val state = StateCell(State(emptyList(), true, false, null))

    /** What the reader is writing, and the comment it answers (null: a new comment). */
    @JvmField
    val draft = StateCell("")

    @JvmField
    val replyTo = StateCell<CommunityComment?>(null)

    /** Whether the thread still has to be brought to focusId. */
    @JvmField
    var focusPending = focusId != null

    /** What keeps the list at focusId once it is found (ReaderComments.ScrollToFocus). */
    @JvmField
    var focusScroll: Any? = null

    init {
        // Runs after the fields above are set, because Kotlin initialises them in declaration
        // order; moving state below init would leave it unset here.
        refresh()
    }

    /** True while a session is stored: only then can the reader post or heart. */
    fun signedIn(): Boolean = BackendApi.hasSession()

    fun refresh() {
        // The shown thread stays while reloading, and the message is cleared.
        state.value = State(state.value.comments, true, state.value.busy, null)
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    // Mask 6 gives a GET with no body. A token is sent only while a session is
                    // stored, so a signed-out reader can still read the thread.
                    BackendApi.requestWithDefaults(client, "/comments?slug=" + Uri.encode(slug), null, null, BackendApi.hasSession(), 6).getJSONArray("data")
                }
                // busy is read after the request, so a post or heart started meanwhile keeps its
                // flag.
                state.value = State(parseAll(data), false, state.value.busy, null)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                state.value = State(state.value.comments, false, state.value.busy, messageOf(failure))
            }
        }
    }

    /** Posts the draft, as a reply to replyTo when one is chosen; the new comment joins the tree under its parent. */
    fun post() {
        val text = draft.value.trim()
        if (!signedIn()) {
            state.value = State(state.value.comments, state.value.loading, false, SIGN_IN)
            return
        }
        // busy allows one post or heart at a time; an empty draft is never sent.
        if (text.isEmpty() || state.value.busy) {
            return
        }
        // The parent is taken before the launch, so changing replyTo while posting does not move
        // the reply.
        val parent = replyTo.value
        state.value = State(state.value.comments, state.value.loading, true, null)
        viewModelScope.launch {
            try {
                // A new top-level comment sends parentId as JSON null.
                val body = JSONObject().put("slug", slug).put("content", text).put("parentId", parent?.commentId ?: JSONObject.NULL)
                val posted = parse(withContext(Dispatchers.IO) {
                    BackendApi.requestWithDefaults(client, "/comments", "POST", body.toString(), true, 0).getJSONObject("data")
                })
                // The tree is read after the request, so a refresh that finished meanwhile is
                // kept.
                val now = state.value.comments
                val comments: List<CommunityComment> = if (parent == null) {
                    // A new top-level comment goes at the end of the thread.
                    now + posted
                } else {
                    UiHelpersKt.mapTreeNodes(now, parent.commentId, replace { answered ->
                        CommunityComment.copy(answered, 0, false, answered.replies + posted, 96)
                    }).filterIsInstance<CommunityComment>()
                }
                // The draft and reply target are cleared only on success; after a failure the text
                // stays for another try.
                draft.value = ""
                replyTo.value = null
                state.value = State(comments, state.value.loading, false, null)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                state.value = State(state.value.comments, state.value.loading, false, messageOf(failure))
            }
        }
    }

    /** Offers a heart to a comment, once: the server's count and mark replace it in the tree. */
    fun heart(comment: CommunityComment) {
        if (!signedIn()) {
            state.value = State(state.value.comments, state.value.loading, false, SIGN_IN)
            return
        }
        // A comment already hearted is ignored here, before any request.
        if (comment.heartedByMe || state.value.busy) {
            return
        }
        state.value = State(state.value.comments, state.value.loading, true, null)
        viewModelScope.launch {
            try {
                val hearted = withContext(Dispatchers.IO) {
                    BackendApi.requestWithDefaults(client, "/comments/" + comment.commentId + "/hearts", "POST", "{}", true, 0).getJSONObject("data")
                }
                // The server's count and mark replace the shown ones; the count is not incremented
                // locally.
                val comments = UiHelpersKt.mapTreeNodes(state.value.comments, comment.commentId, replace { shown ->
                    CommunityComment.copy(shown, hearted.getInt("heartCount"), hearted.getBoolean("heartedByMe"), null, 128)
                }).filterIsInstance<CommunityComment>()
                state.value = State(comments, state.value.loading, false, null)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                state.value = State(state.value.comments, state.value.loading, false, messageOf(failure))
            }
        }
    }

    /** Clears the message. */
    fun dismiss() {
        // busy is kept, so a request on its way still blocks another.
        state.value = State(state.value.comments, state.value.loading, state.value.busy, null)
    }

    companion object {
        const val SIGN_IN = "Connecte-toi pour commenter."

        @JvmStatic
        fun parseAll(array: JSONArray): List<CommunityComment> = (0 until array.length()).map { parse(array.getJSONObject(it)) }

        /** A comment as the server sends it, with its replies. */
        @JvmStatic
        fun parse(json: JSONObject): CommunityComment {
            // A missing author gives an author whose fields are all null.
            val author = json.optJSONObject("author") ?: JSONObject()
            // id and content are required and throw when absent. parentId is null when absent or
            // JSON null. heartCount defaults to 0 and heartedByMe to false.
            return CommunityComment(json.getInt("id"), json.getString("content"), BackendApi.stringOrNull(json, "createdAt"),
                if (json.isNull("parentId")) null else json.getInt("parentId"),
                CommentAuthor(BackendApi.stringOrNull(author, "id"), BackendApi.stringOrNull(author, "displayName"), BackendApi.stringOrNull(author, "avatarUrl")),
                json.optInt("heartCount"), json.optBoolean("heartedByMe"), parseAll(json.optJSONArray("replies") ?: JSONArray()))
        }

        private fun replace(transform: (CommunityComment) -> CommunityComment): Action1 = object : Action1 {
            override fun invoke(p1: Any?): Any? = transform(p1 as CommunityComment)
        }

        /**
         * Failures to connect, time out or find the host read "Hors connexion"; other failures
         * show their message, which for a server error is its "error" text.
         */
        private fun messageOf(failure: Exception): String = when (failure) {
            is java.net.ConnectException, is java.net.SocketTimeoutException, is java.net.UnknownHostException -> "Hors connexion"
            else -> failure.message ?: "Hors connexion"
        }
    }
}

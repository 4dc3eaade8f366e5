package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The Embers Run leaderboards on the app's API: GET /leaderboards?mode=duration|points|count
 * answers the ranked rows ({"data": [{rank, label, seconds, points, count}]}); POST /runs (signed in)
 * keeps a finished run under the session's user. Both calls run on the IO dispatcher.
 */
class LeaderboardStore(@JvmField val client: BackendApi) {
    /** The rows of the leaderboard of one mode, best first. */
    suspend fun load(mode: StatMode): List<StatEntry> = withContext(Dispatchers.IO) {
        // The mode goes lowercased, so POINTS asks for mode=points; a response without "data"
        // throws JSONException.
        val rows = BackendApi.requestWithDefaults(client, "/leaderboards?mode=" + mode.name.lowercase(), null, null, false, 30).getJSONArray("data")
        List(rows.length()) { i ->
            val row = rows.getJSONObject(i)
            // Every field is required; a row missing one throws, and the whole load fails.
            StatEntry(row.getInt("rank"), row.getString("label"), row.getInt("seconds"), row.getInt("points"), row.getInt("count"))
        }
    }

    /** Sends a finished run ("Conserver les braises"); sending the same run again keeps it once. */
    suspend fun submit(run: RunResult) {
        withContext(Dispatchers.IO) {
            val body = JSONObject().put("durationSeconds", run.durationSeconds).put("kills", run.kills)
                .put("collected", run.collected).put("spent", run.spent).put("runId", run.runId)
            // runId identifies the run, so sending it again keeps a single copy.
            BackendApi.requestWithDefaults(client, "/runs", "POST", body.toString(), true, 0)
        }
    }
}

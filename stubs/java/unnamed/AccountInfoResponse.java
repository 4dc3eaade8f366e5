package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Stand-in for Firebase Auth's getAccountInfo response: the accounts' JSON. */
public final class AccountInfoResponse implements AuthRpc.Response {
    public JSONArray users = new JSONArray();

    @Override
    public void parse(JSONObject json) {
        JSONArray found = json.optJSONArray("users");
        users = found != null ? found : new JSONArray();
    }
}

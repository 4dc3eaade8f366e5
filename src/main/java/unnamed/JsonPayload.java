/*
 * Abstract parcelable base for payloads that give a string key and a JSON form.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonPayload extends SafeParcelableBase {
	public abstract String getKey();
	public abstract JSONObject toJson();
}

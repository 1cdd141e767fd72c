/*
 * Parses a JSON bridge message into its func name, param object and client id.
 */
package jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeMessage {
    public String type;

    public JSONObject params;

    public String clientId;

    public BridgeMessage(String jsonMessage) throws JSONException {
        // Malformed JSON throws, while absent keys leave empty strings or a null params.
        JSONObject json = new JSONObject(jsonMessage);
        type = json.optString("func");
        params = json.optJSONObject("param");
        clientId = json.optString("clientId");
    }
}

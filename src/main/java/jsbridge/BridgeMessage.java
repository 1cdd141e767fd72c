package jsbridge;

import org.json.JSONObject;

public final class BridgeMessage {
    public String type;

    public JSONObject params;

    public String clientId;

    public BridgeMessage(String jsonMessage) {
    }
}

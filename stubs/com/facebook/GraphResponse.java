// Stand-in for the Facebook SDK (not rebuilt here): GraphResponse; no behaviour.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public Object getError() {
        return null;
    }

    public JSONObject getJsonObject() {
        return null;
    }
}

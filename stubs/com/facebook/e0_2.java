// Stand-in for the Facebook SDK (not rebuilt here): GraphRequest under its obfuscated name (b = graph path, c = parameters, e = custom events); no behaviour.
package com.facebook;

import org.json.JSONObject;

public class e0_2 {
    public String b;
    public JSONObject c;
    public Object e;
}

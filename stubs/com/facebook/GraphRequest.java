// Stand-in for the Facebook SDK (not rebuilt here): GraphRequest (only its Callback type is used); no behaviour.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}

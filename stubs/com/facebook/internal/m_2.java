// Stand-in for the Facebook SDK (not rebuilt here): FacebookRequestErrorClassification under its obfuscated name (e = cached default); no behaviour.
package com.facebook.internal;

import java.util.Map;

public final class m_2 {
    public static m_2 e;

    public m_2(Map<Integer, Object> otherErrors, Map<Integer, Object> transientErrors, Map<Integer, Object> loginRecoverableErrors,
            String otherRecoveryMessage, String transientRecoveryMessage, String loginRecoverableRecoveryMessage) {
    }
}

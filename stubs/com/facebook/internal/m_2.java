// Stand-in for the Facebook SDK (not rebuilt here): FacebookRequestErrorClassification under its obfuscated name (e = cached default); no behaviour.
package com.facebook.internal;

import java.util.Map;

public final class m_2 {
    public static m_2 e;

    public m_2(Map<Integer, ?> otherErrors, Map<Integer, ?> transientErrors, Map<Integer, ?> loginRecoverableErrors,
            String otherRecoveryMessage, String transientRecoveryMessage, String loginRecoverableRecoveryMessage) {
    }
}

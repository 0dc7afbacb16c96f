// Stand-in for the Facebook SDK (not rebuilt here): LoggingBehavior under its obfuscated name; no behaviour.
package com.facebook;

public enum k0_2 {
    APP_EVENTS, INCLUDE_ACCESS_TOKENS, DEVELOPER_ERRORS
}

// Stand-in for the Facebook SDK (not rebuilt here): LoggingBehavior; no behaviour.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS, DEVELOPER_ERRORS
}

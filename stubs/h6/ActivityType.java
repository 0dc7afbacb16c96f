// Stand-in for the Facebook SDK (not rebuilt here): the install-event activity types.
package h6;

public enum ActivityType {
    MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS
}

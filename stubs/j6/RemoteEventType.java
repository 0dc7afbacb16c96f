// Stand-in for the Facebook SDK (not rebuilt here): the on-device event types.
package j6;

public enum RemoteEventType {
    MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS
}

/*
 * Holds the app's version name as a compile-time string constant.
 */
package app.version;

public final class AppVersion {

    public static final String VERSION_NAME = "7.0.0";
}

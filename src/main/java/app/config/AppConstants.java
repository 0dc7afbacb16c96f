/*
 * Holds one static int constant, set to 0 in the static block.
 */
package app.config;

public abstract class AppConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        AppConstants.class.getClassLoader();
    }
}

// Stand-in for a Facebook SDK app-events helper (not rebuilt here): only its class is used, as a CrashShield key.
package app.reports;

public final class AnalyticsHelper {
}

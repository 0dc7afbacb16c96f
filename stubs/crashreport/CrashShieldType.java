// Stand-in for the Facebook SDK's InstrumentData.Type (not rebuilt here): the crash-shield report type only.
package crashreport;

public enum CrashShieldType {
    CrashShield
}

// Stand-in for the Facebook SDK's instrumentation report type (InstrumentData.Type), not rebuilt here; only the value the crash shield passes.
package crashreport;

public enum CrashShieldType {
    CrashShield
}

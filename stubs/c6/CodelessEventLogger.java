// Stand-in for the Facebook SDK (not rebuilt here): the codeless event logger; no behaviour.
package c6;

public class CodelessEventLogger {
}

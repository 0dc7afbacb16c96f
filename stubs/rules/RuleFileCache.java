// Stand-in for the Facebook SDK's model file utilities (not rebuilt here): only the class the crash shield keys on.
package rules;

public final class RuleFileCache {
}

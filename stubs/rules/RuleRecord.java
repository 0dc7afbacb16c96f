// Stand-in for the Facebook SDK's on-device model task (not rebuilt here): the fields the model loader reads.
package rules;

public final class RuleRecord {
    public String name;
    public int version;
    public String ruleUri;
}

// Stand-in for the Facebook SDK's on-device model tensor (not rebuilt here): the shape and its float storage.
package rules;

public final class RuleTable {
    public final int[] shape;
    public final float[] data;

    public RuleTable(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int d : shape) {
            size *= d;
        }
        this.data = new float[size];
    }
}

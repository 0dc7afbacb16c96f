// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the Pair/Triple serializer (b, d, e = element serializers); no behaviour.
package ai;

public class a {
    public c_2 b;
    public Object d;
    public Object e;
}

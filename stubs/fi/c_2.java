// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the tree JSON encoder (a = tag stack, O = put element); no behaviour.
package fi;

import java.util.ArrayList;

public class c_2 {
    public final ArrayList<Object> a = new ArrayList<>();

    public void O(String tag, ei.j_2 element) {
    }
}

// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the default-value lambda of the descriptor cache; no behaviour.
package fi;

public class m_2 {
    public Object invoke() {
        return null;
    }
}

// Stand-in for kotlinx.serialization internals (not on the class path; only the merged dispatch classes use them): the descriptor schema cache key; no behaviour.
package vf;

public class p1_2 {
}

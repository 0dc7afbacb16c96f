// Stand-in for an AndroidX internal (not rebuilt here): an interface R8 merged into a task class; no member is called.
package l;

public interface q_2 {
}

// Stand-in for a network transport library's connection type (an internal merged into the app's
// static bucket com.bumptech.glide.e_2; not served): the app calls no member of it.
package transport;

public class Connection {
}

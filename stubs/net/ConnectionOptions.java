// Stand-in for a network transport library's connection options (an internal merged into the
// app's static bucket com.bumptech.glide.e_2; not served): the app calls no member of it.
package net;

public class ConnectionOptions {
}

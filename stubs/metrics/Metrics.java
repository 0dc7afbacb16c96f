// Stand-in for a Lottie internal (a keyframe, the value type of common.FrameSource): no member is
// called.
package metrics;

public class Metrics {
}

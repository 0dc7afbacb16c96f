// Stand-in for a Lottie internal (the keyframes wrapper interface, merged into app.util5.AppHelper
// by the optimizer): the members AppHelper implements.
package common;

import metrics.Metrics;

public interface FrameSource {
    boolean isEmpty();

    boolean canAdvance(float progress);

    Metrics getMetrics();

    float getDefaultScale();

    float getDefaultRatio();

    boolean hasCachedValue(float progress);
}

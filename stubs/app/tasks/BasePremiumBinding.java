// Stand-in for an ad SDK's scroll-depth tracker merged into app.tasks.TaskRunnable (not rebuilt here), under the name the code gives it: called members only, no behaviour.
package app.tasks;

import android.os.Bundle;

public final class BasePremiumBinding {
    public void onGreatestScrollPercentageIncreased(int percentage, Bundle extras) {
    }
}

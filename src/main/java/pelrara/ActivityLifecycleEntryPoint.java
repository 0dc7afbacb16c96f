package pelrara;

import com.example.qrcodegeneratorscanner.activity.onboarding_phase_7.CreatePelraRaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for CreatePelraRaActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreatePelraRaActivity.class)
@GeneratedEntryPoint
public interface ActivityLifecycleEntryPoint {
}

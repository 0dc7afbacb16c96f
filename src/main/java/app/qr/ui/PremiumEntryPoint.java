package app.qr.ui;

import com.example.qrcodegeneratorscanner.activity.PremiumActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for PremiumActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PremiumActivity.class)
@GeneratedEntryPoint
public interface PremiumEntryPoint {
}

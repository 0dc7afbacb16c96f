package app.qr.ui;

import com.example.qrcodegeneratorscanner.activity.GarnoRexActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for GarnoRexActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GarnoRexActivity.class)
@GeneratedEntryPoint
public interface GarnoRexEntryPoint {
}

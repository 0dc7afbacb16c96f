package app.qr.ui;

import com.example.qrcodegeneratorscanner.activity.CreateQrActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for CreateQrActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateQrActivity.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
}

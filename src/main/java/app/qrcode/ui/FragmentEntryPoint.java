/*
 * Empty Hilt entry point in the fragment component for ImageCreateQrFragment; HiltFragment casts
 * its generated component to it when attached.
 */
package app.qrcode.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ImageCreateQrFragment.class)
@GeneratedEntryPoint
public interface FragmentEntryPoint {
}

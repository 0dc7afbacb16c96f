/*
 * Empty Hilt entry-point marker installed in the fragment component and tied to FrameTabFragment;
 * TemplateHiltFragment casts its generated component to it.
 */
package app.garnorex.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FrameTabFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TemplateFragmentEntryPoint {
}

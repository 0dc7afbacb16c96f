/*
 * Joins the fragment-level entry points, the view model factory entry point and the builder entry
 * point for views inside a fragment into one abstract type. FragmentComponentImpl extends it.
 */
package analytics;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.qrcode.ui.FragmentEntryPoint;

import app.garnorex.fragment.EditFragmentEntryPoint;
import app.garnorex.fragment.TemplateFragmentEntryPoint;

public abstract class FragmentComponentBase implements FragmentEntryPoint, EditFragmentEntryPoint, TemplateFragmentEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}

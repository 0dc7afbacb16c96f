/*
 * Gathers the activity-level entry points, including the view model factory entry point and the
 * fragment and view builder entry points, into one abstract type. A single component object can
 * then be cast to any of them. It declares no members of its own, and ActivityComponentImpl
 * extends it and supplies the methods.
 */
package analytics;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.qr.ui.ActivityEntryPoint;
import app.qr.ui.GarnoRexEntryPoint;
import app.qr.ui.FragmentManagerEntryPoint;
import app.qr.ui.PremiumEntryPoint;
import pelrara.ActivityLifecycleEntryPoint;

public abstract class ActivityComponentBase implements ActivityEntryPoint, GarnoRexEntryPoint, FragmentManagerEntryPoint, PremiumEntryPoint, ActivityLifecycleEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}

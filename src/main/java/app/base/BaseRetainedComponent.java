/*
 * Declares the activity-retained Hilt component as an abstract type with no members, exposing the
 * entry points Hilt's managers use through its interfaces.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class BaseRetainedComponent implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}

/*
 * Joins the application injector with the builder entry points for activity-retained and service
 * components, forming one application-level generated component type.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseInjectableView implements ApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}

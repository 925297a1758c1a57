/*
 * Joins the service injector with the Hilt ServiceComponent as one generated component type.
 */
package app.base;

import app.service.ServiceInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseWidget implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}

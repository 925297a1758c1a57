package app.base;

import app.service.ServiceInjector;

import component.InjectedComponent;

/**
 * Joins the service injector with the common injected-component marker.
 */
public abstract class BaseWidget implements ServiceInjector, InjectedComponent {
}

package app.base;

import component.InjectedComponent;

import viewmodel.ViewModelFactory;

/**
 * Exposes the view-model entry point through the common injected-component marker.
 */
public abstract class BaseBinder implements ViewModelFactory.ViewModelEntryPoint, InjectedComponent {
}

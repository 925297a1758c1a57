/*
 * Combines the Hilt ViewModelComponent with the entry point that supplies view-model factories, as
 * one generated component type.
 */
package app.base;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class BaseBinder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, GeneratedComponent {
}

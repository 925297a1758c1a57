package app.base;

import component.InjectedComponent;

import retained.RetainedComponent;

/**
 * Groups the retained-component and fragment-level injection interfaces under one type.
 */
public abstract class BaseFragment implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, InjectedComponent {
}

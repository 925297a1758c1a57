package app.base;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Groups the retained-component and fragment-level injection interfaces under one type.
 */
public abstract class BaseFragment implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, GeneratedComponent {
}

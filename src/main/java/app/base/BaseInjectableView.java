package app.base;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the application injector with view-level injection interfaces.
 */
public abstract class BaseInjectableView implements ApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {
}

/*
 * Supplies the application Context taken from Hilt's ApplicationContextModule, and fails fast with
 * a NullPointerException rather than handing a null Context to anything that depends on it.
 */
package app.coupon.details;

import android.content.Context;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Factory;

public final class ContextModule {
    public static Context provideContext(ApplicationContextModule applicationContext) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContext);
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}

package app.coupon.details;

import android.content.Context;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Factory;

/**
 * Supplies the application context; a null context throws here instead of being injected.
 */
public final class ContextModule implements Factory {
    public static Context provideContext(ApplicationContextModule applicationContext) {
        Context context = applicationContext.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}

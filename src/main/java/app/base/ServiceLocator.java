/*
 * Creates a Retrofit service implementation with Kotlin-style null checks.
 */
package app.base;

import java.util.Objects;

import app.converter.DateConverter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocator {
    /**
     * instance only has to be non-null; message and argument are the texts used if retrofitFactory
     * or the created service turns out null.
     */
    public static Object resolveService(
            DateConverter instance, Retrofit retrofitFactory,
            String message, Class service, String argument) {
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(retrofitFactory, message);
        Object serviceInstance = retrofitFactory.create(service);
        Intrinsics.checkNotNullExpressionValue(serviceInstance, argument);
        return serviceInstance;
    }
}

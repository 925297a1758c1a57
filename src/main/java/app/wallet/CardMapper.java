/*
 * Formats a Float with formatNumber and the pattern "#,##0.00". A null value fails the not-null
 * check, and other types fail the cast.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;

import app.network.error.AppExtensionsKt;

import androidx.arch.core.util.Function;

public final class CardMapper<I, O> implements Function {

    @Override
    public final Object apply(Object value) {
        Float it = (Float) value;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return AppExtensionsKt.formatNumber(it, "#,##0.00");
    }
}

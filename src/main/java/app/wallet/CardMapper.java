package app.wallet;

import app.barcode2.NullChecks;

import app.network.error.AppExtensionsKt;

import mapping.Mapper;

public final class CardMapper<I, O> implements Mapper {

    @Override
    public final Object apply(Object value) {
        // Input must be a Float; the pattern groups thousands and keeps two decimals, e.g. 1234.5
        // becomes 1,234.50.
        Float it = (Float) value;
        NullChecks.checkNotNullExpressionValue(it, "it");
        return AppExtensionsKt.formatNumber(it, "#,##0.00");
    }
}

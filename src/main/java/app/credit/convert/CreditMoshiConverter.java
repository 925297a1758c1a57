/*
 * Converts credit-related values to and from the strings stored for them: codes and types become
 * names or display values, and lists go to and from JSON through one Moshi adapter chosen in the
 * constructor. The constructor's kind fixes that adapter's element type, and both creditsToJson
 * and parseCredits use it, so one converter instance reads and writes only one element type. Null
 * inputs come back as null, except in parseCredits, which returns an empty list for null input or
 * a null JSON result.
 */
package app.credit.convert;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import com.evbevo.minor.tcc.data.moshi.adapter.AccountAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.CardAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.CreditAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.GenderAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.LocalDateTimeAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.MemberAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.NewsAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.OTPAdapter;
import com.evbevo.minor.tcc.data.moshi.adapter.PINAdapter;
import com.evbevo.minor.tcc.model.credit.Credit;
import com.evbevo.minor.tcc.model.credit.CreditCode;
import com.evbevo.minor.tcc.model.credit.CreditTransactionType;
import com.evbevo.minor.tcc.model.news.NewsTag;
import com.evbevo.minor.tcc.model.news.NewsType;

import java.util.List;

import kotlin.collections.EmptyList;

import strings.DisplayTextKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class CreditMoshiConverter {
    public final int kind;
    public final JsonAdapter<List<Credit>> listAdapter;

    public CreditMoshiConverter(int i) {
        this.kind = i;
        // kind 1 converts news tags, every other kind converts credits
        if (i != 1) {
            // Both branches register the same adapters in the same order. Moshi consults adapters
            // in the order they were added, so these specific adapters win over the reflective
            // Kotlin factory added last.
            Moshi moshi = new Moshi.Builder()
                    .add(LocalDateTimeAdapter.INSTANCE)
                    .add(CardAdapter.INSTANCE)
                    .add(OTPAdapter.INSTANCE)
                    .add(PINAdapter.INSTANCE)
                    .add(AccountAdapter.INSTANCE)
                    .add(GenderAdapter.INSTANCE)
                    .add(NewsAdapter.INSTANCE)
                    .add(CreditAdapter.INSTANCE)
                    .add(MemberAdapter.INSTANCE)
                    .add(new KotlinJsonAdapterFactory()).build();
            // Types.newParameterizedType builds the List<Credit> type at runtime, because a class
            // literal cannot carry an element type; the return keeps the final field from being
            // assigned a second time below.
            listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Credit.class));
            return;
        }
        Moshi moshi = new Moshi.Builder()
                .add(LocalDateTimeAdapter.INSTANCE)
                .add(CardAdapter.INSTANCE)
                .add(OTPAdapter.INSTANCE)
                .add(PINAdapter.INSTANCE)
                .add(AccountAdapter.INSTANCE)
                .add(GenderAdapter.INSTANCE)
                .add(NewsAdapter.INSTANCE)
                .add(CreditAdapter.INSTANCE)
                .add(MemberAdapter.INSTANCE)
                .add(new KotlinJsonAdapterFactory()).build();
        // For kind 1 the adapter's element type is NewsTag rather than Credit.
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, NewsTag.class));
    }

    /**
     * name() gives the constant's declared name, which is the string parseCreditCode passes to
     * valueOf, so the two methods round-trip.
     */
    public final String codeToString(CreditCode creditCode) {
        if (creditCode != null) {
            return creditCode.name();
        }
        return null;
    }

    public final String creditsToJson(List list) {
        return listAdapter.toJson(list);
    }

    public final String newsTypeToString(NewsType value) {
        if (value != null) {
            return value.getValue();
        }
        return null;
    }

    public final CreditCode parseCreditCode(String value) {
        if (value == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException for a string that matches no constant.
        return CreditCode.valueOf(value);
    }

    public final List parseCredits(String json) {
        List credits;
        if (json != null) {
            // fromJson's checked IOException, thrown for example on malformed JSON, is rethrown
            // unchecked so callers need no throws clause.
            try { credits = listAdapter.fromJson(json); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        } else {
            credits = null;
        }
        // EmptyList.INSTANCE is Kotlin's shared empty list, so callers never receive null from
        // this method.
        return credits != null ? credits : EmptyList.INSTANCE;
    }

    public final String transactionTypeToString(CreditTransactionType creditTransactionType) {
        String value;
        // Returns null when either the type or its value is null; otherwise the value passes
        // through toDisplayText.
        if (creditTransactionType != null && (value = creditTransactionType.getValue()) != null) {
            return DisplayTextKt.toDisplayText(value);
        }
        return null;
    }
}

/*
 * Opens the agreement screen for the chosen agreement type, passing the type under the "type"
 * intent extra; the receiving screen must read the same key.
 */
package more;

import android.content.Intent;

import com.evbevo.minor.tcc.model.agreement.Agreement;
import com.evbevo.minor.tcc.ui.agreement.AgreementActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenAgreementLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public OpenAgreementLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Agreement.Type type = (Agreement.Type) obj;
        Intrinsics.checkNotNullParameter(type, "it");
        MoreFragment moreFragment = this.owner;
        Intent intent = new Intent(this.owner.getContext(), AgreementActivity.class);
        // This compiles only because Agreement.Type is Serializable or Parcelable, the types
        // putExtra accepts for objects.
        intent.putExtra("type", type);
        moreFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}

/*
 * Finishes the picker with the chosen card: it sets a result code, puts an AlviBexResult in the
 * intent and closes the host activity.
 */
package alvibex;

import android.app.Activity;
import android.content.Intent;

import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest;
import com.evbevo.minor.tcc.model.card.picker.AlviBexResult;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CardPickResultLambda extends Lambda implements Function1 {
    public final AlviBexFragment fragment;

    public CardPickResultLambda(AlviBexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Card card = (Card) o;

        Intrinsics.checkNotNullParameter(card, "selectedCard");
        int i = AlviBexFragment.index;
        Activity requireActivity = this.fragment.requireActivity();
        AlviBexRequest request = this.fragment.getRequest();
        // Example: if the request's card equals the picked card, the code is 201; any other card,
        // or a missing request, gives 200. Only 200 is parsed by AlviBexContract.
        int result = Intrinsics.areEqual(request == null ? null : request.getCard(), card) ? 201 : 200;
        Intent intent = new Intent();

        AlviBexRequest request1 = this.fragment.getRequest();

        // The result pairs the picked card with the request's type, or with null when there is no
        // request.
        intent.putExtra("result", new AlviBexResult(card, request1 == null ? null : request1.getType()));
        requireActivity.setResult(result, intent);
        requireActivity.finish();

        return Unit.INSTANCE;
    }
}

/*
 * Builds the intent that opens AlviBexActivity, with the request stored under the key "request"
 * when one is given. It reads the picker's result back from the extra "result". Only result code
 * 200 yields a value, so a 201 or RESULT_OK finish parses to null.
 */
package alvibex;

import android.content.Context;
import android.content.Intent;

import com.evbevo.minor.tcc.model.card.picker.AlviBexRequest;
import com.evbevo.minor.tcc.model.card.picker.AlviBexResult;
import com.evbevo.minor.tcc.ui.card.picker.AlviBexActivity;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result contract for the card picker.
 * */
public final class AlviBexContract extends androidx.activity.result.contract.ActivityResultContract<AlviBexRequest, AlviBexResult> {

    @Override
    public Intent createIntent(
        Context context,
        AlviBexRequest input
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AlviBexActivity.class);
        // A null request adds no extra at all.
        if (input != null) {
            intent.putExtra("request", input);
        }
        return intent;
    }

    @Override
    public AlviBexResult parseResult(
        int resultCode,
        Intent intent
    ) {
        AlviBexResult result = null;
        // Any other code, or a missing intent, gives null.
        if (resultCode == 200 && intent != null) {
            result = (AlviBexResult) intent.getParcelableExtra("result");
        }
        return result;
    }
}

/*
 * Negative-button action that only checks that the dialog and view are non-null and then returns
 * Unit. Dialogs use it when cancelling needs no extra work.
 */
package wallet.pay;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dialog.AlertDialogWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpNegativeButtonHandler extends Lambda implements Function2 {
    /**
     * A single shared instance is enough because the handler keeps no state.
     */
    public static final NoOpNegativeButtonHandler INSTANCE = new NoOpNegativeButtonHandler();

    public NoOpNegativeButtonHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AlertDialogWrapper alertDialogWrapper = (AlertDialogWrapper) obj;
        View view = (View) obj2;
        Intrinsics.checkNotNullParameter(alertDialogWrapper, "$this$setNegativeButton");
        Intrinsics.checkNotNullParameter(view, "it");
        return Unit.INSTANCE;
    }
}

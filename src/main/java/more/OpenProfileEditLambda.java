/*
 * Opens the profile edit screen through the fragment's intentLauncher instead of startActivity, so
 * the result of the edit screen is delivered to that launcher's callback and not lost. The Unit
 * argument is only null-checked.
 */
package more;

import android.content.Intent;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenProfileEditLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public OpenProfileEditLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.owner.intentLauncher.launch(new Intent(this.owner.getContext(), ProfileEditActivity.class), null);
        return Unit.INSTANCE;
    }
}

/*
 * Starts the language setting screen whenever a Unit event reaches it. The event is only
 * null-checked because it carries nothing, and startActivity is used, so no result comes back.
 */
package more;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenLanguageSettingLambda extends Lambda implements Function1 {
    public final MoreFragment owner;

    public OpenLanguageSettingLambda(MoreFragment moreFragment) {
        super(1);
        this.owner = moreFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        this.owner.startActivity(new Intent(this.owner.getContext(), LanguageSettingActivity.class));
        return Unit.INSTANCE;
    }
}

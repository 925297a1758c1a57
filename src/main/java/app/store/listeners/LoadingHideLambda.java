/*
 * One-argument callback for a Unit signal that ends the shops screen's loading state. It hides the
 * progress bar and shows the empty-state group.
 */
package app.store.listeners;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.databinding.ShopsFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingHideLambda extends Lambda implements Function1 {

    public Object invoke(Object param1) {
        // A null signal throws here before any view changes.
        Intrinsics.checkNotNullParameter((Unit) param1, "it");
        ShopsFragmentBinding shopsBinding = this.binding;
        shopsBinding.progressBar.setVisibility(View.GONE);
        ((Group) shopsBinding.emptyGroup).setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public LoadingHideLambda(ShopsFragmentBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final ShopsFragmentBinding binding;
}

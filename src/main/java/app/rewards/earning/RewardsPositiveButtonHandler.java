/*
 * Positive-button action that refreshes rewards. When the button is pressed, it checks that the
 * dialog and view arguments are non-null, then starts a RefreshRewardsTask on the fragment's view
 * model through launchOnMain.
 */
package app.rewards.earning;

import android.view.View;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;

import java.util.Objects;

import dialog.AlertDialogWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsPositiveButtonHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<AlertDialogWrapper, View, kotlin.Unit> {
    public final RewardsPointsEarningFragment fragment;

    public RewardsPositiveButtonHandler(RewardsPointsEarningFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke(AlertDialogWrapper alertDialog, View view) {
        // The casts are to the parameters' own declared types, so they cannot fail.
        AlertDialogWrapper dialog = (AlertDialogWrapper) alertDialog;
        View it = (View) view;
        Intrinsics.checkNotNullParameter(dialog, "$this$setPositiveButton");
        Intrinsics.checkNotNullParameter(it, "it");
        RewardsPointsEarningViewModel model = fragment.getViewModel();
        // A null view model throws NullPointerException here, so no refresh is launched.
        Objects.requireNonNull(model);
        model.launchOnMain(new RefreshRewardsTask(model, null));
        return kotlin.Unit.INSTANCE;
    }
}

package app.rewards.earning;

import android.view.View;

import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;

import java.util.Objects;

import dialog.AlertDialogWrapper;
import r9.c9_2;

/**
 * The dialog's positive button triggers a refresh of rewards.
 */
public final class RewardsPositiveButtonHandler extends zg.i_2 implements yg.p_2 {
    public final RewardsPointsEarningFragment fragment;

    public RewardsPositiveButtonHandler(RewardsPointsEarningFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object s(Object alertDialog, Object view) {
        AlertDialogWrapper dialog = (AlertDialogWrapper) alertDialog;
        View it = (View) view;
        c9_2.i(dialog, "$this$setPositiveButton");
        c9_2.i(it, "it");
        // The model must not be null here.
        RewardsPointsEarningViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        // The null argument passed to the task is taken as-is.
        model.launch(new RefreshRewardsTask(model, null));
        return ng.o_2.a;
    }
}

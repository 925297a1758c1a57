package app.rewards.earning;

import android.app.Dialog;

import r9.c9_2;

/**
 * Shows the timeout dialog on each event.
 */
public final class DialogShowHandler extends zg.i_2 implements yg.l_2 {
    public final RewardsPointsEarningFragment fragment;

    public DialogShowHandler(RewardsPointsEarningFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object u(Object unit) {
        ng.o_2 it = (ng.o_2) unit;
        c9_2.i(it, "it");
        Dialog dialog = fragment.timeoutDialog;
        // Nothing happens if the dialog has not been created.
        if (dialog != null) {
            dialog.show();
        }
        return ng.o_2.a;
    }
}

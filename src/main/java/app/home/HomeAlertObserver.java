package app.home;

import com.evbevo.minor.tcc.model.common.Alert;

import r9.c9_2;

/**
 * Forwards alert messages to the fragment's own alert display.
 */
public final class HomeAlertObserver extends zg.i_2 implements yg.l_2 {
    public final HomeFragment fragment;

    public HomeAlertObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object u(Object obj) {
        Alert alert = (Alert) obj;
        c9_2.i(alert, "it");
        // Presentation is left to the fragment.
        this.fragment.showAlert(alert);
        return ng.o_2.a;
    }
}

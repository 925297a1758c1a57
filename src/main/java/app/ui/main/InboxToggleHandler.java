package app.ui.main;

import com.evbevo.minor.tcc.R;

import ng.o_2;

import yg.l_2;

import zg.i_2;

/**
 * Toggles the inbox menu item from a boolean passed in as a boxed object.
 */
public final class InboxToggleHandler extends i_2 implements l_2 {

    public final MainFragment fragment;

    @Override
    public Object u(Object o1) {
        // The argument must be a Boolean; anything else throws ClassCastException.
        boolean b = ((Boolean) o1).booleanValue();
        fragment.updateMenuItem(b, R.id.action_inbox, null);
        return o_2.a;
    }

    public InboxToggleHandler(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

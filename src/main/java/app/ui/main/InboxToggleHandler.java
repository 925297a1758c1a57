/*
 * A Kotlin one-argument callback: it passes its Boolean to MainFragment.updateMenuItem for the
 * inbox action item, with null as the third argument, and returns Unit.
 */
package app.ui.main;

import com.evbevo.minor.tcc.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InboxToggleHandler extends Lambda implements Function1 {

    public final MainFragment fragment;

    @Override
    public Object invoke(Object o1) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        boolean b = ((Boolean) o1).booleanValue();
        fragment.updateMenuItem(b, R.id.action_inbox, null);
        return Unit.INSTANCE;
    }

    public InboxToggleHandler(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

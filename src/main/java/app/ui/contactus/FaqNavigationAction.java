package app.ui.contactus;

import android.content.Intent;

import com.evbevo.minor.tcc.mvvm.view.ui.faq.FaqActivity;

import callback.Callback;
import ng.o_2;
import app.barcode2.c9_2;
import zg.i_2;

/**
 * Callback that starts FaqActivity from the given ContactUsFragment.
 */
public final class FaqNavigationAction extends i_2 implements Callback {
    public final ContactUsFragment fragment;

    // Opens the FAQ screen.
    @Override
    public Object invoke(Object obj) {
        o_2 unit = (o_2) obj;
        c9_2.i(unit, "it");
        // The fragment's getContext is the wrapped context and is null before first attach.
        fragment.C0(new Intent(fragment.getContext(), FaqActivity.class));
        return o_2.a;
    }

    public FaqNavigationAction(ContactUsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

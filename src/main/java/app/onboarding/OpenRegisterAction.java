/*
 * A Kotlin one-argument function: invoked with Unit, it opens the register screen from the
 * fragment and then finishes the activity that hosts the fragment.
 */
package app.onboarding;

import android.content.Intent;

import com.evbevo.minor.tcc.ui.register.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the [RegisterActivity] from the [fragment] and finishes the fragment's activity.
 */
public final class OpenRegisterAction extends Lambda implements Function1 {
  public final OnBoardingFragment fragment;
  @Override
  public Object invoke(Object obj) {
    return invoke((Unit) obj);
  }
  public final Unit invoke(Unit unit) {
    fragment.startActivity(new Intent(fragment.getContext(), RegisterActivity.class));
    // Finishing after starting RegisterActivity takes the onboarding screen off the back stack.
    // requireActivity throws if the fragment is no longer attached.
    fragment.requireActivity().finish();
    return Unit.INSTANCE;
  }
  public OpenRegisterAction(OnBoardingFragment fragment) {
    // 1 is the arity handed to Kotlin's Lambda.
    super(1);
    this.fragment = fragment;
  }
}

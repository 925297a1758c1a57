/*
 * Abstract binding base for one membership tier benefit row. It holds the row's icon, title and
 * description views and declares a benefit setter, implemented by a concrete subclass such as the
 * one that fills these views from the benefit and its tier colours.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.member.MemberTierBenefit;

public abstract class MemberTierBenefitBinding extends ViewDataBinding {

    public MemberTierBenefitBinding(Object object, View view, int n, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, n);
        this.icon = appCompatImageView;
        this.description = appCompatTextView;
        this.title = appCompatTextView2;
    }

    public abstract void setBenefit(MemberTierBenefit memberTierBenefit);

    public final AppCompatImageView icon;
    public final AppCompatTextView description;
    public final AppCompatTextView title;
    public MemberTierBenefit benefit;
    public static final int NO_VARIABLE = 0;
}

/*
 * Abstract base for the tier benefits layout binding. It stores the tier card, the badge image,
 * the benefit list and three text views, and holds the account type that a subclass binds through
 * setAccountType. The barrier, the points unit text view and the benefits container passed to the
 * constructor are not kept, so only those six views can be reached through this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;

public abstract class TierBenefitsBinding3 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final CardView tierCard;
    public final AppCompatImageView tierImage;
    public final RecyclerView benefitList;
    public final AppCompatTextView pointsText;
    public final AppCompatTextView tierHeading;
    public final AppCompatTextView tierTitle;
    /**
     * Written by the subclass's setAccountType and read back when the bindings run.
     */
    public AccountType accountType;

    public TierBenefitsBinding3(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierTierPoints,
                                   CardView tierCard, AppCompatImageView tierImage, RecyclerView benefitList, AppCompatTextView pointsText,
                                   AppCompatTextView tierHeading, AppCompatTextView tierPointsUnit, AppCompatTextView tierTitle,
                                   AppContainerLayout benefitsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tierCard = tierCard;
        this.tierImage = tierImage;
        this.benefitList = benefitList;
        this.pointsText = pointsText;
        this.tierHeading = tierHeading;
        this.tierTitle = tierTitle;
    }

    public abstract void setAccountType(AccountType accountType);

}

/*
 * Wraps the views of one of three layouts behind a single binding type, keeping them in eight
 * untyped Object fields whose meaning depends on which constructor ran. Each constructor records
 * its layout number in layoutType and stores its arguments by position. getRoot uses that number
 * to cast rootView back to the matching container. The static bind method serves only the card
 * layout: it looks up every required child of a given root and builds a layout-1 binding, or
 * throws an exception naming the first view it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.util.widget.swipe.AppSwipeRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;

import app.util.AppUtils;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    // Which of the three layouts this binding wraps (0, 1 or 2); decides the root view type
    public final int layoutType;
    /**
     * The field names follow the card layout. The layout-0 constructor stores a ConstraintLayout
     * and six TextViews in them, and the layout-2 constructor stores a swipe refresh layout, a
     * RecyclerView, nested bindings and a Group, so callers must cast according to layoutType.
     */
    public final Object ivCardDetails;
    public final Object ivChevron;
    public final Object nameLayout;
    public final Object rootView;
    public final Object cardView;
    public final Object tvCardNumber;
    public final Object tvCreditAmount;
    public final Object tvCreditName;

    public CardItemBinding2(CardView rootView, AppCompatImageView ivCardDetails, AppCompatImageView ivChevron, AppCompatTextView tvCardNumber, AppCompatTextView tvCreditAmount, AppCompatTextView tvCreditName, CardView cardView, FlexboxLayout nameLayout) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.ivCardDetails = ivCardDetails;
        this.ivChevron = ivChevron;
        this.tvCardNumber = tvCardNumber;
        this.tvCreditAmount = tvCreditAmount;
        this.tvCreditName = tvCreditName;
        this.cardView = cardView;
        this.nameLayout = nameLayout;
    }

    public CardItemBinding2(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.ivCardDetails = contentLayout;
        this.ivChevron = firstTextView;
        this.tvCardNumber = secondTextView;
        this.tvCreditAmount = thirdTextView;
        this.tvCreditName = fourthTextView;
        this.cardView = fifthTextView;
        this.nameLayout = sixthTextView;
    }

    public CardItemBinding2(FrameLayout rootView, AppCompatImageView imageView, AppSwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ToolbarTitleWithNavBinding toolbarBinding, AppCompatTextView textView, CardItemBinding2 cardBinding, Group group) {
        this.layoutType = 2;
        this.rootView = rootView;
        this.ivCardDetails = imageView;
        this.ivChevron = swipeRefreshLayout;
        this.tvCardNumber = recyclerView;
        this.tvCreditAmount = toolbarBinding;
        this.tvCreditName = textView;
        // cardBinding is itself a CardItemBinding2, so a layout-2 binding nests a whole card
        // binding in its cardView field.
        this.cardView = cardBinding;
        this.nameLayout = group;
    }

    @Override
    public View getRoot() {
        // Any value other than 0 or 1 falls to the FrameLayout cast, which matches only what the
        // layout-2 constructor stores.
        switch (this.layoutType) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (CardView) this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }

    public static CardItemBinding2 bind(View rootView) {
        // id always holds the resource of the view currently being sought, so when a lookup
        // returns null the exception below names exactly that view; for example, if ivChevron is
        // missing, id is R.id.ivChevron when control falls through.
        int id = R.id.ivCardDetails;
        AppCompatImageView ivCardDetails = (AppCompatImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivCardDetails);
        if (ivCardDetails != null) {
            id = R.id.ivChevron;
            AppCompatImageView ivChevron = (AppCompatImageView) AppUtils.findViewByIdRecursive(rootView, R.id.ivChevron);
            if (ivChevron != null) {
                id = R.id.tvCardNumber;
                AppCompatTextView tvCardNumber = (AppCompatTextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvCardNumber);
                if (tvCardNumber != null) {
                    id = R.id.tvCreditAmount;
                    AppCompatTextView tvCreditAmount = (AppCompatTextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvCreditAmount);
                    if (tvCreditAmount != null) {
                        id = R.id.tvCreditName;
                        AppCompatTextView tvCreditName = (AppCompatTextView) AppUtils.findViewByIdRecursive(rootView, R.id.tvCreditName);
                        if (tvCreditName != null) {
                            // The root itself is the card, so the same CardView is passed as both
                            // rootView and cardView; a root of another type fails here with a
                            // ClassCastException rather than the missing-view error.
                            CardView cardView = (CardView) rootView;
                            id = R.id.vName;
                            FlexboxLayout nameLayout = (FlexboxLayout) AppUtils.findViewByIdRecursive(rootView, R.id.vName);
                            if (nameLayout != null) {
                                return new CardItemBinding2(cardView, ivCardDetails, ivChevron, tvCardNumber, tvCreditAmount, tvCreditName, cardView, nameLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to one change-card row. inflate or bind wraps a ConstraintLayout root and
 * looks up each child by id once, so the row's image, number, credit and check mark can be set
 * without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.evbevo.minor.tcc.R;

/**
 * View binding of change_card_item: one card of the change-card list (image, number, credit, selection mark).
 */
public final class ChangeCardItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clCard;
    public final ConstraintLayout clDetails;
    public final AppCompatImageView ivCardDetails;
    public final AppCompatImageView ivCheck;
    public final TextView tvCardNumber;
    public final TextView tvCreditAmount;
    public final TextView tvCreditName;

    private ChangeCardItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // clCard is the root itself, not a child looked up by id.
        this.clCard = rootView;
        // findViewById returns null when the layout lacks the id. The fields are final, so they
        // are fixed when the binding is built.
        this.clDetails = rootView.findViewById(R.id.clDetails);
        this.ivCardDetails = rootView.findViewById(R.id.ivCardDetails);
        this.ivCheck = rootView.findViewById(R.id.ivCheck);
        this.tvCardNumber = rootView.findViewById(R.id.tvCardNumber);
        this.tvCreditAmount = rootView.findViewById(R.id.tvCreditAmount);
        this.tvCreditName = rootView.findViewById(R.id.tvCreditName);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChangeCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the row layout params from the
        // parent; attaching is then done by hand, only when asked.
        View root = inflater.inflate(R.layout.change_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangeCardItemBinding bind(View root) {
        return new ChangeCardItemBinding((ConstraintLayout) root);
    }
}

/*
 * Abstract binding for a perk list item that holds the icon, chevron, title and subtitle views
 * given by a subclass constructor, and leaves setPerk and the mPerk field to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.perk.Perk;

public abstract class PerkItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatImageView chevronView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public Perk mPerk;

    public PerkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView
            , AppCompatImageView chevronView
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
    ) {
        // _localFieldCount tells the ViewDataBinding base how many observed fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.chevronView = chevronView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setPerk(Perk perk);

    public static final int DEFAULT_ID = 0;
}

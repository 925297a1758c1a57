/*
 * Exposes the views of a member card layout to code through the androidx data-binding library,
 * together with two bindable values, a Language and a MemberTier. The constructor passes the
 * binding component, root view and local field count up to ViewDataBinding, then keeps nine of the
 * views it receives as public final fields. Callers reach the icon, progress indicator, text
 * views, card and container directly through those fields. Values reach the layout only through
 * the two abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.member.MemberTier;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class MemberCardBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final CircularProgressIndicator progress;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView subtitleText;
	@NonNull
	public final AppCompatTextView dateText;
	@NonNull
	public final AppCompatTextView emailText;
	@NonNull
	public final AppCompatTextView levelText;
	@NonNull
	public final CardView cardView;
	@NonNull
	public final LinearLayout container;

	/**
	 * Bindable variables that the layout's expressions read; both may be null, since the setters
	 * that feed them accept null.
	 */
	@Bindable
	public Language mLanguage;
	@Bindable
	public MemberTier mMemberTier;

	public MemberCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, @NonNull AppCompatImageView icon
		, @NonNull CircularProgressIndicator progress
		, @NonNull AppCompatTextView titleText
		, @NonNull AppCompatTextView subtitleText
		, @NonNull AppCompatTextView dateText
		, @NonNull AppCompatTextView divider
		, @NonNull AppCompatTextView emailText
		, @NonNull AppCompatTextView phoneText
		, @NonNull AppCompatTextView levelText
		, @NonNull CardView cardView
		, @NonNull LinearLayout container
	) {
		// Java requires the superclass constructor to run before any field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.progress = progress;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.emailText = emailText;
		this.levelText = levelText;
		this.cardView = cardView;
		this.container = container;
	}

	public abstract void setLanguage(@Nullable Language Language);
	public abstract void setMemberTier(@Nullable MemberTier MemberTier);
}

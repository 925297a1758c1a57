/*
 * Abstract data-binding base for an inbox notification card, inflated from inbox_notification_item
 * through DataBindingUtil. It keeps the thumbnail, the tint image and three text views. Nullable
 * fields hold the bound notification, read flag, language and two click listeners, and their
 * setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.notification.Notification;

public abstract class NotificationItemBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so besides true and false it can also be null.
     */
    @Nullable
    public Boolean mIsRead;
    @Nullable
    public Language mLanguage;
    @Nullable
    public Notification mNotification;
    @Nullable
    public View.OnClickListener mOnCardClickListener;
    @Nullable
    public View.OnClickListener mOnActionClickListener;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tintImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyView;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Only the five image and text views are stored. The layout and card arguments are not kept,
     * and the first three arguments go to ViewDataBinding.
     */
    public NotificationItemBinding(Object bindingComponent, View view, int localFieldCount, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatImageView tintImage, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView dateView, androidx.appcompat.widget.AppCompatTextView bodyView, ConstraintLayout layout, CardView card) {
        super(bindingComponent, view, localFieldCount);
        this.thumbnail = thumbnail;
        this.tintImage = tintImage;
        this.titleView = titleView;
        this.dateView = dateView;
        this.bodyView = bodyView;
    }

    public abstract void setNotification(@Nullable Notification notification);

    public abstract void setCardClickListener(@Nullable View.OnClickListener listener);

    public abstract void setActionClickListener(@Nullable View.OnClickListener listener);

    public abstract void setRead(@Nullable Boolean isRead);

    public abstract void setLanguage(@Nullable Language language);

    /** Inflates the inbox_notification_item layout, as the generated binding base does. */
    public static NotificationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for the layout id. With attachToRoot
        // false, root only supplies layout parameters and the view is not added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.inbox_notification_item, root, attachToRoot);
    }
}

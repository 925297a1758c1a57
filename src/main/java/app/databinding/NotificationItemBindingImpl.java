/*
 * Binds one inbox notification card. Each setter stores its value, sets one bit in dirtyFlags and
 * requests a rebind. executeBindings then updates only the views that depend on the bits it finds:
 * the read flag sets the thumbnail's visibility, and the notification supplies the image, title,
 * tint colour and status text. The notification and language together give the date, and the two
 * listeners go onto the root card and the thumbnail. No observable fields are used, so
 * onFieldChange returns false.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.notification.Notification;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    /**
     * Lists the content layout (slot 8) and the image card (slot 9), which have ids but no
     * bindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    /**
     * Bit 1 is the read flag, 2 the notification, 4 the language, 8 the card listener, 16 the
     * action listener and 32 a full rebind. The constructor's invalidateAll replaces the initial
     * -1 with 32.
     */
    public long dirtyFlags = -1L;

    public NotificationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views that the public constructor mapped from the layout.
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base constructor in slot order 2, 4, 7, 5, 6, so titleView comes from
        // slot 7 and dateView from slot 5.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (ConstraintLayout) bindings[8], (CardView) bindings[9]);
        this.thumbnail.setTag(null);
        this.tintImage.setTag(null);
        final CardView card = (CardView) bindings[0];
        this.mboundView0 = card;
        this.mboundView0.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[1];
        this.mboundView1 = layout;
        this.mboundView1.setTag(null);
        final androidx.appcompat.widget.AppCompatImageView iv3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3 = iv3;
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vContent, 8);
        sViewsWithIds.put(R.id.vImage, 9);
    }

    @Override
    public void setNotification(@Nullable Notification notification) {
        this.mNotification = notification;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setCardClickListener(@Nullable View.OnClickListener listener) {
        this.mOnCardClickListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public void setActionClickListener(@Nullable View.OnClickListener listener) {
        this.mOnActionClickListener = listener;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        String image = null;
        int visibility = 0;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean read = this.mIsRead;
        Notification notification = this.mNotification;
        Language language = this.mLanguage;
        View.OnClickListener cardClickListener = this.mOnCardClickListener;
        View.OnClickListener actionClickListener = this.mOnActionClickListener;
        boolean needShow = false;

        String title = null;
        String date = null;

        // Mask 33 is 32|1. needShow comes from mIsRead through safeUnbox, so null counts as false.
        // Visibility stays 0 (VISIBLE) only when the flag is true and becomes 8 (GONE) otherwise.
        // For example, setRead(null) gives j = 1 and needShow false, so the thumbnail is hidden.
        if ((j & 33) != 0) {
            needShow = safeUnbox(read);

            if ((j & 33) != 0) {
                j |= needShow ? 512 : 256;
            }

            if (!needShow) {
                visibility = 8;
            }
        }

        String status = null;
        int tint = 0;

        // Mask 38 (32|4|2) recomputes the date, and the inner mask 34 (32|2) re-reads the
        // notification. A language-only change (j = 4) skips the inner block, so only the date
        // text is rewritten.
        if ((j & 38) != 0) {
            if ((j & 34) != 0) {
                Boolean readState = null;
                if (notification != null) {
                    image = notification.getImage();
                    readState = notification.isRead();
                    title = notification.getTitle();
                }
                // A null notification or null read state counts as unread, which gives the new
                // colour and the new status text.
                boolean isRead = safeUnbox(readState);

                if ((j & 34) != 0) {
                    if (isRead) {
                        j |= 128;
                        j |= 2048;
                    } else {
                        j |= 64;
                        j |= 1024;
                    }
                }
                tint = getColorFromResource(this.tintImage, isRead ? R.color.notification_read : R.color.notification_new);
                status = this.dateView.getResources().getString((isRead ? R.string.txt_inbox_notification_status_read : R.string.txt_inbox_notification_status_new));
            }

            if (notification != null) {
                // The date comes from getDateDisplay with the bound language and the pattern
                // "dd/MM/yy". With no notification it stays null and the text is cleared.
                date = notification.getDateDisplay(language, "dd/MM/yy");
            }
        }

        if ((j & 40) != 0) {
            // The listener goes on the root card, so the whole card responds. A null listener
            // removes the earlier one.
            this.mboundView0.setOnClickListener(cardClickListener);
        }

        if ((j & 48) != 0) {
            this.thumbnail.setOnClickListener(actionClickListener);
        }

        if ((j & 32) != 0) {
            // Runs only on a full rebind, that is, once after each invalidateAll and not on later
            // changes.
            AlertMapper.enableLayoutTransition(this.mboundView1, View.INVISIBLE);
        }

        if ((j & 33) != 0) {
            this.thumbnail.setVisibility(visibility);
        }

        if ((j & 34) != 0) {
            // setImageTintList exists from API 21 on, so older devices get no read/new tint.
            if (Build.VERSION.SDK_INT >= 21) {
                this.tintImage.setImageTintList(ColorStateList.valueOf(tint));
            }
            // The image goes into the view in slot 3, not into thumbnail.
            ImageLoader.loadImage(this.mboundView3, image, null, Boolean.TRUE, null, null);
            // The status word goes to dateView and the notification title to bodyView. Below, the
            // date goes to titleView.
            TextViewBindingAdapter.setText(this.dateView, status);
            TextViewBindingAdapter.setText(this.bodyView, title);
        }

        if ((j & 38) != 0) {
            TextViewBindingAdapter.setText(this.titleView, date);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRead(@Nullable Boolean isRead) {
        this.mIsRead = isRead;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void setLanguage(@Nullable Language language) {
        this.mLanguage = language;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 31 is the notification, 35 the card listener, 36 the action listener, 19
        // the read flag and 26 the language. Other ids return false.
        if (31 == variableId) {
            setNotification((Notification) variable);
        } else if (35 == variableId) {
            setCardClickListener((View.OnClickListener) variable);
        } else if (36 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else if (19 == variableId) {
            setRead((Boolean) variable);
        } else if (26 == variableId) {
            setLanguage((Language) variable);
        } else {
            return false;
        }
        return true;
    }
}

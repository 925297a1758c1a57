/*
 * Binds one card row in the card management list. A Card supplies the name, status, masked number,
 * image and hidden state, while three Boolean flags and three click listeners decide which action
 * icons show, how they are tinted and which listener each gets. Every setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits and recomputes only the groups whose bits are set. Bit 128 stands for a full
 * invalidation and is part of every mask tested, so the first bind after construction fills in
 * every view.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.AlertMapper;
import app.network.error.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;

public class CardManageItemBinding extends CardItemBinding {
    /**
     * Views that carry ids but no expressions, mapped to fixed slots 12 and 13 of the bindings
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: card 1, showDelete 2, deleteClickListener 4, editClickListener 8, shareClickListener
     * 16, showEdit 32, showShare 64, full invalidation 128; always read and written inside
     * synchronized (this).
     */
    public long mDirtyFlags;
    public final Group hiddenGroup;
    public final AppCompatImageView ivCardImage;
    /**
     * Hides the inherited titleText: this one is the ConstraintLayout at slot 1, used for layout
     * transitions, while super.titleText is the view that shows the card name.
     */
    public final ConstraintLayout titleText;

    static {
        sViewsWithIds.put(R.id.vImage, 12);
        sViewsWithIds.put(R.id.ivDrag, 13);
    }

    public CardManageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 14 covers indices 0 to 13, the highest being ivDrag at 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CardManageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[3], (CardView) bindings[12]);
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is reset to null once mapBindings has used it to locate the view.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText = (ConstraintLayout) bindings[1];
        this.titleText.setTag(null);
        this.hiddenGroup = (Group) bindings[11];
        this.hiddenGroup.setTag(null);
        this.ivCardImage = (AppCompatImageView) bindings[5];
        this.ivCardImage.setTag(null);
        super.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.cardLayout.setTag(null);
        // Stores the binding on its root under R.id.dataBinding, where data binding looks it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 128 alone, so the first executeBindings sees the
        // full-invalidation bit and every mask matches.
        invalidateAll();
    }

    @Override
    public void setShowDeleteFlag(Boolean showDeleteFlag) {
        this.showDeleteFlag = showDeleteFlag;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The number is the generated property id for this variable, the same one setVariable maps
        // to this setter.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setShowEditFlag(Boolean showEditFlag) {
        this.showEditFlag = showEditFlag;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setEditClickListener(View.OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setCard(Card card) {
        this.card = card;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setShowShareFlag(Boolean showShareFlag) {
        this.showShareFlag = showShareFlag;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The superclass was given 0 observable fields, so there is nothing to react to and the
        // result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Card card = this.card;
        Boolean showDeleteFlag = this.showDeleteFlag;
        View.OnClickListener deleteClickListener = this.deleteClickListener;
        View.OnClickListener editClickListener = this.editClickListener;
        View.OnClickListener shareClickListener = this.shareClickListener;
        Boolean showEditFlag = this.showEditFlag;
        Boolean showShareFlag = this.showShareFlag;
        boolean showShare = false;
        // 0x81 is card or full invalidation; only then are the card-derived values computed,
        // otherwise they stay null or 0 and are not applied below.
        long cardFlags = dirtyFlags & 0x81L;
        String name;
        int cardIconTint;
        int statusColor;
        String statusText;
        Drawable visibilityIcon;
        String numberDisplay;
        String number;
        String image;
        if (cardFlags != 0L) {
            Boolean hidden;
            boolean active;
            // With no card, active is false and hidden is null, so the row shows the inactive
            // status text and colour and, since safeUnbox turns null into false, the visible eye
            // icon.
            if (card != null) {
                hidden = card.isHidden();
                name = card.getName();
                numberDisplay = card.getNumberDisplay();
                number = card.getNumber();
                image = card.getImage();
                active = card.isActive();
            } else {
                hidden = null;
                name = null;
                numberDisplay = null;
                number = null;
                image = null;
                active = false;
            }
            if (cardFlags != 0L) {
                long flags;
                long flags2;
                if (active) {
                    flags = dirtyFlags | 0x200L | 0x2000L;
                    flags2 = 33554432L;
                } else {
                    flags = dirtyFlags | 0x100L | 0x1000L;
                    flags2 = 16777216L;
                }
                dirtyFlags = flags | flags2;
            }
            boolean isHidden = ViewDataBinding.safeUnbox(hidden);
            AppCompatImageView cardIcon = this.fourthImage;
            // The card icon tint and the status colour both follow the same active test:
            // card_active when active, card_inactive otherwise.
            cardIconTint = active ? ViewDataBinding.getColorFromResource(cardIcon, R.color.card_active) : ViewDataBinding.getColorFromResource(cardIcon, R.color.card_inactive);
            statusColor = active ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.card_active)
                    : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.card_inactive);
            Resources resources;
            int statusRes;
            if (active) {
                resources = this.subtitleText.getResources();
                statusRes = R.string.txt_card_manage_item_status_active;
            } else {
                resources = this.subtitleText.getResources();
                statusRes = R.string.txt_card_manage_item_status_inactive;
            }
            statusText = resources.getString(statusRes);
            if ((dirtyFlags & 0x81L) != 0L) {
                dirtyFlags |= isHidden ? 131072L : 65536L;
            }
            // isHidden true picks ic_eye_invisible for the secondImage button; false or null picks
            // ic_eye_visible.
            visibilityIcon = AppCompatResources.getDrawable(this.secondImage.getContext(), isHidden ? R.drawable.ic_eye_invisible : R.drawable.ic_eye_visible);
        } else {
            statusText = null;
            visibilityIcon = null;
            numberDisplay = null;
            name = null;
            image = null;
            number = null;
            statusColor = 0;
            cardIconTint = 0;
        }
        // 0x8a is full invalidation, editClickListener or showDelete, because showDelete is needed
        // both for the secondImage tint and for deciding below whether the edit listener is
        // attached.
        long deleteFlags = dirtyFlags & 0x8aL;
        int visibilityIconTint;
        boolean showDelete;
        if (deleteFlags != 0L) {
            showDelete = ViewDataBinding.safeUnbox(showDeleteFlag);
            if (deleteFlags != 0L) {
                dirtyFlags |= showDelete ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= showDelete ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                AppCompatImageView visibilityButton = this.secondImage;
                // The tint depends only on showDelete, hence the narrower 0x82 test: gray_light
                // when true, black_eclipse when false.
                visibilityIconTint = showDelete ? ViewDataBinding.getColorFromResource(visibilityButton, R.color.gray_light) : ViewDataBinding.getColorFromResource(visibilityButton, R.color.black_eclipse);
            } else {
                visibilityIconTint = 0;
            }
        } else {
            visibilityIconTint = 0;
            showDelete = false;
        }
        long editFlags = dirtyFlags & 0xa0L;
        int visibilityButtonVisibility;
        int editVisibility;
        if (editFlags != 0L) {
            boolean showEdit = ViewDataBinding.safeUnbox(showEditFlag);
            if (editFlags != 0L) {
                long flags;
                long flags2;
                if (showEdit) {
                    flags = dirtyFlags | 0x8000L;
                    flags2 = 524288L;
                } else {
                    flags = dirtyFlags | 0x4000L;
                    flags2 = 262144L;
                }
                dirtyFlags = flags | flags2;
            }
            // The two visibilities are complements: showEdit true gives secondImage 8 (GONE) and
            // thirdImage plus hiddenGroup 0 (VISIBLE), and false gives the reverse; a null flag
            // unboxes to false.
            visibilityButtonVisibility = !showEdit ? 0 : 8;
            editVisibility = showEdit ? 0 : 8;
        } else {
            visibilityButtonVisibility = 0;
            editVisibility = 0;
        }
        int shareIconTint;
        // 0xc4 is full invalidation, showShare or deleteClickListener, since showShare gates both
        // the thirdImage tint and the delete listener.
        if ((dirtyFlags & 0xc4L) != 0L) {
            showShare = ViewDataBinding.safeUnbox(showShareFlag);
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= showShare ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                dirtyFlags |= showShare ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                if (showShare) {
                    // showShare true tints thirdImage with danger, otherwise with gray_light.
                    shareIconTint = ViewDataBinding.getColorFromResource(this.thirdImage, R.color.danger);
                } else {
                    shareIconTint = ViewDataBinding.getColorFromResource(this.thirdImage, R.color.gray_light);
                }
            } else {
                shareIconTint = 0;
            }
        } else {
            shareIconTint = 0;
        }
        long editClickFlags = dirtyFlags & 0x8aL;
        // The edit listener reaches secondImage only while showDelete is false. Example: with
        // showDelete true and editClickListener set, editClickFlags is nonzero, the listener
        // becomes null and secondImage is left with no click handler.
        if (editClickFlags == 0L || showDelete) {
            editClickListener = null;
        }
        long deleteClickFlags = dirtyFlags & 0xc4L;
        // Likewise the delete listener is attached to thirdImage only when showShare is true;
        // otherwise thirdImage gets null.
        if (deleteClickFlags == 0L || !showShare) {
            deleteClickListener = null;
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // firstImage takes the share listener unchanged whenever that listener or a full
            // invalidation is dirty.
            this.firstImage.setOnClickListener(shareClickListener);
        }
        if (editClickFlags != 0L) {
            this.secondImage.setOnClickListener(editClickListener);
        }
        if ((0x81L & dirtyFlags) != 0L) {
            this.secondImage.setImageDrawable(visibilityIcon);
            // The image and card number go to ImageLoader together with Boolean.TRUE and two
            // nulls, on every card change.
            ImageLoader.loadImage(this.ivCardImage, image, number, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(super.titleText, name);
            TextViewBindingAdapter.setText(this.subtitleText, statusText);
            this.subtitleText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.detailText, numberDisplay);
            // setImageTintList exists from API 21, so on older builds the computed tint is not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.fourthImage.setImageTintList(ColorStateList.valueOf(cardIconTint));
            }
        }
        if ((dirtyFlags & 0x82L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.secondImage.setImageTintList(ColorStateList.valueOf(visibilityIconTint));
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.secondImage.setVisibility(visibilityButtonVisibility);
            this.thirdImage.setVisibility(editVisibility);
            this.hiddenGroup.setVisibility(editVisibility);
        }
        if (deleteClickFlags != 0L) {
            this.thirdImage.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.thirdImage.setImageTintList(ColorStateList.valueOf(shareIconTint));
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Runs only on a full invalidation, such as the first bind, and sets the transition on
            // the ConstraintLayout titleText and on cardLayout.
            AlertMapper.enableLayoutTransition(this.titleText, 4);
            AlertMapper.enableLayoutTransition(this.cardLayout, 4);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the seven ids this binding owns and false for any other; a value
        // of the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setShowDeleteFlag((Boolean) variable);
        } else if (23 == variableId) {
            setShowEditFlag((Boolean) variable);
        } else if (34 == variableId) {
            setEditClickListener((View.OnClickListener) variable);
        } else if (38 == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        } else if (39 == variableId) {
            setShareClickListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setCard((Card) variable);
        } else if (18 == variableId) {
            setShowShareFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}

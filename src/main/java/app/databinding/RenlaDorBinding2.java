/*
 * Binds a perk details screen to a RenlaDorViewModel. executeBindings reads eight LiveData values:
 * button text and color, perk data, reward and title colors, two images and a has-details flag. It
 * registers each one for change notification, fills null text and colors from resources, and
 * writes the results into the button, texts and images. Each LiveData owns one dirty bit (0x1 to
 * 0x100), setViewModel sets 0x200 and invalidateAll sets 0x400, so a change to a single LiveData
 * refreshes only its own views. The action button forwards clicks to onItemClick, which posts the
 * current perk's link command as an event on the view model. A lifecycle owner must be set for the
 * LiveData registrations to deliver changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cards.listeners.ClickForwarder;
import app.event.Event;
import app.network.error.ImageLoader;
import app.menu.AlertMapper;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.perk.RenlaDor;
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.google.android.material.appbar.AppBarLayout;

public class RenlaDorBinding2 extends RenlaDorBinding implements ClickForwarder.OnItemClickListener {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Built in the constructor as a ClickForwarder with id 1 that calls back onItemClick. It is
     * attached to the action button only on full invalidations.
     */
    public final View.OnClickListener linkClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x400.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout innerLayout;

    static {
        // The twelve slots are: 0 the root coordinator, 1 the app bar holding the
        // toolbar_logo_with_nav include at slot 10, and 2 the inner layout. Slots 3 to 9 hold the
        // images, texts, container and button passed to the base, and slot 11 is the view5 view
        // found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]{"toolbar_logo_with_nav"}, new int[]{10}, new int[]{R.layout.toolbar_logo_with_nav});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view5, 11);
    }

    public RenlaDorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over to the superclass.
    private RenlaDorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 9 matches local field ids 0 to 8, as used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9, (AppButton) bindings[9], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (ToolbarLayoutBinding) bindings[10], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[8], (CoordinatorLayout) bindings[0], (View) bindings[11]);
        this.actionButton.setTag(null);
        this.primaryImageView.setTag(null);
        this.secondaryImageView.setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.innerLayout = (ConstraintLayout) bindings[2];
        this.innerLayout.setTag(null);
        if (this.toolbarBinding != null)
            setContainedBinding(this.toolbarBinding);
        this.detailText.setTag(null);
        this.rewardText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.root.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can return this instance for it.
        root.setTag(R.id.dataBinding, this);
        this.linkClickListener = new ClickForwarder(this, 1);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Every step is null-checked, so a missing view model, LiveData or current perk makes the
        // click do nothing. A null link command is sent as an empty string.
        RenlaDorViewModel renlaDorViewModel = this.viewModel;
        if (renlaDorViewModel != null) {
            LiveData renlaDorData = renlaDorViewModel.getRenlaDorData();
            if (renlaDorData != null) {
                RenlaDor currentPerk = (RenlaDor) renlaDorData.getValue();
                if (currentPerk != null) {
                    String command = currentPerk.getForwardLinkCommand();
                    if (command == null)
                        command = "";
                    renlaDorViewModel.getMessageEvents().setValue(new Event<>(command));
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        String title = null;
        String details = null;
        String buttonText = null;
        Object primaryImage = null;
        Object secondaryImage = null;
        Integer titleColor = null;
        String reward = null;
        Integer rewardColor = null;
        Integer color = null;
        long flags;
        // The flags are copied and cleared under the lock. A LiveData change during this pass sets
        // its bit again and schedules another pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RenlaDorViewModel viewModel = this.viewModel;
        int isOk = 0;
        int defaultButtonColor = 0;
        int defaultRewardColor = 0;
        int defaultTitleColor = 0;
        int visibility = 0;
        // 0x7BF covers bits 0x1 to 0x20, 0x80, 0x100, 0x200 and 0x400. When none of them is set,
        // no LiveData is read and none of the later steps match either.
        if ((flags & 0x7BFL) != 0L) {
            // Each block's mask is its own bit plus 0x200 and 0x400. For example, 0x601 = 0x400 |
            // 0x200 | 0x1, so the button text is re-read when its LiveData changes, when a new
            // view model is set, or on full invalidation.
            if ((flags & 0x601L) != 0L) {
                LiveData<String> liveData =
                        viewModel != null ? viewModel.getButtonText() : null;
                // Registers the LiveData as local field 0, so a change calls onFieldChange(0, …)
                // and sets bit 0x1. Passing null drops any earlier registration for that id.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null)
                    buttonText = liveData.getValue();
                // isOk is 1 when no text is available, which later selects the action_ok string.
                isOk = buttonText == null ? 1 : 0;
                // Records the chosen branch in the local flags copy: 0x1000 for the default text,
                // 0x800 for the LiveData text.
                if ((flags & 0x601L) != 0L)
                    flags |= isOk != 0 ? 0x1000L : 0x800L;
            }
            if ((flags & 0x602L) != 0L) {
                LiveData renlaDor =
                        viewModel != null ? viewModel.getRenlaDorData() : null;
                updateLiveDataRegistration(1, renlaDor);
                // Title, details and reward all come from one perk object and stay null when it is
                // missing, so the three texts are cleared together.
                RenlaDor currentPerk =
                        renlaDor != null ? (RenlaDor) renlaDor.getValue() : null;
                if (currentPerk != null) {
                    details = currentPerk.getDetailMessage();
                    title = currentPerk.getTitleMessage();
                    reward = currentPerk.getRewardMessage();
                }
            }
            if ((flags & 0x604L) != 0L) {
                LiveData<Integer> buttonColorData =
                        viewModel != null ? viewModel.getButtonTextColor() : null;
                updateLiveDataRegistration(2, buttonColorData);
                if (buttonColorData != null)
                    color = buttonColorData.getValue();
                // A null color selects the white resource color further down, so setTextColor
                // never unboxes null.
                defaultButtonColor = color == null ? 1 : 0;
                if ((flags & 0x604L) != 0L)
                    flags |=
                            defaultButtonColor != 0 ? 0x40000L : 0x20000L;
            }
            if ((flags & 0x608L) != 0L) {
                LiveData<Integer> rewardColorData =
                        viewModel != null ? viewModel.getRewardMessageColor() : null;
                updateLiveDataRegistration(3, rewardColorData);
                if (rewardColorData != null)
                    rewardColor = rewardColorData.getValue();
                // Same pattern for the reward color, which defaults to the primary color. 0x100000
                // or 0x80000 records the branch taken.
                defaultRewardColor = rewardColor == null ? 1 : 0;
                if ((flags & 0x608L) != 0L)
                    flags |= defaultRewardColor != 0 ? 0x100000L : 0x80000L;
            }
            if ((flags & 0x610L) != 0L) {
                LiveData<Integer> titleColorData =
                        viewModel != null ? viewModel.getTitleMessageColor() : null;
                updateLiveDataRegistration(4, titleColorData);
                if (titleColorData != null)
                    titleColor = titleColorData.getValue();
                // The title color defaults to the primary color in the same way.
                defaultTitleColor = titleColor == null ? 1 : 0;
                if ((flags & 0x610L) != 0L)
                    flags |=
                            defaultTitleColor != 0 ? 0x10000L : 0x8000L;
            }
            if ((flags & 0x620L) != 0L) {
                LiveData<Object> primaryImageData =
                        viewModel != null ? viewModel.getPrimaryImage() : null;
                // Local field 5 maps to bit 0x20. The image value is passed to ImageLoader as it
                // is, including null.
                updateLiveDataRegistration(5, primaryImageData);
                if (primaryImageData != null)
                    primaryImage = primaryImageData.getValue();
            }
            if ((flags & 0x680L) != 0L) {
                LiveData<Boolean> hasDetailsData =
                        viewModel != null ? viewModel.getHasDetails() : null;
                // Local field 7 maps to bit 0x80.
                updateLiveDataRegistration(7, hasDetailsData);
                // safeUnbox() turns a missing or null flag into a boolean; visibility is 0 (VISIBLE) when
                // the details exist and 8 (GONE) otherwise.
                boolean showDetails = safeUnbox(hasDetailsData != null ? hasDetailsData.getValue() : null);
                if ((flags & 0x680L) != 0L)
                    flags |=
                            showDetails ? 0x4000L : 0x2000L;
                visibility = showDetails ? 0 : 8;
            }
            if ((flags & 0x700L) != 0L) {
                LiveData<Object> secondaryImageData =
                        viewModel != null ? viewModel.getSecondaryImage() : null;
                // Local field 8 maps to bit 0x100.
                updateLiveDataRegistration(8, secondaryImageData);
                if (secondaryImageData != null)
                    secondaryImage = secondaryImageData.getValue();
            }
        }
        // Resources are resolved only after all LiveData reads. For example, flags 0x1 with a null
        // button text yield the action_ok string, while a non-null text is kept.
        if ((flags & 0x601L) != 0L)
            buttonText =
                    isOk != 0 ? this.actionButton.getResources().getString(R.string.action_ok) : buttonText;
        if ((flags & 0x610L) != 0L)
            titleColor =
                    defaultTitleColor != 0 ? getColorFromResource(this.titleText, R.color.primary) : titleColor;
        if ((flags & 0x604L) != 0L)
            color = defaultButtonColor != 0 ? getColorFromResource(this.actionButton, R.color.white) : color;
        if ((flags & 0x608L) != 0L)
            rewardColor = defaultRewardColor != 0 ? getColorFromResource(this.rewardText, R.color.primary) : rewardColor;
        // Bit 0x400 is set only by invalidateAll. The click listener and both layout-transition
        // calls therefore run on the first pass and after full invalidations, but not on LiveData
        // or view-model changes.
        if ((flags & 0x400L) != 0L) {
            this.actionButton.setOnClickListener(this.linkClickListener);
            AlertMapper.enableLayoutTransition(this.innerLayout, 4);
            AlertMapper.enableLayoutTransition(this.container, 4);
        }
        if ((flags & 0x601L) != 0L)
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        if ((flags & 0x604L) != 0L)
            this.actionButton.setTextColor(color.intValue());
        // A single visibility value shows or hides the button and all three texts together; the
        // two images are left as they are.
        if ((flags & 0x680L) != 0L) {
            this.actionButton.setVisibility(visibility);
            this.detailText.setVisibility(visibility);
            this.rewardText.setVisibility(visibility);
            this.titleText.setVisibility(visibility);
        }
        // Each image is reloaded only when its own LiveData, the view model or a full invalidation
        // marked it.
        if ((flags & 0x620L) != 0L)
            ImageLoader.loadImage(this.primaryImageView, primaryImage, null, Boolean.TRUE, null, null);
        if ((flags & 0x700L) != 0L)
            ImageLoader.loadImage(this.secondaryImageView, secondaryImage, null, Boolean.TRUE, null, null);
        // The detail, reward and title texts share bit 0x2 with the perk data, so any perk change
        // rewrites all three.
        if ((flags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, details);
            TextViewBindingAdapter.setText(this.rewardText, reward);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 0x608L) != 0L)
            this.rewardText.setTextColor(rewardColor.intValue());
        if ((flags & 0x610L) != 0L)
            this.titleText.setTextColor(titleColor.intValue());
        // Runs the included toolbar's own bindings last.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        // A pending change in the toolbar include also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the bit that every mask in executeBindings contains. The next pass
            // therefore refreshes every view and reattaches the click listener.
            this.dirtyFlags = 1024L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the toolbar include lets its LiveData bindings observe with the
        // same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RenlaDorViewModel renlaDorViewModel) {
        // Bit 0x200 is part of every LiveData block's mask, so all values are re-read from the new
        // model. The click listener is not reattached, because that needs 0x400. Observers of id
        // 56 are then notified and a rebind is requested.
        this.viewModel = renlaDorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 56 is the id that setViewModel notifies, and a value of another type fails the cast with
        // a ClassCastException. Any other id returns false.
        if (56 == variableId) {
            setViewModel((RenlaDorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binds one menu category row: a click listener on the root layout, an icon and a name from a
 * Category, and background, icon and text colors chosen by a selected flag. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The full-rebind bit 0x8 falls inside
 * every mask it tests, so after invalidateAll all three view groups are refreshed.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.shop.category.Category;
import app.network.error.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;

public class MenuCategoryBinding extends CategoryItemBinding  {

    public final LinearLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView2;

    public MenuCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // mapBindings fills a three-slot array from the tagged views under root, with slot 0 the
        // root layout, slot 1 the icon and slot 2 the text. Each tag is cleared once its view is
        // held in a field.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes a local field count of
        // 0, so no field change is ever handled.
        return false;

    }




    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 35 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(35);
        requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A setter that runs while bindings
        // execute sets fresh bits, which are kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bindings declaration
        boolean selectedBoolean = false;
        int selectedViewColor = 0;
        int selectedTextColor = 0;
        String categoryNameName = null;
        java.lang.Object categoryIconIconImageURL = null;
        int selectedIconColor = 0;
        boolean categoryIconIconImageURLJavaLangObjectNullBoolean = false;
        java.lang.Object categoryIcon = null;
        // The fields are copied into locals once, so one pass works from one consistent set of
        // values.
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean selectedValue = this.selected;
        com.evbevo.minor.tcc.model.shop.category.Category category = this.category;


        // bindings computation
        if ((dirtyFlags & 0x9L) != 0) {



                // A null selected leaves selectedBoolean false, so the unselected background, text
                // and icon colors are used.
                if (selectedValue != null) {
                    // unbox selected
                    selectedBoolean = ViewDataBinding.safeUnbox(selectedValue);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read selected ? @color/menu_category_bg_tint_selected : @color/menu_category_bg_tint_unselected
                selectedViewColor = ViewDataBinding.getColorFromResource(this.mboundView1, selectedBoolean ? R.color.menu_category_bg_tint_selected : R.color.menu_category_bg_tint_unselected);
                // read selected ? @color/menu_category_text_selected : @color/menu_category_text_unselected
                selectedTextColor = ViewDataBinding.getColorFromResource(this.mboundView2, selectedBoolean ? R.color.menu_category_text_selected : R.color.menu_category_text_unselected);
                // read selected ? @color/menu_category_icon_tint_selected : @color/menu_category_icon_tint_unselected
                selectedIconColor = ViewDataBinding.getColorFromResource(this.mboundView1, selectedBoolean ? R.color.menu_category_icon_tint_selected : R.color.menu_category_icon_tint_unselected);
        }
        // 0xc is the category bit 0x4 or the full-rebind bit 0x8. For example, a null category
        // leaves both the name and the URL null, so the null test is true and the bundled bean
        // drawable becomes the icon.
        if ((dirtyFlags & 0xcL) != 0) {



                if (category != null) {
                    // read category.name
                    categoryNameName = category.getName();
                    // read category.iconImageURL
                    categoryIconIconImageURL = category.getIconImageURL();
                }


                // read (category.iconImageURL) == (null)
                categoryIconIconImageURLJavaLangObjectNullBoolean = (categoryIconIconImageURL) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(categoryIconIconImageURLJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // fall back to the bundled bean icon when the category has no image URL
                categoryIcon = categoryIconIconImageURLJavaLangObjectNullBoolean ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_coffee_bean) : categoryIconIconImageURL;
        }
        // 0xa is the click listener bit 0x2 or the full-rebind bit 0x8. A null listener is passed
        // straight to the root view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // View.setBackgroundTintList and ImageView.setImageTintList exist only from API 21. On
            // older builds, only the text color follows the selected state.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(ColorStateList.valueOf(selectedViewColor));
                this.mboundView1.setImageTintList(ColorStateList.valueOf(selectedIconColor));
            }
            this.mboundView2.setTextColor(selectedTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Either the URL object or the bean drawable goes in as the image source, and the same
            // bean drawable is also passed as a further argument. The name is set in the same
            // block, so the icon and the label change together.
            ImageLoader.loadImage(this.mboundView1, categoryIcon, null, true, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_coffee_bean), null);
            TextViewBindingAdapter.setText(this.mboundView2, categoryNameName);
        }
    }

    // bit 0: selected, bit 1: click listener, bit 2: category, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x8 alone.
                // That is enough because 0x8 lies inside the 0x9, 0xa and 0xc masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit means at least one view group still awaits executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 25 is the id that setVariable routes to setSelected.
        notifyPropertyChanged(25);
        requestRebind();
    }
    @Override
    public void setCategory(Category Category) {
        this.category = Category;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 7 is the id that setVariable routes to setCategory.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id: 35 to the click listener, 25 to selected and 7 to category.
        // Any other id returns false to report that this binding has no such variable. A value of
        // the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (25 == variableId) {
            setSelected((Boolean) variable);
        } else if (7 == variableId) {
            setCategory((Category) variable);
        } else {
            return false;
        }
        return true;
    }
}

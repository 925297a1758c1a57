/*
 * Binds one onboarding item to an image view and a title view. setItem stores the item, marks bit
 * 0x1 and requests a rebind; executeBindings then reads the item's image flag, image URL and text
 * together and writes all three to the views at once. An item without an image gets a default
 * background drawable, and a null text falls back to a default title string. No LiveData is
 * observed, so changes inside an item appear only after setItem or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewbinding.ViewBindings;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.onboarding.OnBoarding;

public class OnBoardingItemBinding extends OnBoardingBinding2 {

  /**
   * Bit 0x1 marks a new item and 0x2 a full refresh; the 0x3 mask covers both and guards every
   * view write. The field starts at -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public OnBoardingItemBinding(
       @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped with no included layouts and no id-only views: root, image, title and
    // the view in slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private OnBoardingItemBinding(
       DataBindingComponent bindingComponent, @NonNull View root,
                 @NonNull Object[] bindings) {
    // The 0 tells the base class that this binding observes no LiveData fields, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
    this.image.setTag(null);
    ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // the included layout must contain its image view
    if (bindings[3] != null) {
        View includedView = (View) bindings[3];
        AppCompatImageView includedImageView = ViewBindings.findChildViewById(includedView, R.id.appCompatImageView);
        // A missing child stops construction with a NullPointerException that names the resource
        // id.
        if (includedImageView == null) {
            String resourceName = includedView.getResources().getResourceName(R.id.appCompatImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout includedLayout = (ConstraintLayout) includedView;
    }
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no contained bindings, so pending work means only nonzero bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void setItem(@Nullable com.evbevo.minor.tcc.model.onboarding.OnBoarding Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean textItemGetTextJavaLangObjectNull = false;
        java.lang.String textItemGetText;
        com.evbevo.minor.tcc.model.onboarding.OnBoarding item = this.item;
        java.lang.String textItemGetTextJavaLangObjectNullTitleAndroidStringTxtOnBoardingTitleDefaultTextItemGetText = null;
        java.lang.String itemGetImgUrl;
        android.graphics.drawable.Drawable itemHasImageImageAndroidDrawableBgOnBoardingDefault;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean itemHasImage;

                // A null item reads as no image, no URL and no text, so the view shows the default
                // background and the default title.
                if (item != null) {
                    // read item.hasImage
                    itemHasImage = item.hasImage();
                    // read item.imgUrl
                    itemGetImgUrl = item.getImgUrl();
                    // read item.text
                    textItemGetText = item.getText();
                }
                else {
                    textItemGetText = null;
                    itemGetImgUrl = null;
                    itemHasImage = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.hasImage ? null : @drawable/bg_on_boarding_default
                itemHasImageImageAndroidDrawableBgOnBoardingDefault = ((itemHasImage) ? (null) : (AppCompatResources.getDrawable(image.getContext(), R.drawable.bg_on_boarding_default)));
                // read item.text == null
                textItemGetTextJavaLangObjectNull = (textItemGetText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(textItemGetTextJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            textItemGetText = null;
            itemHasImageImageAndroidDrawableBgOnBoardingDefault = null;
            itemGetImgUrl = null;
        }

        // Only a null text takes the default string, and an empty text is shown as it is. For
        // example, text "Welcome" shows Welcome, while text null shows
        // txt_on_boarding_title_default.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.text ?: @string/txt_on_boarding_title_default
                textItemGetTextJavaLangObjectNullTitleAndroidStringTxtOnBoardingTitleDefaultTextItemGetText = ((textItemGetTextJavaLangObjectNull) ? (title.getResources().getString(R.string.txt_on_boarding_title_default)) : (textItemGetText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is the default drawable only when hasImage is false; when there is an
            // image it is set to null.
            this.image.setBackground(itemHasImageImageAndroidDrawableBgOnBoardingDefault);
            // The URL is passed even when it is null, as it is for a null item.
            app.network.error.ImageLoader.loadImage(this.image, itemGetImgUrl, null, Boolean.TRUE, null, null);
            TextViewBindingAdapter.setText(this.title, textItemGetTextJavaLangObjectNullTitleAndroidStringTxtOnBoardingTitleDefaultTextItemGetText);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setItem((com.evbevo.minor.tcc.model.onboarding.OnBoarding) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Abstract binding for a category item. It holds the bound category, a selected flag and a click
 * listener in public fields, plus abstract setters that a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.shop.category.Category;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public static final int NONE;
    public Boolean selected;
    public View.OnClickListener clickListener;
    public Category category;

    static {
        NONE = 0;
    }

    public abstract void setCategory(Category category);
    public abstract void setSelected(Boolean selected);

    public abstract void setClickListener(View.OnClickListener listener);

    public CategoryItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

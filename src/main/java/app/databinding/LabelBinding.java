/*
 * Abstract binding for a label layout; of the guideline and two text views handed to the
 * constructor it keeps only labelView, and leaves setText to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;

    public String mText;

    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , AppCompatTextView labelView
            , AppCompatTextView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setText(String text);

}

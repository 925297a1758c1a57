/*
 * Abstract ConstraintHelper that can push its own visibility and elevation onto the views it
 * references. j reads two flags from the layout attributes. onAttachedToWindow acts only when a
 * flag is set and the parent is a ConstraintLayout: it copies visibility to each referenced view
 * that resolves and adds elevation to it. The elevation and visibility setters call f after
 * updating, and h delegates to g.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewsHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    /**
     * Empty here; a subclass that overrides it supplies any pre-layout step.
     */
    public void updatePreLayout(androidx.constraintlayout.solver.widgets.VirtualLayout layoutWidget, int widthSpec, int heightSpec) {
    }

    @Override
    public void h(ConstraintLayout constraintLayout) {
        g(constraintLayout);
    }

    @Override
    public void j(AttributeSet attributeSet) {
        super.j(attributeSet);
        // Without attributes, both flags stay false and attaching changes nothing.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, ConstraintHelperStyleables.attrs);
            int indexCount = obtainStyledAttributes.getIndexCount();
            // getIndexCount covers only attributes actually set, so absent ones leave the flags
            // false.
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attribute 6 turns on visibility propagation, attribute 22 elevation propagation.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The array is recycled after the loop and must not be read after this point.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Any other parent type skips propagation entirely.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Copy this helper's visibility and elevation onto every referenced view.
                for (int i = 0; i < g; i++) {
                    View viewById = constraintLayout.e(f[i]);
                    if (viewById != null) {
                        if (this.applyVisibility) {
                            viewById.setVisibility(visibility);
                        }
                        // Elevation is added to the view's current translation Z. For example, 2
                        // plus a helper elevation of 4 gives 6. Zero or negative elevation leaves
                        // it unchanged.
                        if (this.applyElevation && elevation > 0.0f) {
                            viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        f();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        f();
    }

    public ReferencedViewsHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

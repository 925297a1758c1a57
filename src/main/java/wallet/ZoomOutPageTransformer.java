/*
 * Shrinks pager pages vertically with their distance from the centre: offset 0 keeps scale 1,
 * offset ±1 gives 0.75, and offset 0.5 gives 0.875.
 */
package wallet;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    public static final ZoomOutPageTransformer INSTANCE = new ZoomOutPageTransformer();

    @Override
    public final void transformPage(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "page");
        view.setScaleY(((1 - Math.abs(f)) * 0.25f) + 0.75f);
    }
}

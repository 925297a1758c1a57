/*
 * Gives every pull-to-refresh layout built from it the same spinner colors, cycling primary_dark
 * then primary.
 */
package com.evbevo.minor.tcc.util.widget.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.evbevo.minor.tcc.R
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Reusable SwipeRefreshLayout implementation
 * to share app color scheme between screens.
 */
class AppSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        // Colors are resolved through the given context once, at construction;
        // setColorSchemeColors takes resolved color ints, not resource ids.
        setColorSchemeColors(
                ContextCompat.getColor(context, R.color.primary_dark),
                ContextCompat.getColor(context, R.color.primary))
    }

}

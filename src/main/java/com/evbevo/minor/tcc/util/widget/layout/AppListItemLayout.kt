/*
 * Inflates a fixed list-item layout into itself and binds its views. It then applies XML
 * attributes to them: label text and colour, icon drawable, icon size and icon visibility. It also
 * picks a background with or without a separator.
 */
package com.evbevo.minor.tcc.util.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.base.StyleableAttrs
import com.evbevo.minor.tcc.databinding.AppListItemViewBinding
import com.evbevo.minor.tcc.R

/** A customized list-item element.
 *
 * @param context The active [Context]
 * @param attrs the [AttributeSet] of the [ConstraintLayout]
 */
class AppListItemLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0, R.style.AppListItemLayout) {
    /**
     * Initializers run in declaration order, so the layout must be inflated here before the
     * binding property below looks up its child views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.app_list_item_view, this)
    }

    /** The view of list-item view */
    private val binding: AppListItemViewBinding = AppListItemViewBinding.bind(this)

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                StyleableAttrs.cardAttrs,
                0,
                0,
            )

            val label = attributes.getString(1)
            val textColor = attributes.getColor(
                0,
                ContextCompat.getColor(context, R.color.black_eclipse),
            )
            val iconDrawable = attributes.getDrawable(
                2,
            )
            // getLayoutDimension also accepts match_parent or wrap_content values; the 24dp
            // default is converted to pixels and truncated.
            val iconSize = attributes.getLayoutDimension(
                3,
                context.resources.getDimension(R.dimen.dp_24).toInt(),
            )
            val iconVisible = attributes.getBoolean(4, true)
            val seperatorVisible = attributes.getBoolean(5, true)

            // The separator flag defaults to true, so the background with a separator is used
            // unless the XML turns it off.
            val backgroundDrawable = if (seperatorVisible) {
                R.drawable.bg_list_item_with_separator
            } else {
                R.drawable.bg_list_item_default
            }

            setBackgroundResource(backgroundDrawable)

            binding.toolbarTitle.text = label
            binding.toolbarTitle.setTextColor(textColor)

            // Visibility follows the flag alone, whether or not an icon drawable was supplied.
            binding.navigationButton.visibility = if (iconVisible) VISIBLE else GONE
            // The icon size is applied only with a drawable, so without one the button keeps its
            // inflated height.
            if (iconDrawable != null) {
                binding.navigationButton.setImageDrawable(iconDrawable)
                binding.navigationButton.layoutParams.height = iconSize
            }

            attributes.recycle()
        }
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
    }
}

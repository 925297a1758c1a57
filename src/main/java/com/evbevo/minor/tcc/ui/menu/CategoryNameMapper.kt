/*
 * Maps a category to its name, passing a null name through unchanged.
 */
package com.evbevo.minor.tcc.ui.menu

import androidx.arch.core.util.Function
import com.evbevo.minor.tcc.model.shop.category.Category

class CategoryNameMapper : Function<Category, String?> {

    override fun apply(category: Category): String? = category.name
}

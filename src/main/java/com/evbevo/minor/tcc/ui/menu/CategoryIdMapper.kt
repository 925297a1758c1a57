/*
 * Maps a category to its id for LiveData transformations, giving 0 when the id is null.
 */
package com.evbevo.minor.tcc.ui.menu

import androidx.arch.core.util.Function
import com.evbevo.minor.tcc.model.shop.category.Category

class CategoryIdMapper : Function<Category, Int> {

    override fun apply(category: Category): Int = category.id ?: 0
}

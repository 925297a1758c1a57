package app.menu

import androidx.lifecycle.LiveDataScope
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.shop.category.Category
import com.evbevo.minor.tcc.ui.menu.MenuViewModel
import kotlinx.coroutines.withContext

suspend fun MenuViewModel.fetchMenuCategories(scope: LiveDataScope<List<Category>?>) {
    // A non-null title takes precedence over the stored auth header; with neither, nothing is
    // emitted and loading stays unchanged.
    val authHeader = title ?: sessionRepository.getAuthHeader() ?: return
    val categoryList = when (val reply = shopRepository.getCategoryList(authHeader)) {
        is Result.Success -> reply.data.list
            ?.also { categoryList ->
                withContext(mainDispatcher) {
                    // A null selected index falls back to the first category; an index the list
                    // lacks leaves the selection as it is.
                    categoryList.getOrNull(selectedIndex.value ?: 0)?.let { selectedCategory.value = it }
                }
            }
        else -> null
    }
    // Failures and a missing list emit null.
    scope.emit(categoryList)
    withContext(mainDispatcher) {
        loading.value = false
    }
}

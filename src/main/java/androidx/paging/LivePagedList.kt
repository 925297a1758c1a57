package androidx.paging

import androidx.lifecycle.LiveData

/**
 * The toLiveData extension of paging-runtime-ktx 2.x (not served by Maven Central), in its
 * page-size form.
 */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, pageSize)
    .setInitialLoadKey(initialLoadKey)
    .setBoundaryCallback(boundaryCallback)
    .build()

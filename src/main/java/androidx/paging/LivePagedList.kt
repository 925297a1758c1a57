package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

// The LiveData builder extension of paging-runtime-ktx 2.x (not served by Maven Central), with
// the same signature and defaults.

fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, pageSize)
    .setInitialLoadKey(initialLoadKey)
    .setBoundaryCallback(boundaryCallback)
    .setFetchExecutor(fetchExecutor)
    .build()

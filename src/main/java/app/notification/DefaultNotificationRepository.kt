/*
 * Bridges a paged local notification store with a remote notification service. The three suspend
 * calls each run one service request and fold its outcome into a Result: a parsed body becomes
 * Success, HTTP 5xx or error-body codes from -500 to -599 become a server-error string resource,
 * other error-body codes keep their message, and timeouts or any other exception become fixed -408
 * or -999 errors. The local side is exposed as LiveData of PagedList built from the store's source
 * factory, with a boundary callback supplied by the caller. The remaining methods forward writes
 * and clears straight to the store.
 */
package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.network.callback.EmptyCallback
import app.network.error.parseErrorResponse
import app.notification.db.NotificationPagingSource
import app.repository.BaseRepository
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.notification.NotificationService
import com.evbevo.minor.tcc.model.api.body.notification.NotificationBody
import com.evbevo.minor.tcc.model.api.body.notification.UpdateMobileTokenBody
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.notification.Notification
import com.evbevo.minor.tcc.model.notification.NotificationPagedList
import java.net.SocketTimeoutException

/**
 * A notification repository that pulls notifications from both a persistence
 * and online data source.
 *
 * @param notificationService The notification service that will be used to perform
 * online fetches.
 * @param dao The notification dao to be used to perform local operations.
 *
 * @property hasNextPage Whether the local data source reports stored notifications.
 *
 * @see NotificationRepository
 */
class DefaultNotificationRepository(
    private val dao: NotificationPagingSource,
    private val notificationService: NotificationService
) : BaseRepository(), NotificationRepository {

    override fun hasNextPage(): Boolean =
        dao.hasNotifications()

    override suspend fun fetchNotificationPage(
        groupToken: String,
        pageIndex: Int,
        pageSize: Int
    ): Result<NotificationPagedList>? {
        try {
            // The call is awaited inside the try, so failures thrown by the request land in the
            // catch blocks below instead of escaping the suspend function.
            val exec = notificationService.getInboxAsync(groupToken, pageIndex, pageSize)
            return when {
                exec.isSuccessful -> {
                    val apiResponse = exec.body()
                    // The inner return exits the whole function with Success; if the body is null,
                    // let is skipped and the function returns null, which is why the return type
                    // is nullable.
                    return apiResponse?.let {
                        return Result.Success(
                            code = it.code,
                            message = it.message ?: "",
                            data = it.result
                        )
                    }
                }
                // Example: HTTP 503 yields Result.Error(503, server error) without reading the
                // error body.
                exec.code() in 500..599 -> { Result.Error(exec.code(), R.string.error_server_error) }
                else -> {
                    // For other non-success codes the server's error body decides the result; a
                    // missing body or code gives -999, and a code that is not an integer makes
                    // toInt throw, which the generic catch also turns into -999.
                    val err = parseErrorResponse(exec)
                    val code = err?.code?.toInt()
                        ?: return Result.Error(-999, R.string.error_unknown_error)
                    // Example: an error body code of "-503" parses to -503, which lies in the
                    // descending progression -500 down to -599 and maps to the server-error
                    // resource; "-404" keeps the body's own message, or an empty string if it has
                    // none.
                    return when (code) {
                        in (-500 downTo -599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(code, err.message ?: "")
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is caught first because it is itself an Exception; swapping
            // the two clauses would send timeouts to the unknown-error branch.
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override fun observeNotifications(boundaryCallback: PagedList.BoundaryCallback<Notification>): LiveData<PagedList<Notification>> {
        // The store's data source factory is wrapped into paged LiveData with pages of 10;
        // distinctUntilChanged drops an emitted list equal to the previous one, so observers are
        // not notified again for an unchanged list.
        return dao
            .createSourceFactory()
            .toLiveData(
                pageSize = 10,
                boundaryCallback = boundaryCallback
            )
            .distinctUntilChanged()
    }

    override fun setPagedList(pagedList: NotificationPagedList) {
        dao.storePagedList(pagedList)
    }

    override fun setPageIndex(pageIndex: Int) {
        // The page index is forwarded unchanged to the store's markAsRead; nothing is sent to the
        // server.
        dao.markAsRead(pageIndex)
    }

    override suspend fun markAsRead(groupToken: String, notificationId: Int): Result<Empty>? {
        try {
            val body = NotificationBody(notificationId)
            // The response is mapped as in fetchNotificationPage: a null success body returns
            // null, HTTP 5xx and error codes -500 to -599 become server errors, timeouts give -408
            // and other failures -999.
            val exec = notificationService.markNotificationAsReadAsync(groupToken, body)
            return when {
                exec.isSuccessful -> {
                    val apiResponse = exec.body()
                    return apiResponse?.let {
                        return Result.Success(
                            code = it.code,
                            message = it.message ?: "",
                            data = it.result
                        )
                    }
                }
                exec.code() in 500..599 -> { Result.Error(exec.code(), R.string.error_server_error) }
                else -> {
                    val err = parseErrorResponse(exec)
                    val code = err?.code?.toInt()
                        ?: return Result.Error(-999, R.string.error_unknown_error)
                    return when (code) {
                        in (-500 downTo -599) -> Result.Error(code, R.string.error_server_error)
                        else -> Result.Error(code, err.message ?: "")
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun markAllAsRead(groupToken: String, notificationId: Int): Result<Empty>? {
        try {
            // The notificationId is passed to the service's delete endpoint, and the response is
            // then mapped exactly as in markAsRead.
            val exec = notificationService
                .deleteNotificationAsync(groupToken, notificationId)

            return when {
                exec.isSuccessful -> {
                    val apiResponse = exec.body()
                    return apiResponse?.let {
                        return Result.Success(
                            code = it.code,
                            message = it.message ?: "",
                            data = it.result
                        )
                    }
                }
                exec.code() in 500..599 -> { Result.Error(exec.code(), R.string.error_server_error) }
                else -> {
                    val err = parseErrorResponse(exec)
                    val code = err?.code?.toInt()
                        ?: return Result.Error(-999, R.string.error_unknown_error)
                    return when (code) {
                        in (-500 downTo -599) -> {
                            Result.Error(code, R.string.error_server_error)
                        }
                        else -> Result.Error(code, err.message ?: "")
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override fun refresh() {
        // Clears the stored notifications locally; no network fetch is started by this call.
        dao.clearAll()
    }

    override fun updateStatus(groupToken: String, mobToken: String) {
        // The token update is enqueued, so this method returns before the request completes and
        // passes no result back to its caller.
        notificationService
            .updateMobileToken(
                groupToken = groupToken,
                body = UpdateMobileTokenBody(mobToken)
            )
            .enqueue(EmptyCallback())
    }

    override fun getNotificationId(notification: Notification): Long {
        // Returns the id that the store's insertNotification reports for the inserted
        // notification.
        return dao.insertNotification(notification)
    }

    override fun removeNotification(notification: Notification) {
        dao.deleteNotifications(notification)
    }
}

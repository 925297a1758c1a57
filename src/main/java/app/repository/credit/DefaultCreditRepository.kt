/*
 * Connects a local credit-transaction cache with two remote services. Reads come from the cache as
 * paged LiveData, and paging calls the caller's boundary callback when cached rows run out;
 * fetched pages are stored back through cacheTransactionPage. The three suspend network calls
 * share one mapping from responses and exceptions to Result. Callers get an Error with a numeric
 * code and a message or string resource, a Success with the body's code, message and payload, or
 * null when a successful response has no body.
 */
package app.repository.credit

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.card.CardService
import com.evbevo.minor.tcc.api.service.member.MemberService
import com.evbevo.minor.tcc.model.api.body.credit.CreditTransferBody
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.credit.CreditTransaction
import com.evbevo.minor.tcc.model.credit.CreditTransactionPagedList
import com.evbevo.minor.tcc.model.credit.CreditTransferPending

import app.network.error.parseErrorResponse

import app.credit.storage.CreditCache

import app.repository.BaseRepository

import java.net.SocketTimeoutException

/**
 * Keeps no state of its own beyond the injected cache and the two services.
 */
class DefaultCreditRepository(
    private val cache: CreditCache,
    private val memberService: MemberService,
    private val cardService: CardService,
) : BaseRepository(), CreditTransactionRepository {

    /**
     * Turns the cache's per-token data source into paged LiveData that loads 10 items per page,
     * and distinctUntilChanged drops any emission equal to the previous one.
     */
    override fun getTransactions(
        token: String?,
        boundaryCallback: PagedList.BoundaryCallback<CreditTransaction>
    ): LiveData<PagedList<CreditTransaction>> =
        cache.pagedByCardId(token)
            .toLiveData(
                pageSize = 10,
                boundaryCallback = boundaryCallback
            )
            .distinctUntilChanged()

    /**
     * Stores a fetched page under the token, the same key that getTransactions, clearTransactions
     * and isTransactionCached use.
     */
    override fun cacheTransactionPage(token: String?, pagedList: CreditTransactionPagedList) =
        cache.insertForCard(pagedList, token)

    override suspend fun loadTransactionPage(
        token: String,
        page: Int,
        size: Int
    ): Result<CreditTransactionPagedList>? {
        return try {
            val result = cardService.getCreditTransactionsAsync(token, page, size)
            if (!result.isSuccessful) {
                // Any HTTP 5xx is reported with the HTTP status itself, and the error body is not
                // read.
                if (result.code() in 500..599)
                    return Result.Error(result.code(), R.string.error_server_error)
                val errorResponse =
                    parseErrorResponse(result)
                // The body's code is a string converted with toInt, so a non-numeric value throws
                // NumberFormatException, which the generic catch below turns into -999.
                val code = errorResponse?.code?.toInt()
                if (errorResponse != null && code != null) {
                    // The range runs from -500 down to -599, so -503 gets the generic server-error
                    // string. A code such as -42 keeps the server's message, or an empty string if
                    // it has none.
                    return if (code in -500 downTo -599) {
                        Result.Error(code, R.string.error_server_error)
                    } else {
                        Result.Error(code, errorResponse.message ?: "")
                    }
                }
                // Reached when the error body can't be parsed or carries no code.
                Result.Error(-999, R.string.error_unknown_error)
            } else {
                // A successful response with no body yields null rather than an Error, so callers
                // must handle null separately.
                val body = result.body() ?: return null
                Result.Success(body.code, body.message ?: "", body.result)
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts become -408 with the connection-failed message. This catch comes before the
            // general one so that timeouts are not reported as -999.
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override fun clearTransactions(token: String?) =
        cache.deleteByCardId(token)

    override fun isTransactionCached(token: String?) =
        cache.existsByCardId(token)

    override suspend fun submitTransfer(
        token: String,
        pending: CreditTransferPending
    ): Result<Empty>? {
        return try {
            // Uses the same response mapping as loadTransactionPage. The group token goes into the
            // call, and the pending transfer's source, destination, amount and code are copied
            // into the request body.
            val result = cardService.transferCreditsAsync(
                groupToken = token,
                body = CreditTransferBody(
                    sourceToken = pending.sourceToken,
                    destinationToken = pending.destinationToken,
                    creditAmount = pending.creditAmount,
                    creditCode = pending.creditCode
                )
            )
            if (!result.isSuccessful) {
                if (result.code() in 500..599)
                    return Result.Error(result.code(), R.string.error_server_error)
                val errorResponse =
                    parseErrorResponse(result)
                val code = errorResponse?.code?.toInt()
                if (errorResponse != null && code != null) {
                    return if (code in -500 downTo -599) {
                        Result.Error(code, R.string.error_server_error)
                    } else {
                        Result.Error(code, errorResponse.message ?: "")
                    }
                }
                Result.Error(-999, R.string.error_unknown_error)
            } else {
                val body = result.body() ?: return null
                Result.Success(body.code, body.message ?: "", body.result)
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun refreshTransactionPage(
        token: String,
        page: Int,
        size: Int
    ): Result<CreditTransactionPagedList>? {
        return try {
            // Same as loadTransactionPage, except that it fetches through the member service
            // instead of the card service.
            val result = memberService.getCreditTransactionsAsync(token, page, size)
            if (!result.isSuccessful) {
                if (result.code() in 500..599)
                    return Result.Error(result.code(), R.string.error_server_error)
                val errorResponse =
                    parseErrorResponse(result)
                val code = errorResponse?.code?.toInt()
                if (errorResponse != null && code != null) {
                    return if (code in -500 downTo -599) {
                        Result.Error(code, R.string.error_server_error)
                    } else {
                        Result.Error(code, errorResponse.message ?: "")
                    }
                }
                Result.Error(-999, R.string.error_unknown_error)
            } else {
                val body = result.body() ?: return null
                Result.Success(body.code, body.message ?: "", body.result)
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

}

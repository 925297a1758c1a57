/*
 * Wraps each wallet call on the service in a suspend function that turns the HTTP response into a
 * Result. A successful body becomes Result.Success with its code, its message and its payload. A
 * failure becomes Result.Error with a numeric code and either a string resource id or the server's
 * own message text. All five methods share the same error mapping, so a change to it must be
 * repeated in each one. Callers must run them from a coroutine and must handle a null result,
 * which comes from a successful response whose body is null.
 */
package app.repo

import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.barcode.Barcode
import com.evbevo.minor.tcc.model.barcode.BarcodeType
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.WalletService
import com.evbevo.minor.tcc.mvvm.service.models.body.CardAddBody
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCard
import com.evbevo.minor.tcc.mvvm.service.models.wallet.WalletCardDetails
import adapter.BaseModel
import app.repository.BaseRepository
import app.network.error.parseErrorResponse
import java.net.SocketTimeoutException

/**
 * Holds no state beyond the injected service, so calls are independent and may run in any order.
 */
class WalletRepository(private val walletService: WalletService) : BaseRepository() {
    /**
     * Fetches the card for the token. The returns inside the let blocks leave the whole function,
     * which Kotlin allows because let is inline.
     */
    suspend fun callGetCard(token: String): Result<WalletCard>? {
        return try {
            val result = walletService.getCardAsync(token)
            if (result.isSuccessful) {
                // A success with an empty body yields null rather than an error, and a null
                // message becomes an empty string.
                return result.body()?.let {
                    Result.Success(it.code, it.message ?: "", it.result)
                }
            } else {
                // Any HTTP 5xx status, such as 503, becomes Result.Error(503) with the
                // server-error string, without reading the error body.
                if (result.code() in 500..599) {
                    return Result.Error(result.code(), R.string.error_server_error)
                } else {
                    // For every other failing status the error body is parsed, and its code, not
                    // the HTTP status, goes into the result.
                    result.parseErrorResponse()?.let { response ->
                        response.code?.let { code ->
                            return if (code in -500 downTo -599) {
                                Result.Error(code, R.string.error_server_error)
                            } else {
                                Result.Error(code, response.message ?: "")
                            }
                        }
                    }
                }
            }
            // Reached only when the error body can't be parsed or carries no code.
            Result.Error(-999, R.string.error_unknown_error)
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Takes only the card number and the serial number from the body and sends them as separate
     * arguments.
     */
    suspend fun callGetCardDetails(
        token: String,
        body: CardAddBody
    ): Result<WalletCardDetails>? {
        return try {
            val result =
                walletService.getCardDetailsAsync(token, body.cardNumber, body.serialNumber)
            if (result.isSuccessful) {
                return result.body()?.let {
                    Result.Success(it.code, it.message ?: "", it.result)
                }
            } else {
                if (result.code() in 500..599) {
                    return Result.Error(result.code(), R.string.error_server_error)
                } else {
                    // The same rules apply as in callGetCard: a body code between -500 and -599
                    // gives the server-error string, and any other code keeps the server's
                    // message.
                    result.parseErrorResponse()?.let { response ->
                        response.code?.let { code ->
                            return if (code in -500 downTo -599) {
                                Result.Error(code, R.string.error_server_error)
                            } else {
                                Result.Error(code, response.message ?: "")
                            }
                        }
                    }
                }
            }
            // Same fallback as callGetCard: -999 with the unknown-error string.
            Result.Error(-999, R.string.error_unknown_error)
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Checks a card number, and the payload is a BaseModel, so the caller gets only the code, the
     * message and that model.
     */
    suspend fun callGetCardExists(
        token: String,
        cardNumber: String
    ): Result<BaseModel>? {
        return try {
            val result = walletService.getCardExistsAsync(token, cardNumber)
            if (result.isSuccessful) {
                // As in the other calls, a missing body here gives null, not Success.
                return result.body()?.let {
                    Result.Success(it.code, it.message ?: "", it.result)
                }
            } else {
                if (result.code() in 500..599) {
                    return Result.Error(result.code(), R.string.error_server_error)
                } else {
                    result.parseErrorResponse()?.let { response ->
                        response.code?.let { code ->
                            return if (code in -500 downTo -599) {
                                Result.Error(code, R.string.error_server_error)
                            } else {
                                Result.Error(code, response.message ?: "")
                            }
                        }
                    }
                }
            }
            Result.Error(-999, R.string.error_unknown_error)
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Requests a barcode of the given type, and the status and code mapping matches the other
     * calls.
     */
    suspend fun callGetQrCode(token: String, type: BarcodeType): Result<Barcode>? {
        return try {
            val result = walletService.getQrCodeAsync(token, type)
            if (result.isSuccessful) {
                return result.body()?.let {
                    Result.Success(it.code, it.message ?: "", it.result)
                }
            } else {
                if (result.code() in 500..599) {
                    return Result.Error(result.code(), R.string.error_server_error)
                } else {
                    result.parseErrorResponse()?.let { response ->
                        response.code?.let { code ->
                            return if (code in -500 downTo -599) {
                                Result.Error(code, R.string.error_server_error)
                            } else {
                                Result.Error(code, response.message ?: "")
                            }
                        }
                    }
                }
            }
            // Reached when a failing response has no usable code in its error body.
            Result.Error(-999, R.string.error_unknown_error)
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Unlike callGetCardDetails, this method passes the whole body to the service.
     */
    suspend fun cardAddAsync(
        token: String,
        body: CardAddBody
    ): Result<BaseModel>? {
        return try {
            val result = walletService.cardAddAsync(token, body)
            if (result.isSuccessful) {
                return result.body()?.let {
                    Result.Success(it.code, it.message ?: "", it.result)
                }
            } else {
                if (result.code() in 500..599) {
                    return Result.Error(result.code(), R.string.error_server_error)
                } else {
                    result.parseErrorResponse()?.let { response ->
                        response.code?.let { code ->
                            return if (code in -500 downTo -599) {
                                Result.Error(code, R.string.error_server_error)
                            } else {
                                Result.Error(code, response.message ?: "")
                            }
                        }
                    }
                }
            }
            Result.Error(-999, R.string.error_unknown_error)
        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            // Any other exception thrown by the call or by the mapping ends as -999 with the
            // unknown-error string.
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }
}

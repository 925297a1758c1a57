package data.repository.pin

import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.pin.PINService
import app.network.error.parseErrorResponse
import com.evbevo.minor.tcc.model.api.body.pin.PINChangeBody
import com.evbevo.minor.tcc.model.api.body.pin.PINForgetBody
import com.evbevo.minor.tcc.model.api.body.pin.PINVerifyBody
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.pin.PINAction
import com.evbevo.minor.tcc.model.pin.PINVerified
import java.net.SocketTimeoutException
import app.repository.BaseRepository

/**
 * Default PIN operations
 */
class DefaultPINRepository(private val service: PINService) : BaseRepository(), PinService {

    /**
     * Verify PIN API call
     */
    override suspend fun verifyPin(
            pin: String, action: PINAction, authToken: String): Result<PINVerified>? {
        // Every failure path ends in a Result.Error, never an exception. A successful response
        // with no body returns null. Otherwise the order is: any HTTP 5xx code, then the server's
        // own error code, then -999.
        return try {
            // Payload
            val payload = PINVerifyBody(action, pin)

            // Request call
            val result = service.verifyPINAsync(
                    groupToken = authToken,
                    body = payload
            )

            // Return success
            if (result.isSuccessful()) result.body()?.asSuccess() else {

                // Check for a server error status
                if (result.code() in 500..599)
                    // Any HTTP status from 500 to 599 is returned as is, with the generic server
                    // error text. The error body is never parsed for these.
                    return Result.Error(result.code(), R.string.error_server_error)

                // Parse error response
                val response = parseErrorResponse(result)

                // Return error with the response code
                if (response?.code != null)
                    // The status is the server's own code, not the HTTP status. Codes from -500
                    // down to -599 get the generic server error text. Any other code carries the
                    // server message, or an empty string when it has none.
                    return Result.Error(
                            code = response.code.toInt(),
                            message = if (response.code
                                            .toInt() in -500 downTo -599) R.string.error_server_error
                            else response.message ?: ""
                    )

                // Return unknown
                return Result.Error(
                        code = -999,
                        message = R.string.error_unknown_error
                )
            }
        }
        catch (e: SocketTimeoutException) {
            // Log exception(s)
            e.printStackTrace()

            // Return connection failed error | -408
            Result.Error(-408, R.string.error_connection_failed)
        }
        catch (e: Exception) {
            // Log exception(s)
            e.printStackTrace()

            // Return unknown error | -999 -> Unknown error
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Change PIN API call
     */
    override suspend fun updateCard(
            oldPIN: String, newPIN: String, authToken: String): Result<Empty>? {
        // Error handling matches callVerifyPIN step for step: HTTP 5xx, then the parsed server
        // code, then -999. A timeout gives -408 and any other exception gives -999.
        return try {
            // Payload
            val payload = PINChangeBody(oldPIN, newPIN)

            // Request call
            val result = service.changePINAsync(
                    groupToken = authToken,
                    body = payload
            )

            // Return success
            if (result.isSuccessful()) result.body()?.asSuccess() else {

                // Check for a server error status
                if (result.code() in 500..599)
                    // This runs before parseErrorResponse, so for 5xx the status stays the HTTP
                    // code, for example 503.
                    return Result.Error(result.code(), R.string.error_server_error)

                // Parse error response
                val response = parseErrorResponse(result)

                // Return error with the response code
                if (response?.code != null)
                    // If the server code is -550, the status is -550 with the server error text.
                    // If it is -10, the status is -10 with the server's message.
                    return Result.Error(
                            code = response.code.toInt(),
                            message = if (response.code
                                            .toInt() in -500 downTo -599) R.string.error_server_error
                            else response.message ?: ""
                    )

                // Return unknown
                return Result.Error(
                        code = -999,
                        message = R.string.error_unknown_error
                )
            }
        }
        catch (e: SocketTimeoutException) {
            // Log exception(s)
            e.printStackTrace()

            // Return connection failed error | -408
            Result.Error(-408, R.string.error_connection_failed)
        }
        catch (e: Exception) {
            // Log exception(s)
            e.printStackTrace()

            // Return unknown error | -999 -> Unknown error
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    /**
     * Forget PIN API call
     */
    override suspend fun deleteCard(
            cardNumber: String, pin: String, authToken: String): Result<Empty>? {
        // The card number and PIN go in the body, and the auth token goes separately. Failures map
        // to the same statuses as the other PIN calls.
        return try {
            // Payload
            val payload = PINForgetBody(cardNumber, pin)

            // Request call
            val result = service.forgetPINAsync(
                    groupToken = authToken,
                    body = payload
            )

            // Return success
            if (result.isSuccessful()) result.body()?.asSuccess() else {

                // Check for a server error status
                if (result.code() in 500..599)
                    // This runs before parseErrorResponse, so for 5xx the status stays the HTTP
                    // code.
                    return Result.Error(result.code(), R.string.error_server_error)

                // Parse error response
                val response = parseErrorResponse(result)

                // Return error with the response code
                if (response?.code != null)
                    // When the parsed response has no code, control falls through to the -999
                    // unknown error below.
                    return Result.Error(
                            code = response.code.toInt(),
                            message = if (response.code
                                            .toInt() in -500 downTo -599) R.string.error_server_error
                            else response.message ?: ""
                    )

                // Return unknown
                return Result.Error(
                        code = -999,
                        message = R.string.error_unknown_error
                )
            }
        }
        catch (e: SocketTimeoutException) {
            // Log exception(s)
            e.printStackTrace()

            // Return connection failed error | -408
            Result.Error(-408, R.string.error_connection_failed)
        }
        catch (e: Exception) {
            // Log exception(s)
            e.printStackTrace()

            // Return unknown error | -999 -> Unknown error
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

}

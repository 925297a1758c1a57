/*
 * Wraps the OTP endpoints, plus a local mobile-mapping lookup, behind the OtpService interface.
 * generateOtp and verifyOtp follow the same path: they build a request body, call the service, and
 * turn the response or any thrown exception into a Result. A success carries the body's code,
 * message and result. A failure becomes an Error with a code and either the server's message or a
 * string resource.
 */
package app.otp.data

import app.network.error.parseErrorResponse
import otpdb.OtpDao
import app.repository.BaseRepository
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.otp.OTPService
import com.evbevo.minor.tcc.model.api.body.otp.OTPGenerateBody
import com.evbevo.minor.tcc.model.api.body.otp.OTPVerifyBody
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.otp.OTPAction
import com.evbevo.minor.tcc.model.otp.OTPGenerated
import com.evbevo.minor.tcc.model.otp.OTPVerified
import java.net.SocketTimeoutException

class DefaultOTPRepository(
    private val dataSource: OtpDao,
    private val otpService: OTPService
) : BaseRepository(), OtpService {

    /**
     * Reads only from the local data source and makes no network call.
     */
    override suspend fun fetchMobileMapping(mobile: String) = dataSource.fetchMobileMapping(mobile)

    override suspend fun generateOtp(mobile: String?, action: OTPAction, sign: String): Result<OTPGenerated>? {

        return try {

            val body = OTPGenerateBody(action, sign)

            val response = otpService.generateOTPAsync(mobile, body)

            if (response.isSuccessful) {

                // A 2xx response with no body makes let yield null, so the method returns null
                // instead of a Result; a missing message becomes an empty string.
                return response.body()?.let {

                    Result.Success(it.code, it.message ?: "", it.result)
                }
            }

            // The raw HTTP status is checked before the error body is parsed, so a 503 returns
            // Error(503) with the server-error string, whatever the body holds.
            if (response.raw().code in 500..599) {

                return Result.Error(response.raw().code, message = R.string.error_server_error)
            }

            val errorResponse = response.parseErrorResponse()

            // Both branches inside let return, so the elvis default of Error(-999) applies only
            // when the error body or its code is null; a parsed code of 12 with no message gives
            // Error(12, "").
            errorResponse?.code?.let {

                // The API reports server-side failures as codes from -500 to -599
                if (it in (-500).downTo(-599)) {
                    return Result.Error(it, message = R.string.error_server_error)
                }

                return Result.Error(it, errorResponse?.message ?: "")

            } ?: Result.Error(-999, message = R.string.error_unknown_error)

        } catch (ex: SocketTimeoutException) {

            ex.printStackTrace()

            // This handler must stay above the general Exception handler, which would otherwise
            // take timeouts too.
            return Result.Error(-408, message = R.string.error_connection_failed)

        } catch (ex: Exception) {

            ex.printStackTrace()

            return Result.Error(-999, message = R.string.error_unknown_error)
        }
    }

    /**
     * Maps responses and exceptions exactly as generateOtp does; only the request body and
     * endpoint differ.
     */
    override suspend fun verifyOtp(
        mobile: String?,
        action: OTPAction,
        otp: String,
        signature: String,
        privateKey: String,
        publicKey: String
    ): Result<OTPVerified>? {

        return try {

            val body = OTPVerifyBody(action, otp, signature, privateKey, publicKey)

            val response = otpService.verifyOTPAsync(mobile, body)

            if (response.isSuccessful) {

                return response.body()?.let {

                    Result.Success(it.code, it.message ?: "", it.result)
                }
            }

            if (response.raw().code in 500..599) {

                return Result.Error(response.raw().code, message = R.string.error_server_error)
            }

            val errorResponse = response.parseErrorResponse()

            errorResponse?.code?.let {

                // The API reports server-side failures as codes from -500 to -599
                if (it in (-500).downTo(-599)) {
                    return Result.Error(it, message = R.string.error_server_error)
                }

                return Result.Error(it, errorResponse?.message ?: "")

            } ?: Result.Error(-999, message = R.string.error_unknown_error)

        } catch (ex: SocketTimeoutException) {

            ex.printStackTrace()

            return Result.Error(-408, message = R.string.error_connection_failed)

        } catch (ex: Exception) {

            ex.printStackTrace()

            return Result.Error(-999, message = R.string.error_unknown_error)
        }
    }
}

/*
 * Wraps the member endpoints of MemberService as suspend calls, each of which turns the HTTP
 * outcome into a nullable Result. Every network method uses the same mapping. A successful
 * response with a body becomes Result.Success carrying the body's code, message and result, and a
 * successful response without a body gives null. Failures and exceptions become Result.Error with
 * either a string resource or the server's own message. Only getCachedValue reads the image
 * profile preference instead of the network, and no method here writes to it.
 */
package app.repo

import app.repository.BaseRepository
import app.network.error.parseErrorResponse
import app.preferences.CachedImageProfilePreference
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.member.MemberService
import com.evbevo.minor.tcc.model.api.response.ErrorResponse
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.consent.Consent
import com.evbevo.minor.tcc.mvvm.service.models.MemberDetails
import com.evbevo.minor.tcc.mvvm.service.models.body.MemberProfileUpdateBody
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.SocketTimeoutException

/**
 * Holds the service used by all four network calls and the preference read by getCachedValue; both
 * are public vals, so callers can also reach them directly.
 */
class ProfileRepository(
    val memberService: MemberService,
    val imageProfilePreference: CachedImageProfilePreference
) : BaseRepository() {

    /**
     * Fetches the image profile of memberId; callers must handle a null return, which means the
     * call succeeded but carried no body.
     */
    suspend fun getImageProfile(memberId: String): Result<GetImageProfileModel>? =
        try {

            val response = memberService.getImageProfileAsync(memberId)
            // Any HTTP status in 200..299 counts as success here, and the body's own code is
            // passed into Success unchanged, whatever its value.
            if (response.isSuccessful()) {
                val body = response.body()
                if (body != null) {
                    // A null message becomes an empty string, so Success always carries non-null
                    // text.
                    Result.Success(body.code, body.message ?: "", body.result)
                } else {
                    null
                }
            } else {
                // Any 5xx status is reported as the generic server error without reading the error
                // body, e.g. 503 gives Error(503, error_server_error).
                if (response.code() >= 500 && response.code() < 600) {
                    Result.Error(response.code(), R.string.error_server_error)
                } else {
                    // Only non-5xx failures reach here, so the error body is parsed for the API's
                    // own code and message.
                    val errorResponse: ErrorResponse? =
                        parseErrorResponse(response)
                    if (errorResponse != null &&
                        errorResponse.code != null
                    ) {
                        // negative API codes in the server error range
                        if (errorResponse.code >= -599 && errorResponse.code <= -500) {
                            // Both bounds are inclusive: a 400 reply whose body code is -550 maps
                            // to Error(-550, error_server_error), while code -12 with message "Bad
                            // id" maps to Error(-12, "Bad id").
                            Result.Error(
                                errorResponse.code,
                                R.string.error_server_error
                            )
                        } else {
                            Result.Error(
                                errorResponse.code,
                                errorResponse.message ?: ""
                            )
                        }
                    } else {
                        // A missing error body, or one without a code, falls back to -999 with the
                        // unknown-error resource.
                        Result.Error(-999, R.string.error_unknown_error)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException must be caught before the general Exception clause, otherwise
            // a timeout would be reported as -999 instead of -408.
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            // Any other exception inside the try, including one from the service call or from
            // parsing the error body, becomes -999, so no Exception escapes this method.
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }

    /**
     * Sends the consent flags for memberId and maps the reply with the same rules as
     * getImageProfile; on success the result field goes as-is into Result.Success<Empty>.
     */
    suspend fun updateConsent(memberId: String, consent: Consent): Result<Empty>? =
        try {

            // A new Consent is built from the argument instead of sending the argument itself, so
            // only notification, post, sms and email are copied from it.
            val response =
                memberService.updateConsentAsync(
                    memberId,
                    body = Consent(
                        notification = consent.notification,
                        post = consent.post,
                        sms = consent.sms,
                        email = consent.email
                    )
                )
            if (response.isSuccessful()) {
                val body = response.body()
                if (body != null) {
                    Result.Success(body.code, body.message ?: "", body.result)
                } else {
                    null
                }
            } else {
                if (response.code() >= 500 && response.code() < 600) {
                    Result.Error(response.code(), R.string.error_server_error)
                } else {
                    val errorResponse: ErrorResponse? =
                        parseErrorResponse(response)
                    if (errorResponse != null &&
                        errorResponse.code != null

                    ) {
                        // negative API codes in the server error range
                        if (errorResponse.code >= -599 && errorResponse.code <= -500) {
                            Result.Error(
                                errorResponse.code,
                                R.string.error_server_error
                            )
                        } else {
                            Result.Error(
                                errorResponse.code,
                                errorResponse.message ?: ""
                            )
                        }
                    } else {
                        // Here too a reply with no parsable error code ends as Error(-999,
                        // error_unknown_error).
                        Result.Error(-999, R.string.error_unknown_error)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }

    /**
     * Reads the cached image profile preference without any network call; returns null when the
     * preference holds no cache, otherwise whatever its get(index) yields.
     */
    fun getCachedValue(index: Int): String? =
        imageProfilePreference.getCache()?.get(index)

    /**
     * Uploads file as the member's image profile; the reply is mapped by the same rules as the
     * other calls.
     */
    suspend fun updateImageProfile(
        memberId: String,
        file: File
    ): Result<Empty>? =
        try {
            val fileMultipartRequestBody = file.asRequestBody("image/*".toMediaType())
            val response = memberService.updateImageProfileAsync(
                memberId,
                fileMultipartRequestBody
            )
            if (response.isSuccessful()) {
                val body = response.body()
                if (body != null) {
                    Result.Success(body.code, body.message ?: "", body.result)
                } else {
                    null
                }
            } else {
                // Same 500..599 check as above; a 413 or any other 4xx goes through the parsed
                // error body instead.
                if (response.code()>=500 && response.code() <600){
                    Result.Error(response.code(),R.string.error_server_error)
                } else {
                    val errorResponse: ErrorResponse? =
                        parseErrorResponse(response)

                    if (errorResponse!=null &&
                        errorResponse.code !=null ) {
                        // negative API codes in the server error range
                        if (errorResponse.code >= -599 && errorResponse.code <= -500) {
                            Result.Error(
                                errorResponse.code,
                                R.string.error_server_error
                            )
                        } else {
                            Result.Error(
                                errorResponse.code,
                                errorResponse.message ?: ""
                            )
                        }
                    } else {
                        Result.Error(-999, R.string.error_unknown_error)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }

    /**
     * Updates the member's profile fields from details; the reply is mapped the same way as the
     * other calls.
     */
    suspend fun updateMember(memberId: String, details: MemberDetails): Result<Empty>? =
        try {

            // Null email, firstName and lastName are sent as empty strings, while gender is passed
            // through as it is.
            val response =
                memberService.updateMemberAsync(
                    memberId,
                    MemberProfileUpdateBody(
                        email = details.email ?: "",
                        firstName = details.firstName ?: "",
                        gender = details.gender,
                        lastName = details.lastName ?: "",
                    )
                )
            if (response.isSuccessful()) {
                val body = response.body()
                if (body != null) {
                    Result.Success(body.code, body.message ?: "", body.result)
                } else {
                    null
                }
            } else {
                if (response.code() >= 500 && response.code() < 600) {
                    Result.Error(response.code(), R.string.error_server_error)
                } else {
                    val errorResponse: ErrorResponse? =
                        parseErrorResponse(response)
                    if (errorResponse != null &&
                        errorResponse.code != null

                    ) {
                        // negative API codes in the server error range
                        if (errorResponse.code >= -599 && errorResponse.code <= -500) {
                            Result.Error(
                                errorResponse.code,
                                R.string.error_server_error
                            )
                        } else {
                            Result.Error(
                                errorResponse.code,
                                errorResponse.message ?: ""
                            )
                        }
                    } else {
                        // Example: a 401 whose body yields no error code ends here as Error(-999,
                        // error_unknown_error).
                        Result.Error(-999, R.string.error_unknown_error)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // A timeout during the profile update yields -408 after its stack trace is printed.
            e.printStackTrace()
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
}

/*
 * Bridges the member API and the local member, session and perk stores behind one repository.
 * Reads of local data are Flows taken from the stores, while every network method is a suspend
 * call that turns the HTTP response into a Result through the same mapping: a success body becomes
 * Result.Success, a missing body becomes null, and 5xx statuses, parsed error codes and thrown
 * exceptions become Result.Error with fixed fallback codes. completeRegistration also stores the
 * returned session, with its group token encrypted, before handing back the result. The
 * credit-cache and member-update methods pass straight to the member store.
 */
package app.data.api

import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.api.service.member.MemberService
import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.api.body.member.MemberRegisterBody
import com.evbevo.minor.tcc.model.api.body.member.MemberUpdateSettingsBody
import com.evbevo.minor.tcc.model.barcode.Barcode
import com.evbevo.minor.tcc.model.common.Empty
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.consent.Consent
import com.evbevo.minor.tcc.model.credit.Credit
import com.evbevo.minor.tcc.model.credit.CreditExpiry
import com.evbevo.minor.tcc.model.credit.CreditsWrapper
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.otp.OTPVerified
import com.evbevo.minor.tcc.model.perk.Perk
import com.evbevo.minor.tcc.model.perk.RenlaDor
import com.evbevo.minor.tcc.model.perk.PerkType
import com.evbevo.minor.tcc.model.register.RegisterDetails
import com.evbevo.minor.tcc.model.session.Session
import app.crypto.SecureStringCipher
import app.dao2.MemberRewards
import app.network.error.parseErrorResponse
import app.perk.data.PerkDao
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow
import session.db.SessionDao
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import java.net.SocketTimeoutException

/**
 * Holds no state of its own beyond its injected collaborators. preferences is used only to encrypt
 * the session group token during registration, and sessionStore is written only by
 * completeRegistration.
 */
class DefaultMemberRepository(
    private val memberStore: MemberRewards,
    private val sessionStore: SessionDao,
    private val perkStore: PerkDao,
    private val memberService: MemberService,
    private val preferences: SecureStringCipher
) : BaseRepository(), WalletService2 {

    /**
     * distinctUntilChanged runs before filterNotNull, so a store sequence A, null, A passes all
     * three values through the dedupe step and then emits A twice once the null is dropped.
     * Collectors therefore never see null despite the nullable element type, and they can still
     * see a repeated member.
     */
    override fun getCurrentMember(): Flow<Member?> = memberStore.getMemberFlow().distinctUntilChanged().filterNotNull()

    /**
     * Uses the same dedupe-then-drop-null chain as getCurrentMember, so a null account type from
     * the store is never emitted.
     */
    override fun getAccountType(): Flow<AccountType?> =
        memberStore.getAccountTypeFlow().distinctUntilChanged().filterNotNull()

    /**
     * Unlike the member flows, this one applies no dedupe or null filtering, so list elements may
     * be null and identical lists may be emitted again.
     */
    override fun getPerks(): Flow<List<Perk?>> = perkStore.observeAllPerks()

    /**
     * Worked cases for the mapping shared by every network method: HTTP 503 gives Error(503,
     * server error) without reading the error body. HTTP 400 whose parsed code is -502 gives
     * Error(-502, server error). HTTP 400 with code 1001 and message "x" gives Error(1001, "x").
     * HTTP 400 with no parsable error body gives Error(-999, unknown error).
     */
    override suspend fun checkExistingMember(identifier: String, type: String): Result<Empty?>? {
        return try {
            val response = memberService.checkExistingMemberAsync(identifier, type)
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    // A successful status with an empty body yields null rather than a Result, so
                    // callers have to treat null as a third outcome beside Success and Error. A
                    // missing message is replaced with an empty string.
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                // The range is inclusive of 500 and 599 and is checked before any attempt to parse
                // the error body. Server failures therefore always map to the generic server-error
                // string.
                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    // parseErrorResponse may return null, and the safe calls here and in the
                    // message fallback handle that. A null error body or a null code both end up
                    // in the -999 branch.
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    // The progression -500 downTo -599 is descending, but contains still matches
                    // every value from -599 to -500. Application codes in that band get the
                    // generic server-error string instead of the server's message.
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
                    }
                }

            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is caught before Exception. If the two handlers were swapped,
            // the general handler would take timeouts too and the -408 branch would never run.
            e.printStackTrace()
            // Timeouts are reported with the fixed code -408, and every other exception is
            // reported with -999, the same code used when an error body cannot be parsed.
            Result.Error(-408, R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999, R.string.error_unknown_error)
        }
    }

    override suspend fun completeRegistration(
        fptToken: String,
        otpToken: OTPVerified,
        details: RegisterDetails,
        countryCode: String
    ): Result<Session?>? {
        // The result is kept in a variable instead of being returned from the try, so the session
        // can be persisted afterwards. The response mapping and exception handling match
        // checkExistingMember.
        val result: Result<Session?>? = try {
            // The single isAcceptedNews flag sets all four consent channels at once. pin takes
            // fptToken, and phoneNumber takes the countryCode argument as passed. reference and
            // isMappingCustomer come from the verified OTP.
            val response = memberService.registerMemberAsync(
                MemberRegisterBody(
                    reference = otpToken.reference,
                    firstName = details.firstName,
                    lastName = details.lastName,
                    pin = fptToken,
                    gender = details.gender,
                    isMappingCustomer = otpToken.isMember,
                    phoneNumber = countryCode,
                    birthDate = details.birthDate,
                    email = details.email,
                    consent = Consent(
                        notification = details.isAcceptedNews,
                        email = details.isAcceptedNews,
                        sms = details.isAcceptedNews,
                        post = details.isAcceptedNews
                    )
                )
            )
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
        // Store the new session with its group token encrypted
        if (result is Result.Success) {
            // Only a Success with non-null data is persisted, so Error, a null result or a Success
            // with null data stores nothing. The copy replaces groupToken with its encrypted form
            // under the key "app_session_group_token". The Result returned to the caller still
            // carries the server's token value.
            result.data?.copy(
                groupToken = preferences.encrypt(
                    "app_session_group_token",
                    result.data!!.groupToken
                )
            )?.apply {
                // The encrypted copy is what gets inserted, not result.data. Persistence finishes
                // before the method returns, so once the caller receives the result the stored
                // session is already in place.
                sessionStore.insertSession(
                    this
                )
            }
        }
        // The same Result object built from the response is returned whether or not a session was
        // stored.
        return result
    }

    /**
     * The jwt is passed unchanged to getMemberAsync. The result is not written to memberStore
     * here, so the getCurrentMember flow changes only if something else saves the member.
     */
    override suspend fun getMemberDetails(jwt: String): Result<Member?>? {
        return try {
            val response = memberService.getMemberAsync(jwt)
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
    }

    /**
     * perkId and perkType are forwarded as given, with no local validation or lookup in perkStore.
     */
    override suspend fun getRenlaDor(
        jwt: String,
        perkId: Int,
        perkType: PerkType
    ): Result<RenlaDor?>? {
        return try {
            val response = memberService.getRenlaDorAsync(jwt, perkId, perkType)
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
    }

    /**
     * The marketing flag is the only field in the settings body. A successful call returns an
     * Empty payload and changes no local store.
     */
    override suspend fun updateMarketingPreference(jwt: String, marketing: Boolean): Result<Empty?>? {
        return try {
            val response =
                memberService.updateSettingsAsync(jwt, MemberUpdateSettingsBody(marketing))
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
    }

    /**
     * The response goes through the standard mapping, and the barcode is returned to the caller
     * without being cached.
     */
    override suspend fun getBarcode(jwt: String): Result<Barcode?>? {
        return try {
            val response = memberService.getBarcodeAsync(jwt)
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
    }

    /**
     * Calls getPointsExpiryAsync, so the payload is a CreditsWrapper of CreditExpiry entries.
     * Nothing is cached locally.
     */
    override suspend fun getCreditExpiry(jwt: String): Result<CreditsWrapper<CreditExpiry>?>? {
        return try {
            val response = memberService.getPointsExpiryAsync(jwt)
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
    }

    // Wallet

    override suspend fun getCredits(jwt: String): Result<CreditsWrapper<Credit>?>? {
        // Calls getPointsAsync and returns the wrapper without writing to memberStore. Persisting
        // the credits is left to a separate cacheCredits call.
        return try {
            val response = memberService.getPointsAsync(jwt)
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    if (body != null) Result.Success(
                        body.code,
                        body.message ?: "",
                        body.result
                    ) else null
                }

                response.code() in 500..599 -> Result.Error(
                    response.code(),
                    R.string.error_server_error
                )

                else -> {
                    val errorResponse = parseErrorResponse(response)
                    val code = errorResponse?.code
                    when {
                        code == null -> Result.Error(
                            -999,
                            R.string.error_unknown_error
                        )

                        (-500 downTo -599).contains(code) -> Result.Error(
                            code, R.string.error_server_error
                        )

                        else -> Result.Error(
                            code,
                            errorResponse?.message ?: ""
                        )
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
    }

    /**
     * Not a suspend function, so it runs synchronously on the caller's thread. It hands the whole
     * list to memberStore.saveCredits.
     */
    override fun cacheCredits(credits: List<Credit>) {
        memberStore.saveCredits(credits)
    }

    /**
     * Forwards the value to memberStore.addCreditPoints without conversion or rounding.
     */
    override fun setCreditBalance(numberOfPoints: Float) {
        memberStore.addCreditPoints(numberOfPoints)
    }

    /**
     * Makes no network call. The member is passed to memberStore.assignPerkIndexes, and any change
     * there is what reaches collectors of getCurrentMember.
     */
    override suspend fun updateMember(member: Member) {
        this.memberStore.assignPerkIndexes(member)
    }


}

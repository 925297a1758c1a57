/*
 * Declares the wallet data operations. One-shot requests are Kotlin suspend functions, each taking
 * a Continuation and returning Object, and most deliver a Result. Values observed over time are
 * Flow streams. cacheCredits and setCreditBalance are plain calls that return nothing. A caller
 * receives data either by suspending on a request or by collecting a flow.
 */
package app.data.api;

import com.evbevo.minor.tcc.model.account.AccountType;
import com.evbevo.minor.tcc.model.barcode.Barcode;
import com.evbevo.minor.tcc.model.common.Empty;
import com.evbevo.minor.tcc.model.common.Result;
import com.evbevo.minor.tcc.model.credit.Credit;
import com.evbevo.minor.tcc.model.credit.CreditExpiry;
import com.evbevo.minor.tcc.model.credit.CreditsWrapper;
import com.evbevo.minor.tcc.model.member.Member;
import com.evbevo.minor.tcc.model.otp.OTPVerified;
import com.evbevo.minor.tcc.model.perk.Perk;
import com.evbevo.minor.tcc.model.perk.RenlaDor;
import com.evbevo.minor.tcc.model.perk.PerkType;
import com.evbevo.minor.tcc.model.register.RegisterDetails;
import com.evbevo.minor.tcc.model.session.Session;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WalletService2 {
    /**
     * A Flow may emit more than once and must be collected from a coroutine.
     */
    Flow<List<Perk>> getPerks();

    /**
     * As a suspend function this returns either the result or Kotlin's COROUTINE_SUSPENDED marker,
     * with the result later passed to the continuation.
     */
    Object getCreditExpiry(String id, Continuation<? super Result<CreditsWrapper<CreditExpiry>>> continuation);

    Object getBarcode(String id, Continuation<? super Result<Barcode>> continuation);

    Object getCredits(String id, Continuation<? super Result<CreditsWrapper<Credit>>> continuation);

    Object getMemberDetails(String id, Continuation<? super Result<Member>> continuation);

    Flow<AccountType> getAccountType();

    Flow<Member> getCurrentMember();

    void cacheCredits(List<Credit> credits);

    Object getRenlaDor(String id, int perkId, PerkType perkType, Continuation<? super Result<RenlaDor>> continuation);

    Object completeRegistration(String id, OTPVerified otpVerified, RegisterDetails registerDetails, String value, Continuation<? super Result<Session>> continuation);

    Object checkExistingMember(String identifier, String type, Continuation<? super Result<Empty>> continuation);

    /**
     * Completes with Unit rather than a Result, so no Result value reports the outcome.
     */
    Object updateMember(Member member, Continuation<? super Unit> continuation);

    Object updateMarketingPreference(String id, boolean enabled, Continuation<? super Result<Empty>> continuation);

    void setCreditBalance(float balance);
}

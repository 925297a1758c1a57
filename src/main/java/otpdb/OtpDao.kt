package otpdb

import androidx.room.Dao
import androidx.room.Query
import com.evbevo.minor.tcc.model.otp.OTPMobileMapping

/**
 * Room DAO of the otp_mobile_mapping table: the OTP reference last issued for a mobile number.
 */
@Dao
abstract class OtpDao {

    /**
     * Returns the first matching row, or null when the number has none.
     */
    @Query("SELECT * FROM otp_mobile_mapping WHERE mobile_no = :mobile")
    abstract suspend fun fetchMobileMapping(mobile: String): OTPMobileMapping?
}

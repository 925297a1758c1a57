/*
 * Runs the app's Moshi from AppModule over a member API response: a known body parses into enums,
 * dates and credits and survives a write-and-read round trip, while an unknown account type and a
 * badly formatted birth date parse to null instead of failing.
 */
package com.evbevo.minor.tcc.data.moshi.adapter

import com.evbevo.minor.tcc.model.account.AccountType
import com.evbevo.minor.tcc.model.api.response.ApiResponse
import com.evbevo.minor.tcc.model.common.Gender
import com.evbevo.minor.tcc.model.credit.CreditCode
import com.evbevo.minor.tcc.model.member.Member
import com.evbevo.minor.tcc.model.perk.PerkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class MoshiAdaptersTest {

    private val moshi = config.AppModule().provideMoshi()

    /**
     * ApiResponse is generic, so the adapter needs the parameterized type ApiResponse<Member>.
     */
    private val adapter: JsonAdapter<ApiResponse<Member>> =
        moshi.adapter(Types.newParameterizedType(ApiResponse::class.java, Member::class.java))

    /**
     * Only the account type and birth date vary between the tests.
     */
    private fun body(accountType: String, birthDate: String) = """
        {"code":1,"message":"Success","data":{
          "account":{"firstName":"A","lastName":"B","dateExpire":"9999-12-31 23:59:59","gender":"M",
            "birthDate":"$birthDate","accountType":"$accountType","accountLevel":2},
          "consent":{"notification":true,"post":false,"sms":true,"email":true},
          "credits":[{"creditCode":"POINT","creditAmount":1250.0,"creditName":"Points"},
                     {"creditCode":"SP_POINT","creditAmount":450.0,"creditName":"Tier points"}],
          "hasInbox":true,"serverTime":"2024-05-17 10:00:00",
          "perk":[{"perkID":1,"perkType":"personal","hasAction":true,"title":"Happy birthday"}]}}
    """.trimIndent()

    @Test
    fun memberResponseParsesAndWritesBack() {
        val response = adapter.fromJson(body("Silver", "1990-05-17"))!!
        val member = response.data!!
        assertEquals(1, response.code)
        assertEquals(AccountType.SILVER, member.account?.accountType)
        assertEquals(Gender.from("M"), member.account?.gender)
        assertEquals(LocalDate.of(1990, 5, 17), member.account?.birthDate)
        assertEquals(LocalDateTime.of(2024, 5, 17, 10, 0), member.serverTime)
        assertEquals(1250f, member.getCredit(CreditCode.POINT)?.creditAmount)
        // 1250.0 points display with a grouping comma and no decimals.
        assertEquals("1,250", member.rewardsPointsDisplay)
        assertEquals(PerkType.PERSONAL, member.perks?.single()?.type)
        // The birth date's month and day match serverTime's, 05-17.
        assertEquals(true, member.isTodayBirthday)

        // The written JSON must parse back to an equal member, perks included.
        val again = adapter.fromJson(adapter.toJson(response))!!
        assertEquals(member, again.data)
        assertEquals(member.perks, again.data?.perks)
    }

    @Test
    fun unknownEnumValueAndBadDateBecomeNull() {
        // platinum matches no AccountType and 17/05/1990 is not in the year-month-day form of the
        // first body.
        val member = adapter.fromJson(body("platinum", "17/05/1990"))!!.data!!
        assertNull(member.account?.accountType)
        assertNull(member.account?.birthDate)
        // With no birth date the birthday check is false rather than throwing.
        assertEquals(false, member.isTodayBirthday)
    }
}

/*
 * Holds a server response listing shops, with a server time and version, and carries it between
 * Android components as a Parcel. Each Shop can measure its straight-line distance from a device
 * Location, pick its name by language, and decide from its opening-hour entries and a "yyyy-MM-dd
 * HH:mm:ss" server time whether it is open, open all day or closed. Parceling is a fixed sequence:
 * every writeToParcel writes fields in order, putting an int flag (0 for null, 1 for present)
 * before nullable nested values and lists, and every Parcel constructor reads them back in exactly
 * that order, so both sides must change together.
 */
package com.evbevo.minor.tcc.mvvm.service.models

import adapter.BaseModel
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import app.util.AppUtils
import com.evbevo.minor.tcc.model.common.Language
import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

data class ShopsListModel(
    @Json(name = "serverTime")
    var serverTime: String? = "",
    @Json(name = "shops")
    val shops: List<Shop>? = ArrayList(),
    @Json(name = "version")
    var version: String? = ""
) : BaseModel(), Parcelable {


    /**
     * Reads serverTime, then the shops flag and count, then version, mirroring writeToParcel; a
     * flag of 0 gives a null list rather than an empty one.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<Shop>().apply {
            val shopsSize = parcel.readInt()
            for (i in 0 until shopsSize) {
                // Each Shop consumes its own fields from the parcel in sequence, so the count read
                // must match the count written or every later read shifts.
                add(Shop.createFromParcel(parcel))
            }
        },
        parcel.readString()
    )

    /**
     * One branch; coordinates stay strings from the JSON and are converted to numbers only when a
     * distance is asked for.
     */
    data class Shop(
        @Json(name = "branchAddress")
        var branchAddress: BranchAddress? = BranchAddress(),
        @Json(name = "branchDescription")
        var branchDescription: String? = "",
        @Json(name = "branchID")
        var branchID: String = "",
        @Json(name = "branchLatitude")
        var branchLatitude: String? = "",
        @Json(name = "branchLongitude")
        var branchLongitude: String? = "",
        @Json(name = "branchName")
        var branchName: BranchName = BranchName(),
        @Json(name = "branchPhone")
        var branchPhone: String? = "",
        @Json(name = "openingHour")
        var openingHour: List<OpeningHour>? = emptyList(),
        @Json(name = "provinceName")
        var provinceName: ProvinceName? = ProvinceName(),
        @Json(name = "distance")
        var distance: Double? = null
    ) : BaseModel(), Parcelable {

        // Maps a "yyyy-MM-dd HH:mm:ss" string to a lowercase English weekday name, the form
        // getOpenTimeShop compares with OpeningHour.day; empty input returns "" at once. A
        // timestamp falling on a Wednesday yields "wednesday".
        private fun getDayOfWeek(currentDate: String): String {
            val date = "yyyy-MM-dd HH:mm:ss"
            val sdf = SimpleDateFormat(date, Locale("en"))
            if (currentDate.isEmpty()) return ""
            val calendar1 = Calendar.getInstance()
            // SimpleDateFormat.parse throws ParseException on text not matching the pattern, and
            // nothing here catches it, so the exception reaches the caller.
            val date1 = sdf.parse(currentDate)
            date1?.let { calendar1.time = it }
            val day = calendar1.get(Calendar.DAY_OF_WEEK)
            return when (day) {
                Calendar.SUNDAY -> "sunday"
                Calendar.MONDAY -> "monday"
                Calendar.TUESDAY -> "tuesday"
                Calendar.WEDNESDAY -> "wednesday"
                Calendar.THURSDAY -> "thursday"
                Calendar.FRIDAY -> "friday"
                Calendar.SATURDAY -> "saturday"
                else -> ""
            }
        }

        // Returns metres from the given location to the branch; Location.distanceBetween writes
        // the distance into result[0]. Null comes back when either coordinate is null or not a
        // number, so "13.75" is used but "" or "n/a" gives null.
        fun calDistanceFromMyLocation(location: Location): Float? {
            val result = floatArrayOf(0F)
            return if (this.branchLatitude != null && this.branchLongitude != null) {
                val branchLatitude = this.branchLatitude?.toDoubleOrNull()
                val branchLongitude = this.branchLongitude?.toDoubleOrNull()
                if (branchLatitude != null && branchLongitude != null) {
                    Location.distanceBetween(
                        location.latitude, location.longitude,
                        branchLatitude, branchLongitude, result
                    )
                    result[0]

                } else {
                    null
                }
            } else {
                null
            }
        }

        // Works out from today's opening hours whether the shop is open at the given server time
        fun getOpenTimeShop(serverTime: String): OpenTimeShop {
            // These locals only mirror what is written into openTimeShop, which is the actual
            // result.
            var status = ""
            var timeUntilStatusChange = ""

            var result: String? = ""
            // Starts with status "" and time "", which is what comes back when no entry matches
            // today's day.
            val openTimeShop = OpenTimeShop()
            // Computed before the try below, so a serverTime that does not fit the pattern ends
            // this call with the exception from getDayOfWeek.
            val day = getDayOfWeek(serverTime)
            val currentTime = serverTime
            try {
                val date = "yyyy-MM-dd HH:mm:ss"
                var dateTime: LocalDateTime? = null
                try {
                    // Reduces the timestamp to "HH:mm" so it can be compared with the opening-hour
                    // strings; "… 14:05:30" becomes "14:05". If parsing fails, dateTime stays null
                    // and result ends up "".
                    dateTime = LocalDateTime.parse(currentTime, DateTimeFormatter.ofPattern(date))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = dateTime?.format(DateTimeFormatter.ofPattern("HH:mm"))
            } catch (e: Exception) {
                e.printStackTrace()
                result = currentTime.toString()
            }

            result = result ?: ""
            // Every entry for today is checked in order; the loop stops at the first all-day or
            // open match. With entries "09:00-12:00" and "13:00-18:00", a time of 10:00 gives Open
            // with time 12:00, while a time in neither range gives Closed with time 13:00, taken
            // from the last entry seen.
            for (i in openingHour ?: emptyList()) {
                if (i.day == day) {
                    val times = i.time?.split("-")
                    // Entries whose time is null or does not split on "-" into exactly two parts,
                    // such as "09:00", are skipped.
                    if (times?.size != 2) {
                        continue
                    }
                    val openTime = times[0]
                    val closeTime = times[1]
                    val currentTimeMillis = AppUtils.parseTimeToMillis(result)
                    val openTimeMillis = AppUtils.parseTimeToMillis(openTime)
                    val closeTimeMillis = AppUtils.parseTimeToMillis(closeTime)
                    // The exact text "00:00-00:00" marks a 24-hour day and leaves time as ""; it
                    // must be tested before the range check because open equal to close makes that
                    // range empty.
                    if (i.time == "00:00-00:00") {
                        status = "OpenAllDay"
                        openTimeShop.status = status
                        break
                    } else if (currentTimeMillis in (openTimeMillis) until closeTimeMillis) {
                        status = "Open"
                        timeUntilStatusChange = closeTime
                        openTimeShop.status = status
                        openTimeShop.time = timeUntilStatusChange
                        break
                    }
                    // Runs for each of today's entries that did not match, overwriting the
                    // previous one, so after the loop time holds the opening time of the last such
                    // entry.
                    status = "Closed"
                    timeUntilStatusChange = openTime
                    openTimeShop.status = status
                    openTimeShop.time = timeUntilStatusChange
                }
            }
            return openTimeShop
        }

        // Thai name for Language.THA, English for every other value; a null name becomes "".
        fun getBranchName(lang: Language): String =
            if (lang == Language.THA) {
                branchName.th.orEmpty()
            } else {
                branchName.en.orEmpty()
            }


        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (branchAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                branchAddress?.writeToParcel(parcel, flags)
            }
            parcel.writeString(branchDescription)
            parcel.writeString(branchID)
            parcel.writeString(branchLatitude)
            parcel.writeString(branchLongitude)
            // branchName is non-null, so it is written without the presence flag used for
            // branchAddress and provinceName.
            branchName.writeToParcel(parcel, flags)
            parcel.writeString(branchPhone)
            if (openingHour == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                openingHour?.let {
                    // The size goes first so the reader knows how many OpeningHour records follow.
                    parcel.writeInt(it.size)
                    for (v in it)
                        v.writeToParcel(parcel, flags)
                }
            }
            if (provinceName == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                provinceName?.writeToParcel(parcel, flags)
            }
            if (distance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                distance?.let {
                    parcel.writeDouble(it)
                }

            }
        }

        // Builds a Shop with defaults for all but branchAddress, then the body overwrites each
        // field in the same order writeToParcel wrote them.
        private constructor(parcel: Parcel) : this(
            branchAddress = if (parcel.readInt() == 0) null else BranchAddress.createFromParcel(
                parcel
            )
        ) {
            branchDescription = parcel.readString()
            // readString returns String? while branchID is non-null, so a null read here is
            // stored as an empty string.
            branchID = parcel.readString().orEmpty()
            branchLatitude = parcel.readString()
            branchLongitude = parcel.readString()
            branchName = BranchName.createFromParcel(parcel)
            branchPhone = parcel.readString()
            openingHour =
                if (parcel.readInt() == 0) null else arrayListOf<OpeningHour>().apply {
                    val openingHourSize = parcel.readInt()
                    for (i in 0 until openingHourSize) {
                        val openingHour = OpeningHour.createFromParcel(parcel)
                        add(openingHour)
                    }
                }
            provinceName = if (parcel.readInt() == 0) null else ProvinceName.createFromParcel(parcel)

            // distance is read last because it was written last; a flag of 0 keeps it null.
            distance = if (parcel.readInt() == 0) null else parcel.readDouble()
        }


        // Android finds this companion by the name CREATOR to rebuild Shop instances and arrays.
        companion object CREATOR : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop {
                return Shop(parcel)
            }

            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }

        // Parcels en then th; createFromParcel reads them in that order because Kotlin evaluates
        // constructor arguments left to right.
        data class BranchName(
            @Json(name = "EN") var en: String? = "",
            @Json(name = "TH") var th: String? = "",
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(en)
                parcel.writeString(th)
            }

            companion object CREATOR : Parcelable.Creator<BranchName> {
                override fun createFromParcel(parcel: Parcel): BranchName =
                    BranchName(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<BranchName?> = arrayOfNulls(size)
            }
        }

        // Same en-then-th layout as BranchName.
        data class ProvinceName(
            @Json(name = "EN") var en: String? = "",
            @Json(name = "TH") var th: String? = "",
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(en)
                parcel.writeString(th)
            }

            companion object CREATOR : Parcelable.Creator<ProvinceName> {
                override fun createFromParcel(parcel: Parcel): ProvinceName =
                    ProvinceName(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<ProvinceName?> = arrayOfNulls(size)
            }
        }

        // Same en-then-th layout as BranchName; Shop writes a presence flag before it.
        data class BranchAddress(
            @Json(name = "EN") var en: String? = "",
            @Json(name = "TH") var th: String? = "",
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(en)
                parcel.writeString(th)
            }

            companion object CREATOR : Parcelable.Creator<BranchAddress> {
                override fun createFromParcel(parcel: Parcel): BranchAddress =
                    BranchAddress(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<BranchAddress?> = arrayOfNulls(size)
            }
        }

        // day must equal the lowercase name from getDayOfWeek to be used, so "Monday" never
        // matches; time is split on "-" into opening and closing parts.
        data class OpeningHour(
            @Json(name = "day") var day: String? = "",
            @Json(name = "time") var time: String? = "",
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(day)
                parcel.writeString(time)
            }

            companion object CREATOR : Parcelable.Creator<OpeningHour> {
                override fun createFromParcel(parcel: Parcel): OpeningHour =
                    OpeningHour(parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<OpeningHour?> = arrayOfNulls(size)
            }
        }

        // status is "", "OpenAllDay", "Open" or "Closed"; time holds the closing time when open,
        // an opening time when closed, and "" otherwise. It is only returned, never parceled.
        data class OpenTimeShop(
            var status: String? = "",
            var time: String? = "",
        )
    }

    override fun describeContents(): Int = 0

    /**
     * shops is a val, so after the null check it is smart-cast and its size and elements can be
     * used directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverTime)
        if (shops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(shops.size)
            for (v in shops)
                v.writeToParcel(parcel, flags)
        }
        parcel.writeString(version)
    }

    /**
     * Android looks up this companion by the name CREATOR when rebuilding the model from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShopsListModel> {
        override fun createFromParcel(parcel: Parcel): ShopsListModel {
            return ShopsListModel(parcel)
        }

        override fun newArray(size: Int): Array<ShopsListModel?> {
            return arrayOfNulls(size)
        }
    }


}

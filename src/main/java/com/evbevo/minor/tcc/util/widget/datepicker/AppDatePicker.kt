/*
 * Shows a date as three number wheels (day, month, year) in an inflated layout and keeps them
 * inside a minimum and maximum date. Init reads optional XML attributes (wheel order and three
 * MM/dd/yyyy dates), clamps them, sets up the wheel ranges, formatters and listeners, and then
 * seeds the wheels from selectedDate. After that the wheel values, not selectedDate, are what
 * getDate reports. A year change re-runs updatePickerRanges and then notifyDateChanged. The month
 * and day wheels hand their changes to MonthWrapListener and DayMonthYearSync, which are given the
 * binding and this view. setMinDate, setMaxDate and setInitialDate each change state, call
 * clampDates and then call updatePickerRanges.
 */
package com.evbevo.minor.tcc.util.widget.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Language
import com.jakewharton.threetenabp.AndroidThreeTen
import databinding.AppWidgetDatePickerBinding
import app.widget.datepicker.BuddhistYearFormatter
import app.widget.datepicker.DayMonthYearSync
import app.widget.datepicker.MonthNameFormatter
import app.widget.datepicker.MonthWrapListener
import app.network.error.AppExtensionsKt.getLanguage
import logging.log
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year
import org.threeten.bp.chrono.ThaiBuddhistChronology
import org.threeten.bp.format.DateTimeFormatter

class AppDatePicker(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0, R.style.AppDatePicker) {

    /**
     * The generated binding inflates the wheel layout into this FrameLayout and gives typed access
     * to the wheels.
     */
    private val pickers = AppWidgetDatePickerBinding.inflate(LayoutInflater.from(context), this)

    private var minDate: LocalDate
    private var maxDate: LocalDate
    /**
     * Seeds the wheels and is clamped against the bounds. getDate reads the wheels instead of this
     * field.
     */
    private var selectedDate: LocalDate

    private var onDateChangeListener: OnDateChangeListener? = null

    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun interface OnDateChangeListener {
        fun onDateChanged(view: AppDatePicker, newDate: LocalDate)
    }

    init {
        // ThreeTen is initialised here only for the layout preview, so that the date calls below
        // work there.
        if (isInEditMode) {
            AndroidThreeTen.init(context)
        }

        // Defaults apply when no attribute overrides them. With LocalDate.MAX the year wheel's
        // upper limit becomes year 999999999.
        minDate = LocalDate.of(0, 1, 1)
        maxDate = LocalDate.MAX
        selectedDate = LocalDate.now()

        attrs?.let {
            val array = this.context.obtainStyledAttributes(it, R.styleable.AppDatePicker, 0, 0)

            // Order value 0 gives year, month, day; 2 gives month, year, day. Any other value,
            // including the default 1, gives day, month, year.
            val order = array.getInt(3, 1)

            pickers.flowPickers.setReferencedIds(
                when (order) {
                    0 -> intArrayOf(pickers.pickerYear.id, pickers.pickerMonth.id, pickers.pickerDay.id)
                    2 -> intArrayOf(pickers.pickerMonth.id, pickers.pickerYear.id, pickers.pickerDay.id)
                    else -> intArrayOf(pickers.pickerDay.id, pickers.pickerMonth.id, pickers.pickerYear.id)
                }
            )

            // A value such as "12/31/2030" parses to 2030-12-31. On a parse failure the trace is
            // printed and the default is kept.
            array.getString(0)?.let { dateString ->
                try {
                    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    minDate = LocalDate.parse(dateString, formatter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            array.getString(1)?.let { dateString ->
                try {
                    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    maxDate = LocalDate.parse(dateString, formatter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            array.getString(2)?.let { dateString ->
                try {
                    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                    selectedDate = LocalDate.parse(dateString, formatter)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs after all three dates are parsed, so a reversed range or an out-of-range
            // selection is corrected in one place. Without attrs this call is skipped.
            clampDates()

            array.recycle()
        }

        pickers.pickerDay.apply {
            // Starts at 1..31 whatever the month. Only updatePickerRanges narrows it later.
            minValue = 1
            maxValue = 31
        }

        pickers.pickerMonth.apply {
            minValue = 1
            maxValue = 12

            // Empties the input filters on the wheel's inner text field, so they no longer
            // restrict what can be typed there.
            for (view in this.children) {
                if (view is EditText) {
                    view.filters = arrayOf()
                }
            }

            this.setFormatter(MonthNameFormatter(this))
        }

        pickers.pickerYear.apply {
            // The year range comes from the bounds' years, e.g. 2020-05-01..2025-06-15 gives
            // 2020..2025.
            minValue = minDate.year
            maxValue = maxDate.year

            for (view in this.children) {
                if (view is EditText) {
                    view.filters = arrayOf()
                }
            }

            // In Thai the year wheel shows values through BuddhistYearFormatter, while the stored
            // value stays the ISO year.
            if (getLanguage(this.context) == Language.THA) {
                this.setFormatter(BuddhistYearFormatter.INSTANCE)
            }

            // With wrapping off, scrolling past the last year does not jump back to the first.
            this.wrapSelectorWheel = false
            // Ranges are recomputed before notifying, so the day and month limits match the new
            // year when the listener reads the date.
            this.setOnValueChangedListener { _, _, _ -> updatePickerRanges(); notifyDateChanged() }
        }

        pickers.pickerMonth.setOnValueChangedListener(MonthWrapListener(pickers, this))
        pickers.pickerDay.setOnValueChangedListener(DayMonthYearSync(pickers.pickerDay, pickers, this))

        // The wheel values are set one by one from the clamped selectedDate.
        pickers.pickerDay.value = selectedDate.dayOfMonth
        pickers.pickerMonth.value = selectedDate.monthValue
        pickers.pickerYear.value = selectedDate.year
    }

    fun getDate(): LocalDate {
        // Needs the three wheel values to form a real date; for example, year 2023, month 2 and
        // day 30 would make LocalDate.of throw.
        return LocalDate.of(pickers.pickerYear.value, pickers.pickerMonth.value, pickers.pickerDay.value)
    }

    /**
     * Returns the day count of the month shown on the wheels. Example: month 2 gives 29 in 2024
     * and 28 in 2023, and month 4 gives 30.
     */
    private fun getMaxDay(): Int {
        val selectedYear = pickers.pickerYear.value
        val selectedMonth = pickers.pickerMonth.value

        return when {
            // Year.isLeap uses the proleptic ISO rules, so 1900 is not a leap year and 2000 is.
            Year.isLeap(selectedYear.toLong()) -> {
                when (Month.of(selectedMonth)) {
                    Month.FEBRUARY -> 29
                    Month.APRIL, Month.JUNE, Month.SEPTEMBER, Month.NOVEMBER -> 30
                    else -> 31
                }
            }
            else -> {
                when (Month.of(selectedMonth)) {
                    Month.FEBRUARY -> 28
                    Month.APRIL, Month.JUNE, Month.SEPTEMBER, Month.NOVEMBER -> 30
                    else -> 31
                }
            }
        }
    }

    // Helper to ensure min and max dates are valid
    fun clampDates() {
        // A reversed pair is swapped, e.g. min 2030-01-01 and max 2020-01-01 become 2020..2030.
        // After that selectedDate is pulled into the range.
        if (minDate > maxDate) {
            val temp = minDate
            minDate = maxDate
            maxDate = temp
        }

        if (selectedDate < minDate) {
            selectedDate = minDate
        } else if (selectedDate > maxDate) {
            selectedDate = maxDate
        }
    }

    // Method to configure the range of the pickers based on the current year, month, and day
    fun updatePickerRanges() {
        // Check if the year matches the maximal and minimum date
        val isMaxYearSEqualToYear = pickers.pickerYear.value == maxDate.year
        // Both flags can be true when min and max fall in the same year. Only when both are false
        // do the wheels get full ranges.
        val isMinYearSEqualToYear = pickers.pickerYear.value == minDate.year

        // Non extreme case
        if ((!isMaxYearSEqualToYear) && !isMinYearSEqualToYear) {
            // Set the day picker to the maximum valid number of days for the current month
            pickers.pickerDay.wrapSelectorWheel = true
            // Away from the bound years the day wheel spans the real length of the month and
            // wraps, and the month wheel spans 1..12 and wraps.
            pickers.pickerDay.minValue = 1
            pickers.pickerDay.maxValue = getMaxDay() // Get the number of days in the selected month and year

            pickers.pickerMonth.wrapSelectorWheel = true
            pickers.pickerMonth.minValue = 1
            pickers.pickerMonth.maxValue = 12

        // Extreme case
        } else {
            // isSameMonth is true only when both bounds share the year and the month. It lets each
            // bound's block also apply the other bound's limit.
            val isSameYear = (maxDate.year == minDate.year)
            val isSameMonth = isSameYear && maxDate.monthValue == minDate.monthValue

            // Maximum date year
            if (isMaxYearSEqualToYear) {
                // Maximum date month
                val isMaxMonthSEqualToMonth = pickers.pickerMonth.value >= maxDate.monthValue

                // Example: max 2025-06-15 with the wheel on 2025/8 means 8 >= 6, so the month
                // wheel is capped at 6 and stops wrapping.
                pickers.pickerMonth.maxValue = if (!isMaxMonthSEqualToMonth) 12 else maxDate.monthValue
                pickers.pickerMonth.minValue = if (isSameMonth) minDate.monthValue else 1
                pickers.pickerMonth.wrapSelectorWheel = !isMaxMonthSEqualToMonth

                // Maximum date day
                if (isMaxMonthSEqualToMonth) {
                    // Example: with max 2025-06-15, a day of 20 on month 6 gives a cap of 15; a
                    // day of 10 gives the full month length, and wrapping stays on.
                    val isMaxDaySEqualToDay = pickers.pickerDay.value >= maxDate.dayOfMonth

                    // Set the day picker to the maximum valid number of days for the current month
                    pickers.pickerDay.maxValue = if (!isMaxDaySEqualToDay) getMaxDay() else maxDate.dayOfMonth
                    pickers.pickerDay.minValue = if (isSameMonth) minDate.dayOfMonth else 1
                    pickers.pickerDay.wrapSelectorWheel = !isMaxDaySEqualToDay
                } else {
                    pickers.pickerDay.wrapSelectorWheel = true
                    pickers.pickerDay.minValue = 1
                    pickers.pickerDay.maxValue = getMaxDay()
                }
            }

            // Minimum date year
            if (isMinYearSEqualToYear) {
                // Minimum date month
                val isMinMonthSEqualToMonth = pickers.pickerMonth.value <= minDate.monthValue

                // Example: min 2020-05-01 with the wheel on 2020/3 means 3 <= 5, so the month
                // wheel starts at 5 and stops wrapping.
                pickers.pickerMonth.minValue = if (!isMinMonthSEqualToMonth) 1 else minDate.monthValue
                pickers.pickerMonth.maxValue = if (isSameMonth) maxDate.monthValue else 12
                pickers.pickerMonth.wrapSelectorWheel = !isMinMonthSEqualToMonth

                // Minimum date day
                if (isMinMonthSEqualToMonth) {
                    val isMinDaySEqualToDay = pickers.pickerDay.value <= minDate.dayOfMonth

                    // Example: with min 2020-05-10, a day of 4 on month 5 makes the wheel start at
                    // 10; a day of 12 lets it start at 1.
                    pickers.pickerDay.minValue = if (!isMinDaySEqualToDay) 1 else minDate.dayOfMonth
                    pickers.pickerDay.maxValue = if (isSameMonth) maxDate.dayOfMonth else getMaxDay()
                    pickers.pickerDay.wrapSelectorWheel = !isMinDaySEqualToDay
                } else {
                    pickers.pickerDay.wrapSelectorWheel = true
                    pickers.pickerDay.minValue = 1
                    pickers.pickerDay.maxValue = getMaxDay()
                }
            }
        }
    }

    fun notifyDateChanged() {
        // The listener gets the date rebuilt from the wheels, before the display string is made.
        onDateChangeListener?.onDateChanged(this, getDate())

        val originalDate = this.getDate()

        val displayDate = when (Language.ENG) {
            Language.ENG -> {
                // The pattern "d MMM yyyy" turns 2025-03-07 into, for example, "7 Mar 2025". The
                // month abbreviation follows the default locale.
                DateTimeFormatter.ofPattern("d MMM yyyy").format(originalDate)
            }

            Language.THA -> {
                val thaiYear = originalDate.year + 543
                val month = originalDate.monthValue
                val day = originalDate.dayOfMonth

                val thaiDate = ThaiBuddhistChronology.INSTANCE.date(thaiYear, month, day)
                DateTimeFormatter.ofPattern("d MMM yyyy").format(thaiDate)
            }

            else -> {
                DateTimeFormatter.ofPattern("d MMM yyyy").format(originalDate)
            }
        }

        // The formatted string is only logged and is not shown on screen.
        log("$displayDate")
    }

    fun setMinDate(date: LocalDate) {
        minDate = date
        // The year wheel's lower limit follows the new date before clampDates runs.
        // updatePickerRanges then narrows the month and day wheels to the current wheel values.
        pickers.pickerYear.minValue = minDate.year
        clampDates() // Ensure validity
        updatePickerRanges()
    }

    fun setMaxDate(date: LocalDate) {
        maxDate = date
        // The max-date counterpart of setMinDate: it sets the year wheel's upper limit first, then
        // clamps and re-ranges.
        pickers.pickerYear.maxValue = maxDate.year
        clampDates() // Ensure validity
        updatePickerRanges()
    }

    fun setOnDateChangeListener(onDateChangedListener: OnDateChangeListener) {
        onDateChangeListener = onDateChangedListener
    }

    /** Shows [date] on the wheels and reports each later change to [listener] (the date picker sheet). */
    fun setInitialDate(date: LocalDate, listener: OnDateChangeListener) {
        selectedDate = date
        clampDates()
        pickers.pickerYear.value = selectedDate.year
        // The month wheel is reset to 1..12 before its value is set, so that a range narrowed
        // earlier does not clamp the new month.
        pickers.pickerMonth.minValue = 1
        pickers.pickerMonth.maxValue = 12
        pickers.pickerMonth.value = selectedDate.monthValue
        // Runs after year and month are set, so the day range matches the new month. The day is
        // then set within that range.
        updatePickerRanges()
        pickers.pickerDay.value = selectedDate.dayOfMonth
        // The listener is stored last, after all the wheel values have been set.
        onDateChangeListener = listener
    }
}

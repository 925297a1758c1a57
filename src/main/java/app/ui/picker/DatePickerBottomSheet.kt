/*
 * Shows a bottom-sheet date picker limited to dates between 100 and 5 years before today, opening
 * on the date 18 years back. The bounds and defaults are fixed in init, onCreateView inflates the
 * binding, and onViewCreated then configures the picker and wires the cancel and confirm buttons,
 * so the binding must exist before either initializer runs.
 */
package app.ui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DatePickerDialogBinding
import app.store.listeners.ResultDispatcher
import org.threeten.bp.LocalDate

class DatePickerBottomSheet :
    BaseBottomSheet() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private val minDate: LocalDate
    private val maxDate: LocalDate
    /**
     * Callers can replace initialDate before the view is created, because the picker reads it only
     * in initializeDatePicker.
     */
    @JvmField var initialDate: LocalDate
    @JvmField var currentDate: LocalDate

    private lateinit var binding: DatePickerDialogBinding
    @JvmField var listener: OnDateSelectedListener? = null

    init {
        val now = LocalDate.now()
        minDate = now.minusYears(100)
        // For example, if today falls in year Y, the selectable dates run from Y-100 to Y-5, and
        // the picker opens in Y-18.
        maxDate = now.minusYears(5)
        currentDate = now.minusYears(18)
        initialDate = currentDate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DatePickerDialogBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeDatePicker()
        initializeListeners()
    }

    private fun initializeDatePicker() = with(binding) {
        datePicker.apply {
            setInitialDate(initialDate, ResultDispatcher(this@DatePickerBottomSheet))
            setMaxDate(maxDate)
            setMinDate(minDate)
        }
    }

    private fun initializeListeners() = with(binding) {
        btnCancel.setOnClickListener(PickerClickListener(this@DatePickerBottomSheet, DEFAULT_STATE))
        btnConfirm.setOnClickListener(PickerClickListener(this@DatePickerBottomSheet, 1))
    }

    fun interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
    }
}

/*
 * Shows a three-choice gender picker in a bottom sheet, built on a number picker whose positions
 * map to Gender values through gender.value and whose labels come from Gender.getLocalizedNames.
 * onCreateView inflates the binding that onViewCreated then configures; value changes go to a
 * PickerValueChangeListener, and the buttons go to DialogClickListener instances.
 */
package app.ui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NumberPickerDialogBinding
import app.widget.datepicker.PickerValueChangeListener
import com.evbevo.minor.tcc.model.common.Gender

class GenderPickerBottomSheet :
    BaseGenderBottomSheet() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField var listener: GenderPickerBottomSheet.OnGenderSelectedListener? = null

    /**
     * Read only when the picker is initialized, so it must be set before the view is created to
     * choose the starting position.
     */
    @JvmField var gender = Gender.FEMALE

    private lateinit var binding: NumberPickerDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NumberPickerDialogBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeNumberPicker()
        initializeListeners()
    }

    private fun initializeNumberPicker() {
        with(binding.picker) {
            maxValue = 2
            minValue = 0
            // Android's NumberPicker needs at least maxValue - minValue + 1 labels, here three,
            // and it limits the value set next to 0..2.
            displayedValues = Gender.getLocalizedNames(requireContext()).toTypedArray()
            value = gender.value
            setOnValueChangedListener(PickerValueChangeListener(this@GenderPickerBottomSheet))
        }
    }

    private fun initializeListeners() = with(binding) {
        // OK passes 0 and cancel passes 1, the reverse of the codes the date sheet gives its
        // cancel and confirm buttons.
        okButton.setOnClickListener(DialogClickListener(this@GenderPickerBottomSheet, 0))
        cancelButton.setOnClickListener(DialogClickListener(this@GenderPickerBottomSheet, 1))
    }

    fun interface OnGenderSelectedListener {
        fun onGenderSelected(gender: Gender?)
    }

}

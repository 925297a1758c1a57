/*
 * Shows a bottom sheet with cancel, select-picture and take-photo buttons, and forwards taps to
 * two optional callbacks set by the caller. onCreateView inflates the layout and looks up each
 * required child by hand. onViewCreated then reads the stored binding to attach the click
 * handlers, so it relies on onCreateView having succeeded.
 */
package app.picker

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.PictureSheetBinding
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.util.widget.button.AppButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectedPictureSheet : BottomSheetDialogFragment() {

    /**
     * When a callback is null, its button only dismisses the sheet.
     */
    @JvmField var onSelectPicture: (() -> Unit)? = null
    @JvmField var onTakePhoto: (() -> Unit)? = null

    /**
     * Makes the sheet's parent container transparent; the cast throws if the fragment has no view
     * at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    lateinit var binding: PictureSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_selected_picture, container, false)
        // Id of the first required view that is not found
        var missingViewId = R.id.btnCancel
        val btnCancel = ViewBindings.findChildViewById<AppButton>(view, R.id.btnCancel)
        if (btnCancel != null) {
            // Each found view advances missingViewId to the next required id; for example, if
            // btnTakePhoto is absent, it holds R.id.btnTakePhoto when the lookup chain exits.
            missingViewId = R.id.btnSelectPicture
            val btnSelectPicture = ViewBindings.findChildViewById<AppButton>(view, R.id.btnSelectPicture)
            if (btnSelectPicture != null) {
                missingViewId = R.id.btnTakePhoto
                val btnTakePhoto = ViewBindings.findChildViewById<AppButton>(view, R.id.btnTakePhoto)
                if (btnTakePhoto != null) {
                    missingViewId = R.id.clBtnSelected
                    val shape = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clBtnSelected)
                    if (shape != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one.
                        val binding = PictureSheetBinding(view as ConstraintLayout, btnCancel, btnSelectPicture, btnTakePhoto, shape)
                        this.binding = binding
                        return binding.root
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(missingViewId)
        // Fails at creation, naming the missing view, instead of returning a partly bound view.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSelectPicture.setOnClickListener {
            // The sheet is dismissed before the callback runs, so it closes even when no callback
            // is set.
            dismiss()
            onSelectPicture?.invoke()
        }
        binding.btnTakePhoto.setOnClickListener {
            dismiss()
            onTakePhoto?.invoke()
        }
    }
}

/*
 * Edits the member's profile through a data-bound form backed by ProfileEditViewModel, and sends a
 * new photo from the camera or the image picker to a crop screen. The activity-result launchers,
 * click listeners and LiveData observers are small callback objects that receive this fragment, so
 * they can reach its viewModel, binding and dialogs. The crop screen answers through a fragment
 * result on the parent fragment manager. Save, delete, loading and alerts arrive through the view
 * model's LiveData.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.databinding.ProfileEditBinding
import app.dialog.LoadingDialog
import app.event.EventObserver
import app.picker.SelectedPictureSheet
import app.profile.GenderSelectListener
import app.profile.ProfileAlertObserver
import app.profile.ProfileEditCallbacks
import app.profile.ProfileEditClickListener
import app.profile.ProfileEditFragmentBase
import app.profile.ProfileEditObserver
import app.profile.ProfileImageObserver
import app.ui.picker.GenderPickerBottomSheet
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel
import dialog.AlertDialogWrapper

/**
 * Profile edit: name, gender, e-mail and the marketing consents (saved by the binding's save
 * button), and a new profile photo from the camera or the picker, cropped on the capture screen.
 */
@Suppress("UNCHECKED_CAST")
class ProfileEditFragment : ProfileEditFragmentBase() {

    companion object {
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }

    /**
     * The view model is scoped to this fragment, so the form's values survive a configuration
     * change; the binding reads the same instance.
     */
    val viewModel: ProfileEditViewModel by viewModels()

    lateinit var binding: ProfileEditBinding

    /** Where the camera writes the photo (CaptureImageAction). */
    @JvmField var photoUri: Uri? = null
    /** The birth date is not edited here, so no date picker is set. */
    @JvmField var datePicker: DialogFragment? = null
    @JvmField var imagePickerDialog: SelectedPictureSheet? = null
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var successDialog: AlertDialogWrapper? = null

    /**
     * Both launchers are registered while the fragment is being constructed. The Activity Result
     * API requires registration before the fragment is created, so registering them in
     * onViewCreated would throw.
     */
    @JvmField
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ProfileEditCallbacks(this, 0) as ActivityResultCallback<ActivityResult>)

    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.GetContent(),
        ProfileEditCallbacks(this, 1) as ActivityResultCallback<Uri?>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileEditBinding.inflate(inflater, container, false)
        // With the view lifecycle owner, the layout's LiveData bindings stop with the view instead
        // of outliving it on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(context)
        successDialog = AlertDialogWrapper(requireContext())
        imagePickerDialog = SelectedPictureSheet()

        binding.toolbarBinding.backButton.setOnClickListener(ProfileEditClickListener(this, 0))
        binding.eyeIcon.setOnClickListener(ProfileEditClickListener(this, 2))
        // Each tap makes a new sheet, which starts on the gender already held, if there is one.
        binding.genderInput.setOnClickListener {
            GenderPickerBottomSheet().apply {
                listener = GenderSelectListener(this@ProfileEditFragment)
                viewModel.gender.value?.let { gender = it }
            }.show(childFragmentManager, "GenderPicker")
        }

        // The crop screen hands back the saved photo's path ("" when it was left).
        parentFragmentManager.setFragmentResultListener(ProfileEditCaptureFragment.REQUEST_KEY, viewLifecycleOwner,
            ProfileEditCallbacks(this, 3))

        // Observing with viewLifecycleOwner detaches every observer when the view is destroyed. A
        // view recreated from the back stack therefore does not receive each update twice. The
        // casts in the last two lines are unchecked, which the class-wide suppression covers.
        viewModel.memberDetailsLive.observe(viewLifecycleOwner, ProfileEditObserver(this, 3))
        viewModel.acceptAll.observe(viewLifecycleOwner, ProfileEditObserver(this, 0))
        viewModel.loadingStatus.observe(viewLifecycleOwner, ProfileEditObserver(this, 1))
        viewModel.saveResult.observe(viewLifecycleOwner, ProfileEditObserver(this, 2))
        viewModel.deleteResult.observe(viewLifecycleOwner, ProfileEditObserver(this, 4))
        viewModel.alerts.observe(viewLifecycleOwner, EventObserver(ProfileAlertObserver(this) as (Any) -> Unit))
        viewModel.messageResult.observe(viewLifecycleOwner, EventObserver(ProfileImageObserver(this) as (String) -> Unit))
    }

    /** A photo was taken or picked: it goes to the crop screen. */
    fun onImageSelected(uri: Uri) {
        // The crop screen replaces this one in the parent manager, the same manager the result
        // listener is registered on. The back-stack entry lets Back return to the form, and the
        // listener fires once this view is started again.
        parentFragmentManager.commit {
            replace(R.id.container, ProfileEditCaptureFragment.newInstance(uri))
            addToBackStack(null)
        }
    }
}

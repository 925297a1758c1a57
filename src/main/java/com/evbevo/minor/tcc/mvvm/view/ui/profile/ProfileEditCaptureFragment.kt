package com.evbevo.minor.tcc.mvvm.view.ui.profile

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.CropScreenBinding
import app.databinding.ToolbarTitleWithNavBinding
import app.list.ItemClickListener
import app.list.NavigationClickListener
import app.profile.ProfileEditCaptureFragmentBase
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditCaptureViewModel
import com.fenchtose.nocropper.CropperView

/**
 * The crop step of a new profile photo: the picture is shown in the cropper, the submit button
 * crops it and saves it (ProfileImageSaver), and the saved file's path goes back to the profile
 * edit screen as a fragment result.
 */
class ProfileEditCaptureFragment : ProfileEditCaptureFragmentBase() {

    companion object {
        const val REQUEST_KEY = "ProfileEditCaptureFragment"
        private const val ARG_IMAGE = "image"

        /**
         * The image Uri rides in the arguments, so it survives recreation.
         */
        fun newInstance(image: Uri) = ProfileEditCaptureFragment().apply { arguments = bundleOf(ARG_IMAGE to image) }
    }

    val viewModel: ProfileEditCaptureViewModel by viewModels()

    lateinit var binding: CropScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated by hand and assembled from the layout's views, so every id looked up here must
        // exist in profile_edit_capture_fragment.
        val root = inflater.inflate(R.layout.profile_edit_capture_fragment, container, false) as FrameLayout
        binding = CropScreenBinding(root, root.findViewById(R.id.submitButton), root.findViewById(R.id.cropperContainer),
            root.findViewById(R.id.cropper), root.findViewById(R.id.frame),
            ToolbarTitleWithNavBinding.inflate(root.findViewById(R.id.toolbar)))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was made without arguments; use newInstance.
        val image: Uri? = requireArguments().getParcelable(ARG_IMAGE)
        // Decoded at full size on the main thread; an image that cannot be decoded leaves the
        // cropper empty.
        val bitmap = image?.let { uri ->
            requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        if (bitmap != null) {
            (binding.frame as CropperView).setImageBitmap(bitmap)
        }
        binding.submitButton.setOnClickListener(ItemClickListener(binding, this))
        (binding.toolbarBinding as ToolbarTitleWithNavBinding).backButton.setOnClickListener(NavigationClickListener(this))
    }

    /** The cropped photo was written to [path] (ProfileImageSaver). */
    fun onImageSaved(path: String) = onCaptureResult(path)

    /** Hands [path] back to the profile edit screen ("" when no photo was taken) and leaves. */
    fun onCaptureResult(path: String) {
        // Set before popping; the edit screen registers its listener again when its view returns,
        // and receives the result then.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf("data" to path))
        // Pops the crop step that the edit screen added to the back stack.
        parentFragmentManager.popBackStack()
    }
}

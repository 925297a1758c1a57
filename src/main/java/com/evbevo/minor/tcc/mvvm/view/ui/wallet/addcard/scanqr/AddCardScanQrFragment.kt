/*
 * Shows a camera view that scans a card's QR code and passes each scan result to
 * CardNumberValidator. The view model's loading status, QR result and alert events are observed
 * while the view exists. The camera starts only once openCamera finds the CAMERA permission
 * granted. Without it, each call moves one step further through permissionDenialCount: first a
 * Dexter request, then a retry dialog, then a dialog that points to the app's settings. showAlert
 * queues ScanQrUiTask on the camera view after the user confirms, and onDestroyView stops the
 * camera.
 */
package com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.addcard.scanqr.AddCardScanQrBaseFragment
import app.addcard.scanqr.AlertCodeHandler
import app.addcard.scanqr.CardAddObserver
import app.addcard.scanqr.CardNumberValidator
import app.addcard.scanqr.DismissDialogListener
import app.addcard.scanqr.OpenAppSettingsListener
import app.addcard.scanqr.PermissionCallback
import app.addcard.scanqr.RetryPermissionListener
import app.databinding.ScanQrBinding
import app.databinding.ToolbarTitleWithNavBinding
import app.databinding.ResourceTextBinder
import app.event.EventObserver
import app.list.NavigationClickListener
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.common.Alert
import com.evbevo.minor.tcc.mvvm.utils.ScanQrCameraView
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel
import com.karumi.dexter.Dexter
import dialog.AlertDialogWrapper
import scanqr.ScanQrFrameLambda
import scanqr.ScanQrUiTask

/**
 * Add a card, step 1: the camera scans the QR code on the card; a card number found in it is
 * checked with the server, then the number step follows. Needs the camera permission (Dexter).
 */
class AddCardScanQrFragment : AddCardScanQrBaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment, not just its
     * view.
     */
    val addCardScanQrViewModel: AddCardScanQrViewModel by viewModels()

    /**
     * Set in onCreateView; openCamera and showAlert read it, so calling them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScanQrBinding

    /** Camera permission requests made without a grant. */
    @JvmField var permissionDenialCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        val root = inflater.inflate(R.layout.add_card_scan_qr_fragment, container, false) as FrameLayout
        // Built by hand with only the root, the camera view and the toolbar binding; every other
        // slot is null, so nothing may read those slots from this binding.
        binding = ScanQrBinding(
            root, root.findViewById(R.id.qrCameraView), null, null, null, null, null, null, null,
            ToolbarTitleWithNavBinding.inflate(root.findViewById(R.id.toolbar)), null, null, null, null, null, null, null, null
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast stores the validator as the view's (String) -> Unit callback; it holds this
        // fragment and binding for the check that follows.
        @Suppress("UNCHECKED_CAST")
        binding.qrCameraView.onScanResult = CardNumberValidator(this, binding) as (String) -> Unit
        binding.toolbarBinding.backButton.setOnClickListener(NavigationClickListener(this))
        ResourceTextBinder.setResourceText(view, R.string.txt_add_new_card, binding.toolbarBinding)
        // The second argument picks the case CardAddObserver handles: 0 for the loading status
        // here, 1 for the QR result below.
        addCardScanQrViewModel.loadingStatus.observe(viewLifecycleOwner, CardAddObserver(this, 0))
        addCardScanQrViewModel.qrResult.observe(viewLifecycleOwner, CardAddObserver(this, 1))
        addCardScanQrViewModel.alerts.observe(viewLifecycleOwner, EventObserver<Alert>(AlertCodeHandler(this)))
        // Runs after the callback and observers are in place, so a camera started at once already
        // has somewhere to send results.
        openCamera(this)
    }

    override fun onDestroyView() {
        // Stops the camera while the view still exists; when cameraXBuilder is null nothing is
        // stopped.
        binding.qrCameraView.cameraXBuilder?.stopCamera()
        super.onDestroyView()
    }

    companion object {

        /**
         * Opens the camera once the permission is granted: asks for it (twice at most), then
         * offers the app's settings page.
         */
        @JvmStatic
        fun openCamera(fragment: AddCardScanQrFragment) {
            val context = fragment.requireContext()
            val view: ScanQrCameraView = fragment.binding.qrCameraView
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // A granted permission starts the camera without touching permissionDenialCount.
                view.startCamera(ScanQrFrameLambda(view))
            } else if (fragment.permissionDenialCount == 0) {
                // The count is raised before Dexter is asked. Example: first call without a grant
                // takes 0 to 1 and asks Dexter; a second takes 1 to 2 and shows the retry dialog;
                // every later call shows the settings dialog.
                fragment.permissionDenialCount++
                Dexter.withContext(context).withPermission(Manifest.permission.CAMERA)
                    .withListener(PermissionCallback(fragment)).check()
            } else if (fragment.permissionDenialCount == 1) {
                // After this the count is 2, so every further call without a grant lands in the
                // settings branch.
                fragment.permissionDenialCount++
                AlertDialogWrapper(context).apply {
                    setMessage(fragment.getString(R.string.txt_camera_permission_needed))
                    setPositiveButton(fragment.getString(R.string.action_try_again), RetryPermissionListener(fragment) as (AlertDialogWrapper, View) -> Unit)
                    setNegativeButton(DismissDialogListener.INSTANCE as (AlertDialogWrapper, View) -> Unit)
                }.show()
            } else {
                // The count is not raised here, so this dialog shows again on every later call
                // without a grant.
                AlertDialogWrapper(context).apply {
                    setMessage(fragment.getString(R.string.txt_camera_permission_needed))
                    setPositiveButton(fragment.getString(R.string.action_settings), OpenAppSettingsListener(fragment) as (AlertDialogWrapper, View) -> Unit)
                    setNegativeButton(DismissDialogListener.INSTANCE as (AlertDialogWrapper, View) -> Unit)
                }.show()
            }
        }

        /** Shows a refusal; OK scans again. */
        @JvmStatic
        fun showAlert(fragment: AddCardScanQrFragment, title: String, message: String) {
            AlertDialogWrapper(fragment.requireContext()).apply {
                setTitle(title)
                setMessage(message)
                // View.post queues ScanQrUiTask on the UI thread instead of running it inside the
                // dialog's click handling.
                setDefaultPositiveButton { _, _ ->
                    fragment.binding.qrCameraView.post(ScanQrUiTask(fragment.binding.qrCameraView, fragment))
                }
            }.show()
        }
    }
}

package more

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.databinding.MoreBinding
import app.event.EventObserver
import app.util.LiveDataUtils
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel

class MoreFragment : HiltBaseFragment()
{
    private val moreViewModel: MoreViewModel by viewModels()
    private val biometricViewModel: BiometricViewModel by viewModels()

    private lateinit var binding: MoreBinding
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = MoreBinding.inflate(inflater, container, false).
    also {
        // Binding to the view lifecycle stops LiveData updates once the view is destroyed, even
        // though the fragment may live on.
        it.lifecycleOwner = viewLifecycleOwner
        it.moreViewModel = moreViewModel

        // Authentication starts before the biometric view model is bound, so the layout observes
        // an already started state.
        biometricViewModel.startAuthentication()
        it.biometricViewModel = biometricViewModel
        binding = it
    }
    .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // Created here rather than earlier because it needs a context and is only used while the
        // view exists.
        loadingDialog = LoadingDialog(context)

        moreViewModel.loadingStatus.observe(viewLifecycleOwner) {
            // Statuses other than PROCESSING and FINISHED leave the dialog as it is.
            when (it)
            {
                LoadingStatus.PROCESSING -> loadingDialog.show()
                LoadingStatus.FINISHED -> loadingDialog.dismiss()
                else -> {}
            }
        }
        // EventObserver wraps each one-shot event so a navigation or dialog is not repeated when
        // the view is recreated and LiveData replays its last value.
        moreViewModel.alerts.observe(viewLifecycleOwner, EventObserver { showDialog(it) })
        moreViewModel.pinAction.observe(viewLifecycleOwner, EventObserver { pinActionLauncher.launch(it) })
        moreViewModel.profileEdit.observe(viewLifecycleOwner, EventObserver { launchProfileEdit(it) })
        moreViewModel.menu.observe(viewLifecycleOwner, EventObserver { launchMenu() })
        moreViewModel.contactUs.observe(viewLifecycleOwner, EventObserver { launchContact() })
        moreViewModel.cardManage.observe(viewLifecycleOwner, EventObserver { launchCardManage() })
        moreViewModel.walletTransfer.observe(viewLifecycleOwner, EventObserver { launchWalletTransfer() })
        moreViewModel.help.observe(viewLifecycleOwner, EventObserver { launchHelp() })
        moreViewModel.pinChange.observe(viewLifecycleOwner, EventObserver { launchPinChange() })
        moreViewModel.agreement.observe(viewLifecycleOwner, EventObserver { launchAgreement() })
        moreViewModel.languageSetting.observe(viewLifecycleOwner, EventObserver { intentLauncher.launch(Intent(Settings.ACTION_LOCALE_SETTINGS)) })
        moreViewModel.store.observe(viewLifecycleOwner, EventObserver { launchStore(Uri.parse(it)) })
        moreViewModel.logoutDialog.observe(viewLifecycleOwner, EventObserver { showLogoutDialog() })
        moreViewModel.profileImageUpdate.observe(viewLifecycleOwner, EventObserver { imageProfileModel -> loadImageProfile(imageProfileModel) })

        /*Check for profile image in memory*/
        val image = moreViewModel.profileRepository.getCachedValue(DEFAULT_CODE)
        // Only a missing or empty cache entry triggers the request, and it runs on the IO
        // dispatcher rather than the main thread.
        if (image.isNullOrEmpty())
            with(moreViewModel) { launchOnIo { imageProfileRequest() } }
        else
        {
            // A cached entry is Base64 text; decoding it here avoids a network request when the
            // image was already fetched.
            val byteArray = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // decodeByteArray returns null for bytes that are not a valid image, so the button
            // keeps its current image in that case.
            if (bitmap != null)
                LiveDataUtils.setBitmap(binding.btnProfile, bitmap)
        }
    }

    private fun loadImageProfile(imageProfileModel: GetImageProfileModel)
    {
        // Each field is copied as null when stAccount is null, clearing any earlier value.
        moreViewModel.view2 = imageProfileModel.stAccount?.verifyImageSide2
        moreViewModel.view1 = imageProfileModel.stAccount?.profileImageSide1
        moreViewModel.view3 = imageProfileModel.stAccount?.documentImage
        moreViewModel.profileimage = imageProfileModel.stAccount?.profileImagesAllCompress
        moreViewModel.currentCompressedImage = imageProfileModel.stAccount?.currentImageCompress
    }

    /**
     * Launchers must be registered before the fragment is started, which is why they are property
     * initializers.
     */
    private val pinActionLauncher = registerForActivityResult(PinActionContract()) {
        when (it)
        {
            PIN_SUCCESS -> moreViewModel.pinActionSuccess()
            PIN_FAILED -> moreViewModel.pinActionFailed()
            PIN_CANCEL -> moreViewModel.pinActionCancel()
        }
    }

    /**
     * The result of the locale settings screen is not used.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    companion object
    {
        const val DEFAULT_CODE = 0x00
    }
}

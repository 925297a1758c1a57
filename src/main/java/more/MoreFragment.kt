/*
 * Shows the More screen, binding MoreViewModel and BiometricViewModel into the layout and starting
 * biometric authentication when the view is inflated. Clicks on the header and rows set an
 * Event(Unit) on a view-model LiveData, and onViewCreated observes each of those LiveData with a
 * handler that opens the matching screen or dialog, so an action goes click, LiveData, observer.
 * The profile picture is drawn from a Base64 string cached in the profile repository, or else
 * requested through imageProfileRequest, whose result arrives through profileImageUpdate. Two
 * activity-result launchers, registered at construction, pass PIN and profile-edit results to
 * ActivityResultHandler.
 */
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
import app.event.Event
import app.event.EventObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.evbevo.minor.tcc.model.pin.PINPendingAction
import app.util.LiveDataUtils
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel
import app.base.launchOnIo
import app.list.ObserverDispatcher
import com.evbevo.minor.tcc.R
import app.dialog.LoadingDialog
import app.ui.main.MainFragment.PinAccessContract
import com.evbevo.minor.tcc.mvvm.view.ui.faq.FaqActivity
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeActivity
import dialog.AlertDialogWrapper

class MoreFragment : HiltBaseFragment()
{
    /**
     * Both view models are scoped to this fragment by viewModels(), so they outlive configuration
     * changes but not the fragment itself.
     */
    private val moreViewModel: MoreViewModel by viewModels()
    private val biometricViewModel: BiometricViewModel by viewModels()

    /**
     * Set in onCreateView; reading it earlier throws, and it still holds the last view after that
     * view is destroyed.
     */
    lateinit var binding: MoreBinding
    lateinit var loadingDialog: LoadingDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = MoreBinding.inflate(inflater, container, false).
    also {
        // Lets the layout's binding expressions observe LiveData only while the view lifecycle is
        // active.
        it.lifecycleOwner = viewLifecycleOwner
        it.setMoreViewModel(moreViewModel)

        // Authentication starts each time the view is inflated, before the view model is bound to
        // the layout.
        biometricViewModel.startAuthentication()
        it.setBiometricViewModel(biometricViewModel)
        binding = it
    }
    .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        loadingDialog = LoadingDialog(context)

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again when the view is recreated, without piling up duplicates.
        moreViewModel.loadingStatus.observe(viewLifecycleOwner, ObserverDispatcher(this))
        moreViewModel.alerts.observe(viewLifecycleOwner, EventObserver(ShowMoreAlertLambda(this)))
        moreViewModel.pinStatus.observe(viewLifecycleOwner, EventObserver(LaunchPinActionLambda(this)))
        moreViewModel.editProfileState.observe(viewLifecycleOwner, EventObserver(OpenProfileEditLambda(this)))
        moreViewModel.menu.observe(viewLifecycleOwner, EventObserver(OpenMenuLambda(this)))
        moreViewModel.supportState.observe(viewLifecycleOwner, EventObserver(OpenContactUsLambda(this)))
        moreViewModel.cardManage.observe(viewLifecycleOwner, EventObserver(OpenCardManageLambda(this)))
        moreViewModel.walletTransfer.observe(viewLifecycleOwner, EventObserver(OpenWalletTransferLambda(this)))
        moreViewModel.faqState.observe(viewLifecycleOwner, EventObserver<Unit> { startActivity(Intent(context, FaqActivity::class.java)) })
        moreViewModel.updateMobileEvent.observe(viewLifecycleOwner, EventObserver<Unit> { startActivity(Intent(context, MobileChangeActivity::class.java)) })
        moreViewModel.changeMpinEvent.observe(viewLifecycleOwner, EventObserver(OpenPinChangeLambda(this)))
        moreViewModel.agreementState.observe(viewLifecycleOwner, EventObserver(OpenAgreementLambda(this)))
        moreViewModel.languageSetting.observe(viewLifecycleOwner, EventObserver(OpenLanguageSettingLambda(this)))
        moreViewModel.store.observe(viewLifecycleOwner, EventObserver(OpenStoreLambda(this)))
        moreViewModel.signOutState.observe(viewLifecycleOwner, EventObserver(ShowLogoutDialogLambda(this)))
        moreViewModel.profileImageUpdate.observe(viewLifecycleOwner, EventObserver(UpdateProfileImageLambda(this)))

        // The header buttons and the store, language, card manage and wallet transfer rows.
        binding.btnProfile.setOnClickListener { moreViewModel.editProfileState.value = Event(Unit) }
        // These rows are looked up by id rather than through the binding; if an id is not in the
        // inflated view, the null result makes this call throw a NullPointerException.
        view.findViewById<View>(R.id.btnMenu).setOnClickListener { moreViewModel.menu.value = Event(Unit) }
        view.findViewById<View>(R.id.btnContactUs).setOnClickListener { moreViewModel.supportState.value = Event(Unit) }
        view.findViewById<View>(R.id.vStore).setOnClickListener { moreViewModel.store.value = Event(Unit) }
        view.findViewById<View>(R.id.vLanguage).setOnClickListener { moreViewModel.languageSetting.value = Event(Unit) }
        view.findViewById<View>(R.id.vCardManage).setOnClickListener { moreViewModel.cardManage.value = Event(Unit) }
        view.findViewById<View>(R.id.vWalletTransfer).setOnClickListener { moreViewModel.walletTransfer.value = Event(Unit) }

        /*Check for profile image in memory*/
        val image = moreViewModel.profileRepository.getCachedValue(DEFAULT_CODE)
        // An empty or missing cached string starts a fresh request; its result comes back through
        // the profileImageUpdate observer registered above.
        if (image.isNullOrEmpty())
            with(moreViewModel) { launchOnIo { imageProfileRequest() } }
        else
        {
            val byteArray = Base64.decode(image, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            // decodeByteArray returns null when the bytes are not a decodable image, and in that
            // case the button keeps its current picture.
            if (bitmap != null)
                LiveDataUtils.setBitmap(binding.btnProfile, bitmap)
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    @JvmField
    val pinActionLauncher = registerForActivityResult(PinAccessContract(), ActivityResultHandler(this, 0) as ActivityResultCallback<PINPendingAction?>)

    /**
     * The profile edit result (1003: the photo changed).
     */
    @JvmField
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * Public accessors for the private view model and the dialog factory, for code that holds only
     * the fragment.
     */
    fun getViewModel(): MoreViewModel = moreViewModel

    fun getAlertDialog(): AlertDialogWrapper? = createDialog()

    companion object
    {
        // Key passed to getCachedValue to read the cached profile image string.
        const val DEFAULT_CODE = 0x00
    }
}

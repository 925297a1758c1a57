/*
 * Packs a UI target and a numeric kind into one Runnable, so a single class can carry nine
 * different deferred UI actions. Each constructor fixes kind by the type of the target it is
 * given. run switches on kind, casts target back to that type and performs that type's action. The
 * actions are: half-expanding a bottom sheet, hiding a progress view, moving to the second coupon
 * tab, marking a subtitle selected, dismissing a showing dialog, or focusing an input and raising
 * the soft keyboard.
 */
package app.coroutines

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.HomeScreenBinding
import databinding.WalletBinding
import dialog.AlertDialogWrapper
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity
import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingFragment
import com.evbevo.minor.tcc.util.widget.input.ValidatableCurrencyInputEditText
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import coupon.activity.CouponFragment

/**
 * kind and target are set once in a constructor and cannot change afterwards.
 */
class UiActionRunnable: Runnable
{
    // Chooses the branch in run; the constructors set it only to values from 1 to 9.
    @JvmField val kind: Int
    // Held as Any, so run must cast it back; each cast matches because every constructor pairs one
    // kind with its own parameter type.
    @JvmField val target: Any

    constructor(g: StoreActivity)
    {
        kind = 1
        target = g
    }

    constructor(g: WalletBinding)
    {
        kind = 2
        target = g
    }

    constructor(g: CouponFragment)
    {
        kind = 3
        target = g
    }

    constructor(g: HomeScreenBinding)
    {
        kind = 4
        target = g
    }

    constructor(g: OTPVerifyFragment)
    {
        kind = 5
        target = g
    }

    constructor(g: PINChangeExistingFragment)
    {
        kind = 6
        target = g
    }

    constructor(g: ValidatableCurrencyInputEditText)
    {
        kind = 7
        target = g
    }

    constructor(g: AlertDialogWrapper)
    {
        kind = 8
        target = g
    }

    constructor(g: ValidatableTextInputEditText)
    {
        kind = 9
        target = g
    }

    override fun run() {
        // A kind outside 1 to 9 performs no action.
        when (kind) {
            0 -> {
                // Kind 0 (R8 merged Room's InvalidationTracker auto-close callback here) has no
                // constructor, and the tracker members it touches are package-private in Room.
                /*
                val selection = target as InvalidationTracker
                
                selection.apply {
                    synchronized(this) {
                        isEnabled = false

                        state.apply {
                            synchronized(this) {
                                slots.fill(false)
                                dirty = true
                            }
                        }
                    }
                }
                */
            }
            1 -> {
                val activity = target as StoreActivity

                activity.apply {
                    // If bottomSheetBehavior is null the assignment is skipped and the sheet stays
                    // as it is.
                    activity.bottomSheetBehavior
                        ?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
            2 -> {
                target.apply {
                    val walletBinding = target as WalletBinding
                    
                    // GONE also removes the progress view from layout, unlike INVISIBLE.
                    walletBinding.progressView
                        .visibility =
                        View.GONE
                }
            }
            3 -> {
                val fragment = target as CouponFragment

                fragment.apply {
                    val binding = fragment.binding
                    // Index 1 is the second page; the pager and the tab layout are both moved to
                    // it so they stay in step.
                    val tabPagerItem = 1

                    binding.apply {
                        // true animates the switch rather than jumping.
                        pager.setCurrentItem(
                            tabPagerItem, true
                        )

                        // getTabAt gives null for an index with no tab, and then no tab is
                        // selected.
                        tabLayout.getTabAt(tabPagerItem)
                            ?.let(TabLayout.Tab::select)

                    }
                }
            }
            4 -> {
                val homeBinding2 = target as HomeScreenBinding

                // Only the selected state changes; no text or visibility is touched.
                homeBinding2.subtitleView.isSelected = true

            }
            5 -> {
                val fragment = target as OTPVerifyFragment

                fragment.apply {
                    // The OTP state is cleared first, then the seventh digit field takes focus and
                    // gets the keyboard.
                    viewModel.clearOtpState()
                    binding.otpDigit7.apply {
                        // The keyboard is requested only when focus was actually taken, because
                        // showSoftInput acts on the focused view.
                        if (requestFocus()) {
                            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                                    as InputMethodManager

                            // SHOW_IMPLICIT marks the request as not directly asked for by the
                            // user, so the system may hide the keyboard more readily.
                            inputManager.showSoftInput(
                                this, InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }
            }
            6 -> {
                val changePINFragment = target as PINChangeExistingFragment

                changePINFragment.apply {
                    binding.pinViewBinding.postcodeInput.apply {
                        // Same focus-then-keyboard step as kind 5, here on the PIN input field.
                        if (requestFocus()) {
                            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager

                            inputManager.showSoftInput(
                                this, InputMethodManager.SHOW_IMPLICIT
                            )
                        }
                    }
                }
            }
            7 -> {
                val depositEditor = target as ValidatableCurrencyInputEditText

                depositEditor.apply {
                    // The editor is itself the view, so it takes focus and the keyboard is shown
                    // for it directly.
                    if (requestFocus()) {
                        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager

                        inputManager.showSoftInput(
                            this, InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
            8 -> {
                val alertDialogWrapper = target as AlertDialogWrapper

                alertDialogWrapper.apply {
                    // dismiss is called only while the dialog is showing, so a dialog that is
                    // already closed is left alone.
                    if (alertDialogWrapper.isShowing) {
                        alertDialogWrapper.dismiss()
                    }
                }
            }
            9 -> {
                val activityInput = target as ValidatableTextInputEditText

                activityInput.apply {
                    // Same focus-then-keyboard step as kind 7, on a text input.
                    if (requestFocus()) {
                        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager

                        inputManager.showSoftInput(
                            this, InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
        }
    }
}

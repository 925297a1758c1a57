/*
 * Aggregates, in one abstract type, the fragment-scoped Hilt component with the injector and
 * entry-point interfaces of individual fragments and pickers.
 * DefaultViewModelFactories.FragmentEntryPoint supplies fragments with their view-model factories,
 * mirroring the activity-level BaseComponent, whose fragment-builder entry point is how components
 * of this kind get built. The class declares nothing itself, so the concrete component must
 * implement any abstract injection method the listed interfaces inherit.
 */
package app.base;

import addcard.AddCardNewCardFragmentInjector;
import app.addcard.scanqr.AddCardScanQrInjector;
import app.agreement.di.AgreementFragmentInjector;
import alvibex.AlviBexFragmentInjector;
import app.coupon.details.CouponDetailsFragmentInjector;
import app.list.Listener;
import registerexisting.MemberFragmentInjector;
import app.mobile.change.MobileChangeExistingFragmentInjector;
import app.mobile.change.MobileChangeNewFragmentInjector;
import app.more.MoreFragmentInjector;
import pin.PinAccessFragmentInjector;
import app.pin.verify.PinChangeConfirmComponent;
import app.pin.forget.PinMobileFragmentInjection;
import app.pin.forget.PinSetFragmentInjection;
import app.rewards.RewardsFragmentInjector;
import app.pin.verify.PinChangeExistingComponent;
import app.pin.verify.PinChangeNewComponent;
import app.pin.forget.PinConfirmFragmentInjection;
import app.profile.ProfileFragmentBinder;
import app.register.pin.RegisterPINSetFragmentInjector;
import app.biometric.RegisterBiometricComponent;
import app.rewards.earning.CouponListFragmentInjector;
import app.product.ProductFragmentInjector;
import app.rewards2.ShopFragmentInjector;
import app.register.ui.RegisterCompleteInjector;
import app.tier.TierUserFragmentInjector;
import app.tier.ui.TierFragmentInjector;
import app.transfer.TransferFragmentInjector;
import transfer.WalletTransferConfirmInjector;
import app.ui.addcard.AddCardNumberEntryPoint;
import ui.addcard.success.AddCardSuccessInjector;
import ui.language.SettingsFragmentInjector;
import app.register.pin.RegisterPINConfirmFragmentInjector;
import registerexisting.UserFragmentInjector;
import wallet.WalletFragmentCallback;
import wallet.changecard.ChangeCardFragmentInjector;
import wallet.pay.PayFragmentInjector;
import app.webview.WebViewFragmentEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * FragmentInjector exists under nine packages here (app.inject, app.cards.manage,
 * app.ui.contactus, app.coupon, app.coupons.rewards, app.menu, app.inbox.async, app.renlador.hilt,
 * app.rewards.history), HiltFragmentInjector under two (ui.hilt, app.otp), and FragmentComponent
 * under app.language as well as Dagger's, so these are written fully qualified; only one type per
 * simple name can be imported, and a newly added interface reusing a taken simple name needs the
 * same treatment.
 */
public abstract class BaseService implements
    app.ui.status.StatusFragmentInjector,
    Listener,
    app.profile.ProfileEditCaptureFragmentInjector,
    ProfileFragmentBinder,
    WalletFragmentCallback,
    AddCardNumberEntryPoint,
    AddCardNewCardFragmentInjector,
    AddCardScanQrInjector,
    AddCardSuccessInjector,
    ChangeCardFragmentInjector,
    app.inject.FragmentInjector,
    PayFragmentInjector,
    AgreementFragmentInjector,
    app.cards.manage.FragmentInjector,
    AlviBexFragmentInjector,
    app.ui.contactus.FragmentInjector,
    CouponDetailsFragmentInjector,
    app.coupon.FragmentInjector,
    app.coupons.rewards.FragmentInjector,
    app.language.FragmentComponent,
    SettingsFragmentInjector,
    app.ui.main.FragmentEntryPoint,
    app.home.HomeInjector,
    MoreFragmentInjector,
    ShopFragmentInjector,
    app.menu.FragmentInjector,
    MobileChangeExistingFragmentInjector,
    MobileChangeNewFragmentInjector,
    app.inbox.async.FragmentInjector,
    app.ui.newsdetails.FragmentInjectorComponent,
    ui.hilt.HiltFragmentInjector,
    app.onboarding.FragmentEntryPoint,
    app.renlador.hilt.FragmentInjector,
    PinAccessFragmentInjector,
    PinChangeConfirmComponent,
    PinChangeExistingComponent,
    PinChangeNewComponent,
    PinConfirmFragmentInjection,
    PinMobileFragmentInjection,
    PinSetFragmentInjection,
    RewardsFragmentInjector,
    CouponListFragmentInjector,
    app.rewards.history.FragmentInjector,
    ProductFragmentInjector,
    RegisterCompleteInjector,
    app.register.ui.RegisterMobileInjector,
    RegisterBiometricComponent,
    MemberFragmentInjector,
    UserFragmentInjector,
    RegisterPINConfirmFragmentInjector,
    RegisterPINSetFragmentInjector,
    app.otp.HiltFragmentInjector,
    TierUserFragmentInjector,
    TierFragmentInjector,
    TransferFragmentInjector,
    app.wallet.WalletTransferCompleteComponent,
    WalletTransferConfirmInjector,
    WebViewFragmentEntryPoint,
    app.ui.picker.PickerInjector,
    app.ui.picker.DialogInjector,
    DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent {
}

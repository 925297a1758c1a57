package app.base;

import app.account.AccountFragmentInjector;
import addcard.AddCardNewCardFragmentInjector;
import app.addcard.scanqr.AddCardScanQrInjector;
import app.agreement.di.AgreementFragmentInjector;
import alvibex.AlviBexFragmentInjector;
import app.cards.CardsFragmentInjector;
import app.cards.manage.CardManageFragmentInjector;
import app.coupon.CouponFragmentInjector;
import app.coupon.details.CouponDetailsFragmentInjector;
import app.coupon.rewards.RewardCouponFragmentInjector;
import app.home.HomeFragmentInjector;
import app.home.entry.HomeFragmentEntryPoint;
import app.language.LanguageFragmentComponent;
import app.list.Listener;
import registerexisting.MemberFragmentInjector;
import app.mobile.change.MobileChangeExistingFragmentInjector;
import app.mobile.change.MobileChangeNewFragmentInjector;
import app.mobile.change.NewsDetailsFragmentInjector;
import app.more.MoreFragmentInjector;
import app.onboarding.OnBoardingFragmentInjector;
import pin.PinAccessFragmentInjector;
import app.perk.details.RenlaDorFragmentInjector;
import app.pin.verify.PinChangeConfirmComponent;
import app.pin.forget.PinMobileFragmentInjection;
import app.pin.forget.PinSetFragmentInjection;
import app.rewards.RewardsFragmentInjector;
import app.pin.verify.PinChangeExistingComponent;
import app.pin.verify.PinChangeNewComponent;
import app.pin.forget.PinConfirmFragmentInjection;
import app.profile.ProfileFragmentBinder;
import app.profile.ProfileFragmentInjector;
import app.register.pin.RegisterPINSetFragmentInjector;
import app.register.pin.RegisterPinFragmentInjector;
import app.biometric.RegisterBiometricComponent;
import app.register.ui.RegisterFragmentInjector;
import app.rewards.earning.CouponListFragmentInjector;
import app.rewards.earning.EarningFragmentInjector;
import app.product.ProductFragmentInjector;
import app.rewards2.ProductListFragmentInjector;
import app.rewards2.ShopFragmentInjector;
import app.register.ui.RegisterCompleteInjector;
import app.tier.TierUserFragmentInjector;
import app.tier.ui.TierFragmentInjector;
import app.transfer.TransferFragmentInjector;
import transfer.WalletTransferConfirmInjector;
import app.transfer.entry.TransferEntryFragmentInjector;
import app.ui.addcard.AddCardNumberEntryPoint;
import ui.addcard.success.AddCardSuccessInjector;
import app.ui.contactus.ContactUsFragmentInjector;
import ui.language.SettingsFragmentInjector;
import app.ui.main.MainFragmentEntryPoint;
import app.ui.newsdetails.NewsFragmentInjector;
import app.ui.picker.PickerFragmentEntryPoint;
import app.ui.picker.PickerFragmentInjector;
import app.register.pin.RegisterPINConfirmFragmentInjector;
import registerexisting.UserFragmentInjector;
import wallet.WalletFragmentCallback;
import wallet.changecard.ChangeCardFragmentInjector;
import wallet.pay.PayFragmentInjector;
import app.webview.WebViewFragmentEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Collects every fragment-level injector and entry point, so a single component can inject each of
 * these fragments.
 */
public abstract class BaseService implements
    AccountFragmentInjector,
    Listener,
    ProfileFragmentInjector,
    ProfileFragmentBinder,
    WalletFragmentCallback,
    AddCardNumberEntryPoint,
    AddCardNewCardFragmentInjector,
    AddCardScanQrInjector,
    AddCardSuccessInjector,
    ChangeCardFragmentInjector,
    CardsFragmentInjector,
    PayFragmentInjector,
    AgreementFragmentInjector,
    CardManageFragmentInjector,
    AlviBexFragmentInjector,
    ContactUsFragmentInjector,
    CouponDetailsFragmentInjector,
    CouponFragmentInjector,
    RewardCouponFragmentInjector,
    LanguageFragmentComponent,
    SettingsFragmentInjector,
    MainFragmentEntryPoint,
    HomeFragmentInjector,
    MoreFragmentInjector,
    ShopFragmentInjector,
    ProductListFragmentInjector,
    MobileChangeExistingFragmentInjector,
    MobileChangeNewFragmentInjector,
    NewsDetailsFragmentInjector,
    NewsFragmentInjector,
    HomeFragmentEntryPoint,
    OnBoardingFragmentInjector,
    RenlaDorFragmentInjector,
    PinAccessFragmentInjector,
    PinChangeConfirmComponent,
    PinChangeExistingComponent,
    PinChangeNewComponent,
    PinConfirmFragmentInjection,
    PinMobileFragmentInjection,
    PinSetFragmentInjection,
    RewardsFragmentInjector,
    CouponListFragmentInjector,
    EarningFragmentInjector,
    ProductFragmentInjector,
    RegisterCompleteInjector,
    RegisterFragmentInjector,
    RegisterBiometricComponent,
    MemberFragmentInjector,
    UserFragmentInjector,
    RegisterPINConfirmFragmentInjector,
    RegisterPINSetFragmentInjector,
    RegisterPinFragmentInjector,
    TierUserFragmentInjector,
    TierFragmentInjector,
    TransferFragmentInjector,
    TransferEntryFragmentInjector,
    WalletTransferConfirmInjector,
    WebViewFragmentEntryPoint,
    PickerFragmentInjector,
    PickerFragmentEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.android.components.FragmentComponent,
    GeneratedComponent {
}

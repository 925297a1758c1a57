/*
 * Collects, into one abstract type, the activity-scoped Hilt component together with the injector
 * and entry-point interfaces used by individual activities. It also carries
 * DefaultViewModelFactories.ActivityEntryPoint, which hands activities their view-model factories,
 * and FragmentComponentBuilderEntryPoint, through which fragment components are built from the
 * activity's component. No members are declared, so any abstract method inherited from these
 * interfaces has to be implemented by the concrete component class.
 */
package app.base;

import app.agreement.di.AgreementActivityInjector;
import alvibex.AlviBexActivityInjector;
import app.cards.manage.CardManageEntryPoint;
import coupon.activity.CouponActivityInjector;
import app.coupon.details.CouponDetailsActivityInjector;
import app.faq.FaqDetailsInjector;
import app.language.LanguageSelectionComponent;
import app.list.FaqListener;
import app.menu.MenuInjector;
import app.mobile.change.MobileChangeActivityInjector;
import app.onboarding.OnBoardingActivityEntryPoint;
import pin.PinAccessActivityInjector;
import app.pin.forget.PinForgetActivityInjection;
import app.pin.verify.PinChangeActivityComponent;
import app.register.RegisterActivityInjector;
import app.rewards.RewardsPointsDetailsInjector;
import app.rewards.earning.RewardsActivityInjector;
import app.rewards.history.RewardsHistoryActivityInjector;
import splash.SplashActivityInjector;
import app.store.listeners.StoreViewCallback;
import app.tier.TierActivityInjector;
import app.transfer.TransferActivityInjector;
import ui.language.LanguageSettingListener;
import app.ui.main.MainActivityEntryPoint;
import app.ui.newsdetails.NewsDetailsActivityComponent;
import wallet.WalletActivityInjector;
import app.wallet.addcard.WalletAddCardInjector;
import wallet.changecard.ChangeCardActivityInjector;
import wallet.pay.WalletPayActivityInjectorEntry;
import app.webview.WebViewActivityEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Several interfaces share a simple name, such as ActivityInjector from app.inject,
 * app.renlador.hilt and app.product, so they are written fully qualified; a new interface whose
 * simple name is already taken must be qualified the same way to avoid an import clash.
 */
public abstract class BaseComponent implements
    FaqListener,
    app.profile.ProfileEditActivityInjector2,
    StoreViewCallback,
    WalletActivityInjector,
    WalletAddCardInjector,
    ChangeCardActivityInjector,
    app.inject.ActivityInjector,
    WalletPayActivityInjectorEntry,
    AgreementActivityInjector,
    CardManageEntryPoint,
    AlviBexActivityInjector,
    app.ui.contactus.ContactUsInjector,
    FaqDetailsInjector,
    CouponActivityInjector,
    CouponDetailsActivityInjector,
    LanguageSelectionComponent,
    LanguageSettingListener,
    MainActivityEntryPoint,
    MenuInjector,
    MobileChangeActivityInjector,
    NewsDetailsActivityComponent,
    OnBoardingActivityEntryPoint,
    app.renlador.hilt.ActivityInjector,
    PinAccessActivityInjector,
    PinChangeActivityComponent,
    PinForgetActivityInjection,
    RewardsPointsDetailsInjector,
    RewardsActivityInjector,
    RewardsHistoryActivityInjector,
    app.product.ActivityInjector,
    RegisterActivityInjector,
    SplashActivityInjector,
    TierActivityInjector,
    TransferActivityInjector,
    WebViewActivityEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}

/*
 * Builds and holds the app's dependency graph for Hilt. An application-wide component creates
 * shared objects on first use: Moshi, language preferences, the Room database, the OkHttp/Retrofit
 * stack, twelve API service interfaces and the repositories built on them. Nested retained,
 * activity, fragment, view-model and service components reach those objects through this
 * component's provider fields. Each shared object is a DoubleCheck around a SwitchingProvider that
 * builds one type by integer id and pulls its own dependencies from sibling providers. View models
 * are built fresh by id from those shared objects. Activity and fragment components hand Hilt a
 * factory whose 63 keys match the view-model map.
 */
package app.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import agreement.DefaultAgreementRepository;
import app.data.repository.DefaultAppRepository;
import androidx.arch.core.executor.ArchTaskExecutor;
import biometric.BiometricHelper;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import cardmanage.CardManageFragment;
import app.card.data.DefaultCardRepository;
import app.card.db.CardDao;
import alvibex.AlviBexFragment;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import androidx.core.app.NotificationManagerCompat;
import config.AppModule;
import app.ui.contactus.ContactUsFragment;
import dagger.hilt.android.internal.Contexts;
import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import core.CoreModule;
import coupon.CouponDaoBase;
import app.coupon.details.ContextModule;
import app.coupon.details.CouponDetailsFragment;
import app.coupon.CouponListFragment;
import coupon2.DefaultCouponRepository;
import app.coupons.rewards.CouponRewardsFragment;
import app.ui.main.MainFragment;
import app.repository.credit.DefaultCreditRepository;
import app.crypto.SecureStringCipher;
import app.crypto2.CryptoKeyCache;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import app.converter.DateConverter;
import db.NotificationModule;
import dispatch.DispatcherModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import faq.FaqFragment;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import app.home.HomeFragment;
import inbox.InboxFragment;
import javax.inject.Provider;
import interceptor.SessionHandlerInterceptor;
import dagger.internal.DoubleCheck;
import app.mock.JsonLogger;
import app.language.LanguageSelectionFragment;
import ui.language.LanguageSettingFragment;
import okhttp3.logging.HttpLoggingInterceptor;
import app.data.api.DefaultMemberRepository;
import app.menu.MenuFragment;
import db.migration.DatabaseMigrations;
import app.mock.MockInterceptor;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import more.MoreFragment;
import com.squareup.moshi.Moshi;
import network.IoDispatcherFactory;
import network.MainDispatcherFactory;
import network.NetworkModule;
import app.network.interceptor.SignedHeaderInterceptor;
import app.news.data.NewsPagedSource;
import app.ui.newsdetails.NewsDetailsFragment;
import app.news.repository.DefaultNewsRepository;
import ui.hilt.NewsSplashDialogFragment;
import app.notification.db.NotificationPagingSource;
import app.notification.DefaultNotificationRepository;
import app.notify.NotificationHelper;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import app.onboarding.OnBoardingFragment;
import otpdb.OtpDao;
import app.otp.data.DefaultOTPRepository;
import app.perk.data.PerkDao;
import app.renlador.hilt.RenlaDorFragment;
import data.repository.pin.DefaultPINRepository;
import app.rewards.RewardsPointsDetailsFragment;
import app.rewards.earning.RewardsPointsEarningFragment;
import app.rewards.history.RewardsPointsHistoryFragment;
import app.preference.LanguageSettings;
import app.preference.PreferenceLanguageSettings;
import app.preferences.CachedImageProfilePreference;
import app.product.db.ProductDaoBase;
import app.product.ProductDetailsFragment;
import app.repo.ProfileRepository;
import app.repo.StoreRepository;
import app.repo.WalletRepository;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import app.rewards2.RewardsFragment;
import app.dao2.MemberRewards;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import app.session.SessionStore;
import app.session.DefaultSessionRepository;
import session.db.SessionDao;
import app.preferences.ShopsListCache;
import app.shop.repository.DefaultShopRepository;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import store.StoreFragment;
import kotlin.text.StringsKt;
import tier.TierBenefitsFragment;
import app.tier.ui.TierBenefitsInfoFragment;
import app.credit.storage.CreditCache;
import okhttp3.internal.Util;
import app.ui.picker.DatePickerBottomSheet;
import app.ui.picker.GenderPickerBottomSheet;

import com.evbevo.minor.tcc.BaseApplication;
import com.evbevo.minor.tcc.api.service.agreement.AgreementService;
import com.evbevo.minor.tcc.api.service.app.AppService;
import com.evbevo.minor.tcc.api.service.card.CardService;
import com.evbevo.minor.tcc.api.service.coupon.CouponService;
import com.evbevo.minor.tcc.api.service.member.MemberService;
import com.evbevo.minor.tcc.api.service.news.NewsService;
import com.evbevo.minor.tcc.api.service.notification.NotificationService;
import com.evbevo.minor.tcc.api.service.otp.OTPService;
import com.evbevo.minor.tcc.api.service.pin.PINService;
import com.evbevo.minor.tcc.api.service.shop.ShopService;
import com.evbevo.minor.tcc.data.db.AppDatabase;
import com.evbevo.minor.tcc.data.service.firebase.CloudMessagingService;
import com.evbevo.minor.tcc.mvvm.service.StoreService;
import com.evbevo.minor.tcc.mvvm.service.WalletService;
import com.evbevo.minor.tcc.mvvm.view.ui.faq.FaqActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.store.StoreActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.WalletFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.WalletAddCardActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.cardnumber.AddCardNumberFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.newcard.AddCardNewCardFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.success.AddCardSuccessFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.ChangeCardFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.changecard.WalletChangeCardActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.TransactionHistoryFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.history.WalletTransactionHistoryActivity;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.PayFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.pay.WalletPayActivity;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.ChangeCardViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.FaqViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditCaptureViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel;
import com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel;
import com.evbevo.minor.tcc.ui.agreement.AgreementActivity;
import com.evbevo.minor.tcc.ui.agreement.AgreementFragment;
import com.evbevo.minor.tcc.ui.agreement.AgreementViewModel;
import com.evbevo.minor.tcc.ui.biometric.BiometricViewModel;
import com.evbevo.minor.tcc.ui.card.manage.CardManageActivity;
import com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel;
import com.evbevo.minor.tcc.ui.card.picker.AlviBexActivity;
import com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel;
import com.evbevo.minor.tcc.ui.contactus.ContactUsActivity;
import com.evbevo.minor.tcc.ui.contactus.ContactUsViewModel;
import com.evbevo.minor.tcc.ui.contactus.faq.details.FaqDetailsActivity;
import com.evbevo.minor.tcc.ui.coupon.CouponActivity;
import com.evbevo.minor.tcc.ui.coupon.CouponViewModel;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsActivity;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel;
import com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel;
import com.evbevo.minor.tcc.ui.coupon.rewards.CouponRewardsUseViewModel;
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionActivity;
import com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel;
import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingActivity;
import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel;
import com.evbevo.minor.tcc.ui.main.MainActivity;
import com.evbevo.minor.tcc.ui.main.MainViewModel;
import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;
import com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;
import com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel;
import com.evbevo.minor.tcc.ui.menu.MenuActivity;
import com.evbevo.minor.tcc.ui.menu.MenuViewModel;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeActivity;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel;
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsActivity;
import com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel;
import com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel;
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingActivity;
import com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyFragment;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorActivity;
import com.evbevo.minor.tcc.ui.perk.details.RenlaDorViewModel;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessActivity;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeActivity;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewViewModel;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetActivity;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileViewModel;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetViewModel;
import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsActivity;
import com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel;
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningActivity;
import com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel;
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryActivity;
import com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsActivity;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;
import com.evbevo.minor.tcc.ui.register.RegisterActivity;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteFragment;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileFragment;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricFragment;
import com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberFragment;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetFragment;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetViewModel;
import com.evbevo.minor.tcc.ui.splash.SplashActivity;
import com.evbevo.minor.tcc.ui.splash.SplashViewModel;
import com.evbevo.minor.tcc.ui.status.StatusFragment;
import com.evbevo.minor.tcc.ui.status.StatusViewModel;
import com.evbevo.minor.tcc.ui.tier.TierBenefitsActivity;
import com.evbevo.minor.tcc.ui.tier.TierBenefitsViewModel;
import com.evbevo.minor.tcc.ui.tier.info.TierBenefitsInfoViewModel;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferActivity;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel;
import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteViewModel;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmFragment;
import com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel;
import com.evbevo.minor.tcc.ui.webview.WebViewActivity;
import com.evbevo.minor.tcc.ui.webview.WebViewFragment;
import com.evbevo.minor.tcc.ui.webview.WebViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Root of the graph. Every nested component keeps a reference to this instance and reads its
 * provider fields directly. So all activities, fragments, view models and the messaging service
 * built from one AppComponent share the same repositories, database, session store and HTTP
 * client.
 */
public final class AppComponent extends BaseInjectableView {
  /**
   * Self-reference handed to every SwitchingProvider and builder. Field initializers run before
   * the constructor body, so it is already set when initialize creates the providers.
   */
  public final AppComponent component = this;

  /**
   * Source of the IO and main coroutine dispatchers given to view models. The dispatcher factories
   * are called again for each view model built; nothing in this class caches their results.
   */
  public final DispatcherModule interceptorModule;

  /**
   * Only null-checked before each DAO is read. The DAOs come from getter calls on the AppDatabase
   * singleton, not from this module.
   */
  public final CoreModule daoModule;

  /**
   * Only null-checked in the NotificationManagerCompat case; the manager itself comes from
   * NotificationManagerCompat.from with the application context.
   */
  public final NotificationModule storageModule;

  /**
   * Supplies the Context for every case that needs one, through ContextModule.provideContext.
   * getHiltInternalFactoryFactory also uses it to reach the Application.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Its provideMoshi result, cached by moshiProvider, is the single Moshi instance in the graph
   * (case 1).
   */
  public final AppModule networkModule;

  /**
   * Only null-checked while building a BiometricHelper; the BiometricManager inside comes from
   * BiometricManager.from.
   */
  public final DateConverter biometricModule;

  /**
   * Null-checked before the HTTP logging interceptor, its JsonLogger and the session-handling
   * interceptor are created; none of those cases calls a method on it.
   */
  public final DateConverter loggingModule;

  /**
   * Its provideRetrofit combines the shared Moshi and the shared OkHttpClient into the single
   * Retrofit (case 9).
   */
  public final CoreModule networkClientModule;

  /**
   * Builds both the OkHttpClient.Builder (case 11) and, from that builder, the finished
   * OkHttpClient (case 10).
   */
  public final NetworkModule sessionModule;

  /**
   * Passed to ServiceLocator.resolveService along with the shared Retrofit for each of the twelve
   * API service interfaces.
   */
  public final DateConverter retrofitModule;

  /**
   * Supplies the AppDatabase through provideAppDatabase (case 5). networkModule has the same
   * declared type but only supplies Moshi.
   */
  public final AppModule roomModule;

  /**
   * Singleton Moshi (id 1). Retrofit uses it, and so does every class here that takes a Moshi:
   * PreferenceLanguageSettings, CryptoKeyCache, CachedImageProfilePreference and ShopsListCache.
   */
  public Provider<Moshi> moshiProvider;

  /**
   * Singleton PreferenceLanguageSettings (id 0). The OkHttpClient case and DefaultAppRepository
   * read it as a LanguageSettings, and injectInto puts it on the application.
   */
  public Provider<PreferenceLanguageSettings> appPreferencesProvider;

  /**
   * Singleton NotificationManagerCompat (id 3). Its only consumer in this graph is
   * NotificationHelper.
   */
  public Provider<NotificationManagerCompat> cryptoProvider;

  /**
   * Singleton NotificationHelper (id 2). The same object goes to the application in injectInto and
   * to the cloud messaging service in injectService.
   */
  public Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Singleton AppDatabase (id 5). Every DAO in this class is read from it, so all repositories
   * work against one database object.
   */
  public Provider<AppDatabase> databaseProvider;

  /**
   * Singleton CryptoKeyCache (id 6). Every SecureStringCipher from provideSessionStorage wraps
   * this one instance.
   */
  public Provider<CryptoKeyCache> sessionManagerProvider;

  /**
   * Singleton DefaultSessionRepository (id 4). The session interceptor reads it as a SessionStore,
   * so building the OkHttpClient also builds the session repository, the database and the key
   * cache. Most view models take it as their session argument.
   */
  public Provider<DefaultSessionRepository> sessionStoreProvider;

  /**
   * Singleton JsonLogger (id 13), the logger the HTTP logging interceptor writes through.
   */
  public Provider<JsonLogger> httpLoggerProvider;

  /**
   * Singleton HttpLoggingInterceptor (id 12), set to BODY level; it is one of the three
   * interceptors handed to the OkHttp builder.
   */
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Singleton MockInterceptor (id 14), built from the application context and passed to
   * provideOkHttpClientBuilder.
   */
  public Provider<MockInterceptor> mockInterceptorProvider;

  /**
   * Singleton SessionHandlerInterceptor (id 15) wrapping the session repository; requesting it
   * builds the session repository first.
   */
  public Provider<SessionHandlerInterceptor> sessionHandlerProvider;

  /**
   * Singleton OkHttpClient.Builder (id 11) made from the logging, mock and session interceptors.
   * Only the OkHttpClient case reads it.
   */
  public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  /**
   * Singleton OkHttpClient (id 10). In this graph only the Retrofit case reads it, so every API
   * call goes through one client and one set of interceptors.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Singleton Retrofit (id 9). Every service case calls get on it, so all twelve service
   * interfaces come from one Retrofit instance.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Singleton WalletService (id 8), resolved from the shared Retrofit.
   */
  public Provider<WalletService> walletServiceProvider;

  /**
   * Singleton WalletRepository (id 7) over WalletService. It is read by the three add-card view
   * models and by the change-card, pay and wallet view models.
   */
  public Provider<WalletRepository> walletRepositoryProvider;

  /**
   * AgreementService (id 17) and DefaultAgreementRepository (id 16) singletons; AgreementViewModel
   * is the repository's only consumer here.
   */
  public Provider<AgreementService> agreementServiceProvider;

  public Provider<DefaultAgreementRepository> agreementRepositoryProvider;

  /**
   * Singleton CardService (id 19). DefaultCardRepository and DefaultCreditRepository both read it,
   * so they share one service object.
   */
  public Provider<CardService> cardServiceProvider;

  /**
   * Singleton DefaultCardRepository (id 18), built from CardDao, CardService and its own
   * SecureStringCipher. It serves the card-manage, card-picker and two wallet-transfer view
   * models.
   */
  public Provider<DefaultCardRepository> cardRepositoryProvider;

  /**
   * CouponService (id 21) and DefaultCouponRepository (id 20) singletons. The repository is read
   * by the coupon details and list, pay, product details and points-earning view models.
   */
  public Provider<CouponService> couponServiceProvider;

  public Provider<DefaultCouponRepository> couponRepositoryProvider;

  /**
   * NewsService (id 23) and DefaultNewsRepository (id 22) singletons. The repository serves the
   * FAQ, home, news details, news splash, onboarding and register-complete view models.
   */
  public Provider<NewsService> newsServiceProvider;

  public Provider<DefaultNewsRepository> newsRepositoryProvider;

  /**
   * Singleton MemberService (id 25). Besides the member repository, ProfileRepository and
   * DefaultCreditRepository read it directly.
   */
  public Provider<MemberService> memberServiceProvider;

  /**
   * Singleton DefaultMemberRepository (id 24), read by thirteen view models. Its first request
   * opens the database for the rewards, session and perk DAOs.
   */
  public Provider<DefaultMemberRepository> memberRepositoryProvider;

  /**
   * NotificationService (id 27) and DefaultNotificationRepository (id 26) singletons. The
   * repository is shared by the inbox, OTP-verify and register view models and by the cloud
   * messaging service.
   */
  public Provider<NotificationService> notificationServiceProvider;

  public Provider<DefaultNotificationRepository> notificationRepositoryProvider;

  /**
   * AppService (id 29) and DefaultAppRepository (id 28) singletons. The repository is read by the
   * two language view models and by the splash and store view models.
   */
  public Provider<AppService> appServiceProvider;

  public Provider<DefaultAppRepository> appRepositoryProvider;

  /**
   * ShopService (id 31) and DefaultShopRepository (id 30) singletons. The repository serves the
   * menu, product-details and rewards view models.
   */
  public Provider<ShopService> shopServiceProvider;

  public Provider<DefaultShopRepository> shopRepositoryProvider;

  /**
   * OTPService (id 33) and DefaultOTPRepository (id 32) singletons. The repository serves the
   * mobile-change-new, OTP-verify and PIN-forget-mobile view models.
   */
  public Provider<OTPService> otpServiceProvider;

  public Provider<DefaultOTPRepository> otpRepositoryProvider;

  /**
   * Singleton CachedImageProfilePreference (id 35). ProfileRepository is its only reader.
   */
  public Provider<CachedImageProfilePreference> storePreferencesProviderUnused;

  /**
   * Singleton ProfileRepository (id 34) over MemberService and the profile preference; read by the
   * more and profile-edit view models.
   */
  public Provider<ProfileRepository> memberProfileRepositoryProvider;

  /**
   * PINService (id 37) and DefaultPINRepository (id 36) singletons. The repository serves PIN
   * access, PIN change confirm and existing, and PIN forget confirm.
   */
  public Provider<PINService> pinServiceProvider;

  public Provider<DefaultPINRepository> pinRepositoryProvider;

  /**
   * Singleton DefaultCreditRepository (id 38). It is read by the points-history,
   * transaction-history and wallet-transfer-confirm view models.
   */
  public Provider<DefaultCreditRepository> transactionRepositoryProvider;

  /**
   * The store stack: StoreService (id 40), ShopsListCache (id 41) and StoreRepository (id 39) are
   * all singletons, and StoreViewModel is the only consumer of the repository.
   */
  public Provider<StoreService> storeServiceProvider;

  public Provider<ShopsListCache> storePreferencesProvider;

  public Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Takes the eleven module instances and creates every provider. No object is built until a
   * provider's get is first called, so construction touches neither disk nor network.
   */
  public AppComponent(DateConverter retrofitModule, NotificationModule storageModule,
      ApplicationContextModule applicationModule, DateConverter biometricModule,
      DispatcherModule interceptorModule, CoreModule daoModule, AppModule roomModule,
      AppModule networkModule, NetworkModule sessionModule, DateConverter loggingModule,
      CoreModule networkClientModule) {
    // Parameters arrive in a different order from the fields. Both AppModule arguments, all three
    // DateConverter arguments and both CoreModule arguments share types, so a caller that swaps
    // two of them compiles but wires the wrong module.
    this.applicationModule = applicationModule;
    this.networkModule = networkModule;
    this.storageModule = storageModule;
    this.daoModule = daoModule;
    this.roomModule = roomModule;
    this.retrofitModule = retrofitModule;
    this.networkClientModule = networkClientModule;
    this.sessionModule = sessionModule;
    this.loggingModule = loggingModule;
    this.interceptorModule = interceptorModule;
    this.biometricModule = biometricModule;

    // Runs last so every module field is set before any provider exists. The SwitchingProviders
    // read module fields only inside get, never at creation.
    initialize();
  }

  // Every provider is wrapped once in a DoubleCheck so that it hands out a single instance.
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Assignments follow dependency order, but SwitchingProvider.get reads sibling fields lazily.
    // What really matters is that every field is assigned before the first get; a get issued from
    // inside initialize could still find later fields null.
    Provider delegate = new SwitchingProvider<>(component, 1);
    // The instanceof test is false for a freshly constructed SwitchingProvider, so every field
    // becomes a DoubleCheck. DoubleCheck.provider caches the first result under double-checked
    // locking, so concurrent first calls still yield one instance per component.
    this.moshiProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 0);
    this.appPreferencesProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 3);
    this.cryptoProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 2);
    this.notificationHelperProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 5);
    // provideAppDatabase runs only on the first get. That can happen indirectly, for example when
    // the session repository is built while the HTTP client is being assembled.
    this.databaseProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 6);
    this.sessionManagerProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 4);
    // Id 4 depends on ids 5 and 6 through provideSessionDao and provideSessionStorage. The session
    // repository therefore also forces the database and the CryptoKeyCache, and through it Moshi.
    this.sessionStoreProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 13);
    this.httpLoggerProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 12);
    this.loggingInterceptorProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 14);
    this.mockInterceptorProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 15);
    this.sessionHandlerProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 11);
    // Chain for the HTTP stack: Retrofit (9) needs the client (10), the client needs the builder
    // (11) and preferences (0), and the builder needs interceptors 12, 14 and 15. The first
    // Retrofit request therefore builds all of them.
    this.okHttpBuilderProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 10);
    this.okHttpClientProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 9);
    this.retrofitProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 8);
    this.walletServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 7);
    this.walletRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 17);
    this.agreementServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 16);
    this.agreementRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 19);
    this.cardServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 18);
    this.cardRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 21);
    this.couponServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 20);
    this.couponRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 23);
    this.newsServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 22);
    this.newsRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 25);
    this.memberServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 24);
    this.memberRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 27);
    this.notificationServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 26);
    this.notificationRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 29);
    this.appServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 28);
    this.appRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 31);
    this.shopServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 30);
    this.shopRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 33);
    this.otpServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 32);
    this.otpRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 35);
    // Id 35 is the CachedImageProfilePreference. It is assigned just before ProfileRepository (id
    // 34), which reads it on its own first get.
    this.storePreferencesProviderUnused = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 34);
    this.memberProfileRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 37);
    this.pinServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 36);
    this.pinRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 38);
    // DefaultCreditRepository (id 38) reuses the member and card service singletons already
    // assigned above rather than resolving its own.
    this.transactionRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 40);
    this.storeServiceProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 41);
    this.storePreferencesProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    delegate = new SwitchingProvider<>(component, 39);
    // StoreRepository (id 39) is assigned after its service (40) and cache (41). The order only
    // matters in that all three must be set before the store view model first asks for it.
    this.storeRepositoryProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
  }

  /**
   * On the first call, the two gets build Moshi and then the preferences, then the
   * NotificationManagerCompat and then the helper. Later requests anywhere in the graph return
   * these same objects.
   */
  @Override
  public void injectInto(BaseApplication baseApplication) {
    // Both values come from singleton providers, so the application shares the same
    // PreferenceLanguageSettings and NotificationHelper with everything else in the graph.
    baseApplication.appPreference = appPreferencesProvider.get();
    baseApplication.notificationHelper = notificationHelperProvider.get();
  }

  /**
   * Each call returns a new builder, and each build creates a new ActivityRetainedComponent with
   * its own lifecycle. The only state those components share is this AppComponent.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(component);
  }

  /**
   * Each call returns a fresh builder. The Service set on it is kept only until build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(component);
  }

  public final SessionDao provideSessionDao() {
    CoreModule daoModule = this.daoModule;
    AppDatabase database = databaseProvider.get();
    // The module is only null-checked and takes no part in producing the DAO.
    Objects.requireNonNull(daoModule);
    Intrinsics.checkNotNullParameter(database, "database");
    SessionDao sessionDao = database.getSessionDao();
    Objects.requireNonNull(sessionDao, "Cannot return null from a non-@Nullable @Provides method");
    return sessionDao;
  }

  /**
   * Builds a new SecureStringCipher on every call from the application context and the singleton
   * CryptoKeyCache. The session, card and member repositories each hold their own cipher object
   * but share one key cache.
   */
  public final SecureStringCipher provideSessionStorage() {
    return new SecureStringCipher(ContextModule.provideContext(applicationModule), sessionManagerProvider.get());
  }

  /**
   * One provider class serves the whole application graph: the id chosen at construction selects
   * which case get runs. The field-to-id mapping lives in initialize. Adding a binding needs a new
   * field, a new line there and a new case here.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    /**
     * Selects the switch case. Values outside 0–41 fall to the default branch and throw
     * AssertionError carrying the id.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    /**
     * Builds a new object on every call; single-instance behaviour comes only from the DoubleCheck
     * around each SwitchingProvider. Results are cast to T unchecked, so a field whose declared
     * type disagrees with its id fails later with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Reads Moshi through its provider, so the first preferences request also creates the
        // Moshi singleton.
        case 0: { // PreferenceLanguageSettings
          AppComponent component = this.component;
          Context context = ContextModule.provideContext(component.applicationModule);
          Moshi moshi = component.moshiProvider.get();
          return (T) new PreferenceLanguageSettings(context, moshi);
        }

        // The module whose field is named networkModule supplies Moshi; moshiProvider's
        // DoubleCheck caches the result.
        case 1: // Moshi
        return (T) component.networkModule.provideMoshi();

        // Requesting the helper first builds the NotificationManagerCompat singleton (id 3)
        // through cryptoProvider.
        case 2: { // NotificationHelper
          AppComponent component = this.component;
          Context context = ContextModule.provideContext(component.applicationModule);
          NotificationManagerCompat notificationManager = component.cryptoProvider.get();
          return (T) new NotificationHelper(context, notificationManager);
        }

        // The storage module is fetched and null-checked but not called; the manager comes
        // straight from NotificationManagerCompat.from.
        case 3: { // NotificationManagerCompat
          AppComponent component = this.component;
          NotificationModule storageModule = component.storageModule;
          Context context = ContextModule.provideContext(component.applicationModule);
          Objects.requireNonNull(storageModule);
          return (T) NotificationManagerCompat.from(context);
        }

        // Gets its DAO and a new cipher from the two helper methods above. Because of the
        // DoubleCheck this case runs once per component, so the session repository keeps the first
        // cipher it was given.
        case 4: { // DefaultSessionRepository
          AppComponent component = this.component;
          SessionDao sessionDao = component.provideSessionDao();
          SecureStringCipher sessionStorage = component.provideSessionStorage();
          return (T) new DefaultSessionRepository(sessionDao, sessionStorage);
        }

        // The context is read before the module null-check, and the Room database is opened by
        // provideAppDatabase.
        case 5: { // AppDatabase
          AppComponent component = this.component;
          AppModule roomModule = component.roomModule;
          Context context = ContextModule.provideContext(component.applicationModule);
          Objects.requireNonNull(roomModule);
          return (T) roomModule.provideAppDatabase(context);
        }

        // The key cache takes the application context and the shared Moshi.
        case 6: { // CryptoKeyCache
          AppComponent component = this.component;
          Context context = ContextModule.provideContext(component.applicationModule);
          Moshi moshi = component.moshiProvider.get();
          return (T) new CryptoKeyCache(context, moshi);
        }

        // Requesting the repository resolves WalletService first, which builds Retrofit and the
        // whole HTTP stack if it does not exist yet.
        case 7: { // WalletRepository
          WalletService service = component.walletServiceProvider.get();
          return (T) new WalletRepository(service);
        }

        // All twelve service cases call resolveService the same way: the retrofit module, the
        // singleton Retrofit, the parameter name "retrofit", the interface class and a descriptive
        // string. Only the class and the string change between cases.
        case 8: // WalletService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", WalletService.class, "retrofit.create(WalletService::class.java)");

        // Moshi and the client are fetched before the module null-check, so a null
        // networkClientModule still leaves those two singletons built before the exception.
        case 9: { // Retrofit
          AppComponent component = this.component;
          CoreModule networkClientModule = component.networkClientModule;
          Moshi moshi = component.moshiProvider.get();
          OkHttpClient okHttpClient = component.okHttpClientProvider.get();
          Objects.requireNonNull(networkClientModule);
          return (T) networkClientModule.provideRetrofit(moshi, okHttpClient);
        }

        // provideOkHttpClient receives preferences, context and builder in that argument order.
        // Here the builder is the singleton from id 11.
        case 10: { // OkHttpClient
          AppComponent component = this.component;
          NetworkModule sessionModule = component.sessionModule;
          Context context = ContextModule.provideContext(component.applicationModule);
          LanguageSettings appPreference = component.appPreferencesProvider.get();
          OkHttpClient.Builder builder = component.okHttpBuilderProvider.get();
          Objects.requireNonNull(sessionModule);
          return (T) sessionModule.provideOkHttpClient(appPreference, context, builder);
        }

        // The three interceptors are created in the order logging, mock, session before the module
        // check. How they are added to the builder is decided inside provideOkHttpClientBuilder.
        case 11: { // OkHttpClient.Builder
          AppComponent component = this.component;
          NetworkModule sessionModule = component.sessionModule;
          HttpLoggingInterceptor loggingInterceptor = component.loggingInterceptorProvider.get();
          MockInterceptor mockInterceptor = component.mockInterceptorProvider.get();
          SessionHandlerInterceptor sessionHandlerInterceptor = component.sessionHandlerProvider.get();
          Objects.requireNonNull(sessionModule);
          return (T) sessionModule.provideOkHttpClientBuilder(loggingInterceptor, mockInterceptor, sessionHandlerInterceptor);
        }

        // Builds a new OkHttp HttpLoggingInterceptor that writes through the shared JsonLogger.
        case 12: { // HttpLoggingInterceptor
          AppComponent component = this.component;
          DateConverter loggingModule = component.loggingModule;
          JsonLogger httpLogger = component.httpLoggerProvider.get();
          Objects.requireNonNull(loggingModule);
          // A null logger throws here, and the message names "httpOptimizedLogger" as the
          // parameter.
          Intrinsics.checkNotNullParameter(httpLogger, "httpOptimizedLogger");
          HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(httpLogger);
          // BODY level makes OkHttp's logging interceptor record request and response lines,
          // headers and bodies.
          loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
          return (T) loggingInterceptor;
        }

        // The logging module is only null-checked; JsonLogger takes no arguments.
        case 13: { // JsonLogger
          Objects.requireNonNull(component.loggingModule);
          return (T) new JsonLogger();
        }

        // Needs only the application context; no module is checked in this case.
        case 14: { // MockInterceptor
          Context context = ContextModule.provideContext(component.applicationModule);
          return (T) new MockInterceptor(context);
        }

        // Null-checks the logging module before wrapping the session repository, obtained here as
        // a SessionStore.
        case 15: { // SessionHandlerInterceptor
          AppComponent component = this.component;
          DateConverter loggingModule = component.loggingModule;
          SessionStore sessionRepository = component.sessionStoreProvider.get();
          Objects.requireNonNull(loggingModule);
          Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
          return (T) new SessionHandlerInterceptor(sessionRepository);
        }

        // Requesting the repository resolves AgreementService and, through it, the shared
        // Retrofit.
        case 16: { // DefaultAgreementRepository
          AgreementService service = component.agreementServiceProvider.get();
          return (T) new DefaultAgreementRepository(service);
        }

        case 17: // AgreementService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", AgreementService.class, "retrofit.create(AgreementService::class.java)");

        // Three collaborators in order: CardDao from the database, CardService, and a fresh cipher
        // from provideSessionStorage. The cipher is the reason card data and session data share
        // one key cache.
        case 18: { // DefaultCardRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          CardDao cardDao = database.getCardDao();
          Objects.requireNonNull(cardDao, "Cannot return null from a non-@Nullable @Provides method");
          CardService service = component.cardServiceProvider.get();
          SecureStringCipher sessionStorage = component.provideSessionStorage();
          return (T) new DefaultCardRepository(cardDao, service, sessionStorage);
        }

        case 19: // CardService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", CardService.class, "retrofit.create(CardService::class.java)");

        // Coupon DAO from the database plus CouponService; the DAO null check carries the
        // @Provides message.
        case 20: { // DefaultCouponRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          CouponDaoBase couponDao = database.getCouponDao();
          Objects.requireNonNull(couponDao, "Cannot return null from a non-@Nullable @Provides method");
          CouponService service = component.couponServiceProvider.get();
          return (T) new DefaultCouponRepository(couponDao, service);
        }

        case 21: // CouponService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", CouponService.class, "retrofit.create(CouponService::class.java)");

        // The news DAO is read through getNewsPagedSource and paired with NewsService.
        case 22: { // DefaultNewsRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          NewsPagedSource newsDao = database.getNewsPagedSource();
          Objects.requireNonNull(newsDao, "Cannot return null from a non-@Nullable @Provides method");
          NewsService service = component.newsServiceProvider.get();
          return (T) new DefaultNewsRepository(newsDao, service);
        }

        case 23: // NewsService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", NewsService.class, "retrofit.create(NewsService::class.java)");

        // Calls databaseProvider.get twice and provideSessionDao once. The DoubleCheck returns the
        // same AppDatabase each time, so all three DAOs come from one database. Build order is
        // rewards DAO, session DAO, perk DAO, MemberService, then cipher.
        case 24: { // DefaultMemberRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          MemberRewards rewardsDao = database.getMemberRewards();
          Objects.requireNonNull(rewardsDao, "Cannot return null from a non-@Nullable @Provides method");
          SessionDao sessionDao = component.provideSessionDao();
          CoreModule perkDaoModule = component.daoModule;
          AppDatabase perkDatabase = component.databaseProvider.get();
          Objects.requireNonNull(perkDaoModule);
          Intrinsics.checkNotNullParameter(perkDatabase, "database");
          PerkDao perkDao = perkDatabase.getPerkDao();
          Objects.requireNonNull(perkDao, "Cannot return null from a non-@Nullable @Provides method");
          MemberService service = component.memberServiceProvider.get();
          SecureStringCipher sessionStorage = component.provideSessionStorage();
          return (T) new DefaultMemberRepository(rewardsDao, sessionDao, perkDao, service, sessionStorage);
        }

        case 25: // MemberService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", MemberService.class, "retrofit.create(MemberService::class.java)");

        // Notification DAO via getNotificationPagingSource, plus NotificationService.
        case 26: { // DefaultNotificationRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          NotificationPagingSource notificationDao = database.getNotificationPagingSource();
          Objects.requireNonNull(notificationDao, "Cannot return null from a non-@Nullable @Provides method");
          NotificationService service = component.notificationServiceProvider.get();
          return (T) new DefaultNotificationRepository(notificationDao, service);
        }

        case 27: // NotificationService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", NotificationService.class, "retrofit.create(NotificationService::class.java)");

        // Receives the preferences singleton as LanguageSettings, the same object the OkHttpClient
        // case reads.
        case 28: { // DefaultAppRepository
          AppComponent component = this.component;
          AppService service = component.appServiceProvider.get();
          LanguageSettings appPreference = component.appPreferencesProvider.get();
          return (T) new DefaultAppRepository(service, appPreference);
        }

        case 29: // AppService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", AppService.class, "retrofit.create(AppService::class.java)");

        // The shop repository's DAO comes from getProductDao.
        case 30: { // DefaultShopRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          ProductDaoBase shopDao = database.getProductDao();
          Objects.requireNonNull(shopDao, "Cannot return null from a non-@Nullable @Provides method");
          ShopService service = component.shopServiceProvider.get();
          return (T) new DefaultShopRepository(shopDao, service);
        }

        case 31: // ShopService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", ShopService.class, "retrofit.create(ShopService::class.java)");

        // OTP DAO from the database plus OTPService.
        case 32: { // DefaultOTPRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          OtpDao otpDao = database.getOtpDao();
          Objects.requireNonNull(otpDao, "Cannot return null from a non-@Nullable @Provides method");
          OTPService service = component.otpServiceProvider.get();
          return (T) new DefaultOTPRepository(otpDao, service);
        }

        case 33: // OTPService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", OTPService.class, "retrofit.create(OTPService::class.java)");

        // Reuses MemberService (id 25), the same instance the member repository holds.
        case 34: { // ProfileRepository
          AppComponent component = this.component;
          MemberService service = component.memberServiceProvider.get();
          CachedImageProfilePreference profilePreference = component.storePreferencesProviderUnused.get();
          return (T) new ProfileRepository(service, profilePreference);
        }

        // The profile preference takes the application context and the shared Moshi.
        case 35: { // CachedImageProfilePreference
          AppComponent component = this.component;
          Context context = ContextModule.provideContext(component.applicationModule);
          Moshi moshi = component.moshiProvider.get();
          return (T) new CachedImageProfilePreference(context, moshi);
        }

        // Requesting the PIN repository resolves PINService and, if needed, the HTTP stack.
        case 36: { // DefaultPINRepository
          PINService service = component.pinServiceProvider.get();
          return (T) new DefaultPINRepository(service);
        }

        case 37: // PINService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", PINService.class, "retrofit.create(PINService::class.java)");

        // Takes the credit cache DAO plus two services, member and card. No other repository in
        // this switch takes two service interfaces.
        case 38: { // DefaultCreditRepository
          AppComponent component = this.component;
          CoreModule daoModule = component.daoModule;
          AppDatabase database = component.databaseProvider.get();
          Objects.requireNonNull(daoModule);
          Intrinsics.checkNotNullParameter(database, "database");
          CreditCache transactionDao = database.getCreditCache();
          Objects.requireNonNull(transactionDao, "Cannot return null from a non-@Nullable @Provides method");
          MemberService memberService = component.memberServiceProvider.get();
          CardService cardService = component.cardServiceProvider.get();
          return (T) new DefaultCreditRepository(transactionDao, memberService, cardService);
        }

        // The store repository pairs StoreService with ShopsListCache; both are resolved on its
        // first get.
        case 39: { // StoreRepository
          AppComponent component = this.component;
          StoreService service = component.storeServiceProvider.get();
          ShopsListCache shopsListCache = component.storePreferencesProvider.get();
          return (T) new StoreRepository(service, shopsListCache);
        }

        case 40: // StoreService
        return (T) ServiceLocator.resolveService(component.retrofitModule, component.retrofitProvider.get(), "retrofit", StoreService.class, "retrofit.create(StoreService::class.java)");

        case 41: { // ShopsListCache
          // ShopsListCache takes the application context and the shared Moshi.
          AppComponent component = this.component;
          Context context = ContextModule.provideContext(component.applicationModule);
          Moshi moshi = component.moshiProvider.get();
          return (T) new ShopsListCache(context, moshi);
        }

        // Reached only for ids outside 0–41, which initialize never creates.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no seed values; build returns a new retained component tied to this AppComponent.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public ActivityRetainedComponentBuilderImpl(AppComponent component) {
      this.component = component;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(component);
    }
  }

  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public final AppComponent component;

    public ServiceComponentBuilderImpl(AppComponent component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      return new CloudMessagingServiceComponent(component, service);
    }
  }

  /**
   * The scope between the application and an activity. It holds one ActivityRetainedLifecycle and
   * is passed down to every activity and view-model component built from it.
   */
  public static final class ActivityRetainedComponent extends BaseRetainedComponent {
    public final ActivityRetainedComponent activityRetainedComponent = this;

    public final AppComponent component;

    public Provider lifecycleProvider;

    public ActivityRetainedComponent(AppComponent component) {
      this.component = component;
      // Wrapped in a DoubleCheck so repeated getActivityRetainedLifecycle calls on one retained
      // component return the same lifecycle object.
      Provider delegate = new ActivityRetainedSwitchingProvider<>(component, this, 0);
      lifecycleProvider = !(delegate instanceof DoubleCheck) ? DoubleCheck.provider(delegate) : delegate;
    }

    /**
     * Each builder carries this retained component, so all activity components created from it see
     * the same lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(component, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * The constructor discards all three arguments, including the id. get therefore always returns
     * a new lifecycle from ActivityRetainedComponentManager_Lifecycle_Factory.newInstance, and
     * caching comes from the DoubleCheck above.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      public ActivityRetainedSwitchingProvider(AppComponent component,
          ActivityRetainedComponent activityRetainedComponent, int id) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * getHiltInternalFactoryFactory creates a new instance on every call. build passes the held
   * SavedStateHandle, null if savedStateHandle was never called, to a new ViewModelComponent.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public final AppComponent component;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelComponentBuilderImpl(AppComponent component,
        ActivityRetainedComponent activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      return new ViewModelComponent(component, activityRetainedComponent, savedStateHandle);
    }
  }

  /**
   * Holds one unscoped provider per view model, ids 0–62. getHiltViewModelMap keys them by fully
   * qualified class name. Application singletons are reached through component.
   */
  public static final class ViewModelComponent extends BaseBinder {
    public final AppComponent component;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ViewModelComponent viewModelComponent = this;

    public Provider<AddCardNewCardViewModel> addCardNewCardViewModelProvider;

    public Provider<AddCardNumberViewModel> addCardNumberViewModelProvider;

    public Provider<AddCardScanQrViewModel> addCardScanQrViewModelProvider;

    public Provider<AgreementViewModel> agreementViewModelProvider;

    public Provider<BiometricViewModel> biometricViewModelProvider;

    public Provider<CardManageViewModel> cardManageViewModelProvider;

    public Provider<AlviBexViewModel> alviBexViewModelProvider;

    public Provider<ChangeCardViewModel> changeCardViewModelProvider;

    public Provider<ContactUsViewModel> contactUsViewModelProvider;

    public Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

    public Provider<CouponListViewModel> couponListViewModelProvider;

    public Provider<CouponRewardsUseViewModel> couponRewardsUseViewModelProvider;

    public Provider<CouponViewModel> couponViewModelProvider;

    public Provider<FaqViewModel> faqViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InboxViewModel> inboxViewModelProvider;

    public Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    public Provider<LanguageSettingViewModel> languageSettingViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MenuViewModel> menuViewModelProvider;

    public Provider<MobileChangeExistingViewModel> mobileChangeExistingViewModelProvider;

    public Provider<MobileChangeNewViewModel> mobileChangeNewViewModelProvider;

    public Provider<MoreViewModel> moreViewModelProvider;

    public Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

    public Provider<NewsSplashDialogViewModel> newsSplashDialogViewModelProvider;

    public Provider<OTPVerifyViewModel> otpVerifyViewModelProvider;

    public Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    public Provider<PINAccessViewModel> pinAccessViewModelProvider;

    public Provider<PINChangeConfirmViewModel> pinChangeConfirmViewModelProvider;

    public Provider<PINChangeExistingViewModel> pinChangeExistingViewModelProvider;

    public Provider<PINChangeNewViewModel> pinChangeNewViewModelProvider;

    public Provider<PINForgetConfirmViewModel> pinForgetConfirmViewModelProvider;

    public Provider<PINForgetMobileViewModel> pinForgetMobileViewModelProvider;

    public Provider<PINForgetSetViewModel> pinForgetSetViewModelProvider;

    public Provider<PayViewModel> payViewModelProvider;

    public Provider<RenlaDorViewModel> renlaDorViewModelProvider;

    public Provider<ProductDetailsViewModel> productDetailsViewModelProvider;

    public Provider<ProfileEditCaptureViewModel> profileEditCaptureViewModelProvider;

    public Provider<ProfileEditViewModel> profileEditViewModelProvider;

    public Provider<RegisterBiometricViewModel> registerBiometricViewModelProvider;

    public Provider<RegisterCompleteViewModel> registerCompleteViewModelProvider;

    public Provider<RegisterDetailsViewModel> registerDetailsViewModelProvider;

    public Provider<RegisterExistingMemberViewModel> registerExistingMemberViewModelProvider;

    public Provider<RegisterExistingUserViewModel> registerExistingUserViewModelProvider;

    public Provider<RegisterMobileViewModel> registerMobileViewModelProvider;

    public Provider<RegisterPINConfirmViewModel> registerPINConfirmViewModelProvider;

    public Provider<RegisterPINSetViewModel> registerPINSetViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<RewardsPointsDetailsViewModel> rewardsPointsDetailsViewModelProvider;

    public Provider<RewardsPointsEarningViewModel> rewardsPointsEarningViewModelProvider;

    public Provider<RewardsPointsHistoryViewModel> rewardsPointsHistoryViewModelProvider;

    public Provider<RewardsViewModel> rewardsViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<StatusViewModel> statusViewModelProvider;

    public Provider<StoreViewModel> storeViewModelProvider;

    public Provider<TierBenefitsInfoViewModel> tierBenefitsInfoViewModelProvider;

    public Provider<TierBenefitsViewModel> tierBenefitsViewModelProvider;

    public Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

    public Provider<WalletTransferCompleteViewModel> walletTransferCompleteViewModelProvider;

    public Provider<WalletTransferConfirmViewModel> walletTransferConfirmViewModelProvider;

    public Provider<WalletTransferViewModel> walletTransferViewModelProvider;

    public Provider<WalletViewModel> walletViewModelProvider;

    public Provider<WebViewModel> webViewModelProvider;

    /**
     * Both parent references are assigned before initialize, since every
     * ViewModelSwitchingProvider created there reads the component through this object.
     */
    public ViewModelComponent(AppComponent component,
        ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      initialize();
    }

    /**
     * Unlike the application providers, these are not wrapped in DoubleCheck, so each get builds a
     * new view model. Ids 0–62 follow the same order as the puts in getHiltViewModelMap, which
     * lets the two lists be checked side by side.
     */
    private void initialize() {
      AppComponent a = component;
      ActivityRetainedComponent b = activityRetainedComponent;
      this.addCardNewCardViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 0);
      this.addCardNumberViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 1);
      this.addCardScanQrViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 2);
      this.agreementViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 3);
      this.biometricViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 4);
      this.cardManageViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 5);
      this.alviBexViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 6);
      this.changeCardViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 7);
      this.contactUsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 8);
      this.couponDetailsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 9);
      this.couponListViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 10);
      this.couponRewardsUseViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 11);
      this.couponViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 12);
      this.faqViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 13);
      this.homeViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 14);
      this.inboxViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 15);
      this.languageSelectionViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 16);
      this.languageSettingViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 17);
      this.mainViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 18);
      this.menuViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 19);
      this.mobileChangeExistingViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 20);
      this.mobileChangeNewViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 21);
      this.moreViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 22);
      this.newsDetailsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 23);
      this.newsSplashDialogViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 24);
      this.otpVerifyViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 25);
      this.onBoardingViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 26);
      this.pinAccessViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 27);
      this.pinChangeConfirmViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 28);
      this.pinChangeExistingViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 29);
      this.pinChangeNewViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 30);
      this.pinForgetConfirmViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 31);
      this.pinForgetMobileViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 32);
      this.pinForgetSetViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 33);
      this.payViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 34);
      this.renlaDorViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 35);
      this.productDetailsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 36);
      this.profileEditCaptureViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 37);
      this.profileEditViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 38);
      this.registerBiometricViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 39);
      this.registerCompleteViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 40);
      this.registerDetailsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 41);
      this.registerExistingMemberViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 42);
      this.registerExistingUserViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 43);
      this.registerMobileViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 44);
      this.registerPINConfirmViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 45);
      this.registerPINSetViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 46);
      this.registerViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 47);
      this.rewardsPointsDetailsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 48);
      this.rewardsPointsEarningViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 49);
      this.rewardsPointsHistoryViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 50);
      this.rewardsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 51);
      this.splashViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 52);
      this.statusViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 53);
      this.storeViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 54);
      this.tierBenefitsInfoViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 55);
      this.tierBenefitsViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 56);
      this.transactionHistoryViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 57);
      this.walletTransferCompleteViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 58);
      this.walletTransferConfirmViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 59);
      this.walletTransferViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 60);
      this.walletViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 61);
      this.webViewModelProvider = new ViewModelSwitchingProvider<>(a, b, this, 62);
    }

    /**
     * Maps each view model's fully qualified class name to its provider; the expected size of 63
     * matches the number of puts. ImmutableMap's build throws IllegalArgumentException on a
     * duplicate key, so a repeated line fails on the first call rather than overwriting.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(63);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel", addCardNewCardViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel", addCardNumberViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel", addCardScanQrViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.agreement.AgreementViewModel", agreementViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.biometric.BiometricViewModel", biometricViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel", cardManageViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel", alviBexViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.ChangeCardViewModel", changeCardViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.contactus.ContactUsViewModel", contactUsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel", couponDetailsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel", couponListViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.coupon.rewards.CouponRewardsUseViewModel", couponRewardsUseViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.coupon.CouponViewModel", couponViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.FaqViewModel", faqViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.main.home.HomeViewModel", homeViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel", inboxViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel", languageSelectionViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel", languageSettingViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.main.MainViewModel", mainViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.menu.MenuViewModel", menuViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel", mobileChangeExistingViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel", mobileChangeNewViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.main.more.MoreViewModel", moreViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel", newsDetailsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel", newsSplashDialogViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel", otpVerifyViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel", onBoardingViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel", pinAccessViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel", pinChangeConfirmViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel", pinChangeExistingViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.change.PINChangeNewViewModel", pinChangeNewViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel", pinForgetConfirmViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileViewModel", pinForgetMobileViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetViewModel", pinForgetSetViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel", payViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.perk.details.RenlaDorViewModel", renlaDorViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel", productDetailsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditCaptureViewModel", profileEditCaptureViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel", profileEditViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricViewModel", registerBiometricViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteViewModel", registerCompleteViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel", registerDetailsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberViewModel", registerExistingMemberViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserViewModel", registerExistingUserViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileViewModel", registerMobileViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmViewModel", registerPINConfirmViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetViewModel", registerPINSetViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.register.RegisterViewModel", registerViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel", rewardsPointsDetailsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel", rewardsPointsEarningViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel", rewardsPointsHistoryViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel", rewardsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.splash.SplashViewModel", splashViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.status.StatusViewModel", statusViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel", storeViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.tier.info.TierBenefitsInfoViewModel", tierBenefitsInfoViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.tier.TierBenefitsViewModel", tierBenefitsViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel", transactionHistoryViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteViewModel", walletTransferCompleteViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel", walletTransferConfirmViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel", walletTransferViewModelProvider);
      builder.put("com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel", walletViewModelProvider);
      builder.put("com.evbevo.minor.tcc.ui.webview.WebViewModel", webViewModelProvider);
      // Built anew on each call; the providers inside are the same fields each time.
      return builder.build();
    }

    /**
     * Builds a new BiometricHelper on every call. Both contexts come from the same application
     * module, and the biometric module is only null-checked. The biometric, register-biometric and
     * register-PIN-confirm view models use it.
     */
    public final BiometricHelper provideBiometricManager() {
      Context context = ContextModule.provideContext(component.applicationModule);
      AppComponent appComponent = component;
      DateConverter biometricModule = appComponent.biometricModule;
      Context applicationContext = ContextModule.provideContext(appComponent.applicationModule);
      Objects.requireNonNull(biometricModule);
      BiometricManager biometricManager = BiometricManager.from(applicationContext);
      return new BiometricHelper(context, biometricManager);
    }

    /**
     * Keeps only the view-model component and the id. The application and retained components
     * passed in are not stored; the application graph is reached through
     * viewModelComponent.component on each get.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final ViewModelComponent viewModelComponent;

      public final int id;

      public ViewModelSwitchingProvider(AppComponent component,
          ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent,
          int id) {
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        AppComponent app = viewModelComponent.component;
        // Any case needing a repository or the session store takes the application singleton, so
        // view models of different screens share, for example, one DefaultSessionRepository.
        // Dispatchers are requested anew for each view model.
        switch (id) {
          case 0: // AddCardNewCardViewModel
          // Reading sessionStoreProvider first can build the session repository, database and key
          // cache; the wallet repository then builds the HTTP stack if it is not there yet.
          return (T) new AddCardNewCardViewModel(app.sessionStoreProvider.get(), app.walletRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 1: // AddCardNumberViewModel
          return (T) new AddCardNumberViewModel(app.sessionStoreProvider.get(), app.walletRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 2: // AddCardScanQrViewModel
          return (T) new AddCardScanQrViewModel(app.sessionStoreProvider.get(), app.walletRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 3: // AgreementViewModel
          return (T) new AgreementViewModel(app.agreementRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 4: // BiometricViewModel
          // Gets a freshly built BiometricHelper rather than a shared one, plus the session store;
          // no dispatchers are passed.
          return (T) new BiometricViewModel(viewModelComponent.provideBiometricManager(), app.sessionStoreProvider.get());

          case 5: // CardManageViewModel
          return (T) new CardManageViewModel(app.sessionStoreProvider.get(), app.cardRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 6: // AlviBexViewModel
          return (T) new AlviBexViewModel(app.sessionStoreProvider.get(), app.cardRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 7: // ChangeCardViewModel
          return (T) new ChangeCardViewModel(app.sessionStoreProvider.get(), app.walletRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 8: // ContactUsViewModel
          // Zero-argument view models (this one and ids 12, 30, 33, 37, 41–44, 46, 53, 55, 60 and
          // 62) touch no application singleton. Creating them never opens the database or builds
          // the HTTP client.
          return (T) new ContactUsViewModel();

          case 9: // CouponDetailsViewModel
          return (T) new CouponDetailsViewModel(app.sessionStoreProvider.get(), app.couponRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 10: // CouponListViewModel
          return (T) new CouponListViewModel(app.sessionStoreProvider.get(), app.couponRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 11: // CouponRewardsUseViewModel
          // Receives only the two dispatchers, no repository.
          return (T) new CouponRewardsUseViewModel(IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 12: // CouponViewModel
          return (T) new CouponViewModel();

          case 13: // FaqViewModel
          return (T) new FaqViewModel(app.sessionStoreProvider.get(), app.newsRepositoryProvider.get());

          case 14: // HomeViewModel
          // Takes three shared objects, session store, member repository and news repository,
          // before the two dispatchers.
          return (T) new HomeViewModel(app.sessionStoreProvider.get(), app.memberRepositoryProvider.get(), app.newsRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 15: // InboxViewModel
          return (T) new InboxViewModel(app.sessionStoreProvider.get(), app.notificationRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 16: // LanguageSelectionViewModel
          return (T) new LanguageSelectionViewModel(app.appRepositoryProvider.get());

          case 17: // LanguageSettingViewModel
          return (T) new LanguageSettingViewModel(app.appRepositoryProvider.get());

          case 18: // MainViewModel
          // Takes the member repository but no session store.
          return (T) new MainViewModel(app.memberRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 19: // MenuViewModel
          return (T) new MenuViewModel(app.sessionStoreProvider.get(), app.shopRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 20: // MobileChangeExistingViewModel
          return (T) new MobileChangeExistingViewModel(app.sessionStoreProvider.get(), app.memberRepositoryProvider.get());

          case 21: // MobileChangeNewViewModel
          return (T) new MobileChangeNewViewModel(app.sessionStoreProvider.get(), app.otpRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 22: // MoreViewModel
          // Gets both the member repository and ProfileRepository; both hold the same
          // MemberService singleton.
          return (T) new MoreViewModel(app.sessionStoreProvider.get(), app.memberRepositoryProvider.get(), app.memberProfileRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 23: // NewsDetailsViewModel
          return (T) new NewsDetailsViewModel(app.newsRepositoryProvider.get(), app.sessionStoreProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 24: // NewsSplashDialogViewModel
          // Only the main dispatcher is passed here. Ids 40, 56 and 58 likewise take the main
          // dispatcher and no IO dispatcher.
          return (T) new NewsSplashDialogViewModel(app.sessionStoreProvider.get(), app.newsRepositoryProvider.get(), MainDispatcherFactory.provide(app.interceptorModule));

          case 25: // OTPVerifyViewModel
          // Argument order is OTP repository, session store, notification repository. Several
          // constructors here put the session store second, so each signature needs checking when
          // an argument is added.
          return (T) new OTPVerifyViewModel(app.otpRepositoryProvider.get(), app.sessionStoreProvider.get(), app.notificationRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 26: // OnBoardingViewModel
          return (T) new OnBoardingViewModel(app.newsRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 27: // PINAccessViewModel
          return (T) new PINAccessViewModel(app.pinRepositoryProvider.get(), app.sessionStoreProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 28: // PINChangeConfirmViewModel
          return (T) new PINChangeConfirmViewModel(app.sessionStoreProvider.get(), app.pinRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 29: // PINChangeExistingViewModel
          return (T) new PINChangeExistingViewModel(app.pinRepositoryProvider.get(), app.sessionStoreProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 30: // PINChangeNewViewModel
          return (T) new PINChangeNewViewModel();

          case 31: // PINForgetConfirmViewModel
          return (T) new PINForgetConfirmViewModel(app.sessionStoreProvider.get(), app.pinRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 32: // PINForgetMobileViewModel
          return (T) new PINForgetMobileViewModel(app.sessionStoreProvider.get(), app.otpRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 33: // PINForgetSetViewModel
          return (T) new PINForgetSetViewModel();

          case 34: // PayViewModel
          // Combines the wallet and coupon repositories with the session store.
          return (T) new PayViewModel(app.sessionStoreProvider.get(), app.walletRepositoryProvider.get(), app.couponRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 35: // RenlaDorViewModel
          return (T) new RenlaDorViewModel(app.sessionStoreProvider.get(), app.memberRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 36: // ProductDetailsViewModel
          // Takes member repository, session store, shop repository and coupon repository in that
          // order, then both dispatchers.
          return (T) new ProductDetailsViewModel(app.memberRepositoryProvider.get(), app.sessionStoreProvider.get(), app.shopRepositoryProvider.get(), app.couponRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 37: // ProfileEditCaptureViewModel
          return (T) new ProfileEditCaptureViewModel();

          case 38: // ProfileEditViewModel
          return (T) new ProfileEditViewModel(app.sessionStoreProvider.get(), app.memberProfileRepositoryProvider.get(), app.memberRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 39: // RegisterBiometricViewModel
          return (T) new RegisterBiometricViewModel(viewModelComponent.provideBiometricManager(), app.sessionStoreProvider.get());

          case 40: // RegisterCompleteViewModel
          return (T) new RegisterCompleteViewModel(app.newsRepositoryProvider.get(), MainDispatcherFactory.provide(app.interceptorModule));

          case 41: // RegisterDetailsViewModel
          return (T) new RegisterDetailsViewModel();

          case 42: // RegisterExistingMemberViewModel
          return (T) new RegisterExistingMemberViewModel();

          case 43: // RegisterExistingUserViewModel
          return (T) new RegisterExistingUserViewModel();

          case 44: // RegisterMobileViewModel
          return (T) new RegisterMobileViewModel();

          case 45: // RegisterPINConfirmViewModel
          // The only register view model with a dependency besides repositories: a new
          // BiometricHelper.
          return (T) new RegisterPINConfirmViewModel(viewModelComponent.provideBiometricManager());

          case 46: // RegisterPINSetViewModel
          return (T) new RegisterPINSetViewModel();

          case 47: // RegisterViewModel
          // Member and notification repositories, no session store.
          return (T) new RegisterViewModel(app.memberRepositoryProvider.get(), app.notificationRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 48: // RewardsPointsDetailsViewModel
          return (T) new RewardsPointsDetailsViewModel(app.memberRepositoryProvider.get(), app.sessionStoreProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 49: // RewardsPointsEarningViewModel
          return (T) new RewardsPointsEarningViewModel(app.sessionStoreProvider.get(), app.memberRepositoryProvider.get(), app.couponRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 50: // RewardsPointsHistoryViewModel
          // Uses DefaultCreditRepository (id 38) as its transaction source.
          return (T) new RewardsPointsHistoryViewModel(app.sessionStoreProvider.get(), app.transactionRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 51: // RewardsViewModel
          // Takes session store, member and shop repositories, and no dispatchers.
          return (T) new RewardsViewModel(app.sessionStoreProvider.get(), app.memberRepositoryProvider.get(), app.shopRepositoryProvider.get());

          case 52: // SplashViewModel
          return (T) new SplashViewModel(app.appRepositoryProvider.get(), app.sessionStoreProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 53: // StatusViewModel
          return (T) new StatusViewModel();

          case 54: // StoreViewModel
          // Pairs the app repository with the store repository, which in turn owns the
          // ShopsListCache.
          return (T) new StoreViewModel(app.appRepositoryProvider.get(), app.storeRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 55: // TierBenefitsInfoViewModel
          return (T) new TierBenefitsInfoViewModel();

          case 56: // TierBenefitsViewModel
          return (T) new TierBenefitsViewModel(app.memberRepositoryProvider.get(), MainDispatcherFactory.provide(app.interceptorModule));

          case 57: // TransactionHistoryViewModel
          return (T) new TransactionHistoryViewModel(app.transactionRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 58: // WalletTransferCompleteViewModel
          return (T) new WalletTransferCompleteViewModel(app.cardRepositoryProvider.get(), MainDispatcherFactory.provide(app.interceptorModule));

          case 59: // WalletTransferConfirmViewModel
          // Card repository and credit repository together with the session store; both
          // repositories reach CardService, which is one shared instance.
          return (T) new WalletTransferConfirmViewModel(app.sessionStoreProvider.get(), app.cardRepositoryProvider.get(), app.transactionRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 60: // WalletTransferViewModel
          return (T) new WalletTransferViewModel();

          case 61: // WalletViewModel
          // Wallet and member repositories plus session store and both dispatchers.
          return (T) new WalletViewModel(app.sessionStoreProvider.get(), app.walletRepositoryProvider.get(), app.memberRepositoryProvider.get(), IoDispatcherFactory.provide(app.interceptorModule), MainDispatcherFactory.provide(app.interceptorModule));

          case 62: // WebViewModel
          return (T) new WebViewModel();

          // Reached only for ids outside 0–62, which initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * activity stays null until activity() is called; build passes whatever is held to the new
   * ActivityComponent.
   */
  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent component;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponentBuilderImpl(AppComponent component,
        ActivityRetainedComponent activityRetainedComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
      return new ActivityComponent(component, activityRetainedComponent, activity);
    }
  }

  /**
   * Per-activity scope. The activity passed in is not kept, so this component holds no state
   * beyond its two parent references.
   */
  public static final class ActivityComponent extends BaseComponent {
    public final AppComponent component;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent activityComponent = this;

    public ActivityComponent(AppComponent component, ActivityRetainedComponent activityRetainedComponent,
        Activity activity) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Each fragment builder carries this activity component, which fragments use to obtain their
     * view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(component, activityRetainedComponent, activityComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Application application = Contexts.getApplication(ContextModule.provideContext(component.applicationModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Holds view-model names 6 through 62 in the map's order. Its length must be exactly 57:
      // arraycopy below copies 57 entries and throws IndexOutOfBoundsException if the array is
      // shorter.
      String[] remainingKeys = {"com.evbevo.minor.tcc.ui.card.picker.AlviBexViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.ChangeCardViewModel",
          "com.evbevo.minor.tcc.ui.contactus.ContactUsViewModel",
          "com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel",
          "com.evbevo.minor.tcc.ui.coupon.list.CouponListViewModel",
          "com.evbevo.minor.tcc.ui.coupon.rewards.CouponRewardsUseViewModel",
          "com.evbevo.minor.tcc.ui.coupon.CouponViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.FaqViewModel",
          "com.evbevo.minor.tcc.ui.main.home.HomeViewModel",
          "com.evbevo.minor.tcc.ui.main.inbox.InboxViewModel",
          "com.evbevo.minor.tcc.ui.language.selection.LanguageSelectionViewModel",
          "com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel",
          "com.evbevo.minor.tcc.ui.main.MainViewModel", "com.evbevo.minor.tcc.ui.menu.MenuViewModel",
          "com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingViewModel",
          "com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewViewModel",
          "com.evbevo.minor.tcc.ui.main.more.MoreViewModel",
          "com.evbevo.minor.tcc.ui.news.details.NewsDetailsViewModel",
          "com.evbevo.minor.tcc.ui.news.splash.NewsSplashDialogViewModel",
          "com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel",
          "com.evbevo.minor.tcc.ui.onboarding.OnBoardingViewModel",
          "com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel",
          "com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel",
          "com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel",
          "com.evbevo.minor.tcc.ui.pin.change.PINChangeNewViewModel",
          "com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmViewModel",
          "com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileViewModel",
          "com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel",
          "com.evbevo.minor.tcc.ui.perk.details.RenlaDorViewModel",
          "com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditCaptureViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.biometric.RegisterBiometricViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.RegisterCompleteViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.RegisterMobileViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmViewModel",
          "com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINSetViewModel",
          "com.evbevo.minor.tcc.ui.register.RegisterViewModel",
          "com.evbevo.minor.tcc.ui.points.details.RewardsPointsDetailsViewModel",
          "com.evbevo.minor.tcc.ui.points.earning.RewardsPointsEarningViewModel",
          "com.evbevo.minor.tcc.ui.points.history.RewardsPointsHistoryViewModel",
          "com.evbevo.minor.tcc.ui.main.rewards.RewardsViewModel",
          "com.evbevo.minor.tcc.ui.splash.SplashViewModel",
          "com.evbevo.minor.tcc.ui.status.StatusViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.StoreViewModel",
          "com.evbevo.minor.tcc.ui.tier.info.TierBenefitsInfoViewModel",
          "com.evbevo.minor.tcc.ui.tier.TierBenefitsViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.TransactionHistoryViewModel",
          "com.evbevo.minor.tcc.ui.wallet.transfer.complete.WalletTransferCompleteViewModel",
          "com.evbevo.minor.tcc.ui.wallet.transfer.confirm.WalletTransferConfirmViewModel",
          "com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel",
          "com.evbevo.minor.tcc.mvvm.viewmodel.WalletViewModel",
          "com.evbevo.minor.tcc.ui.webview.WebViewModel"};
      // 63 slots: six names written directly plus 57 copied. 6 + 57 = 63 fills indices 0–62 with
      // no gap; a null slot would make ImmutableSet.copyOf throw NullPointerException.
      Object[] keys = new Object[63];
      keys[0] = "com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNewCardViewModel";
      keys[1] = "com.evbevo.minor.tcc.mvvm.viewmodel.AddCardNumberViewModel";
      keys[2] = "com.evbevo.minor.tcc.mvvm.viewmodel.AddCardScanQrViewModel";
      keys[3] = "com.evbevo.minor.tcc.ui.agreement.AgreementViewModel";
      keys[4] = "com.evbevo.minor.tcc.ui.biometric.BiometricViewModel";
      keys[5] = "com.evbevo.minor.tcc.ui.card.manage.CardManageViewModel";
      // Copies remainingKeys[0..56] into keys[6..62], so keys[6] is the card-picker view model and
      // keys[62] the web view model.
      System.arraycopy(remainingKeys, 0, keys, 6, 57);
      // copyOf keeps first-seen order and drops duplicates without error, so a repeated name would
      // shrink the set silently. This set and the keys of getHiltViewModelMap are kept as the same
      // 63 names.
      ImmutableSet keySet = ImmutableSet.copyOf(keys);
      // The builder is tied to this activity's retained component, so every view model it creates
      // sits under that retained scope.
      ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(component, activityRetainedComponent);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, viewModelComponentBuilder);
    }

    /**
     * This and every following activity method in this class has an empty body: nothing is written
     * into the activity here. An activity that gains an injected field needs a body added to its
     * method.
     */
    @Override
    public void injectActivity(PINForgetActivity activity) {
    }

    @Override
    public void injectCouponActivity(CouponActivity activity) {
    }

    @Override
    public void injectWalletAddCardActivity(WalletAddCardActivity activity) {
    }

    @Override
    public void inject(PINAccessActivity activity) {
    }

    @Override
    public void injectAlviBexActivity(AlviBexActivity activity) {
    }

    @Override
    public void injectRewardsActivity(RewardsPointsEarningActivity activity) {
    }

    @Override
    public void inject(WalletTransactionHistoryActivity activity) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
    }

    @Override
    public void injectActivity(PINChangeActivity activity) {
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity activity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
    }

    @Override
    public void inject(WalletPayActivity activity) {
    }

    @Override
    public void inject(CouponDetailsActivity activity) {
    }

    @Override
    public void inject(WalletChangeCardActivity activity) {
    }

    @Override
    public void injectTierBenefitsActivity(TierBenefitsActivity activity) {
    }

    @Override
    public void injectMenuActivity(MenuActivity activity) {
    }

    /**
     * Takes StoreActivity and, like the inject methods around it, writes nothing to it.
     */
    @Override
    public void onStoreReady(StoreActivity activity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity activity) {
    }

    @Override
    public void inject(RegisterActivity activity) {
    }

    @Override
    public void injectWalletActivity(WalletActivity activity) {
    }

    @Override
    public void injectActivity(MobileChangeActivity activity) {
    }

    @Override
    public void inject(RewardsPointsDetailsActivity activity) {
    }

    @Override
    public void inject(LanguageSettingActivity activity) {
    }

    @Override
    public void inject(AgreementActivity activity) {
    }

    @Override
    public void injectProfileEditActivity(ProfileEditActivity activity) {
    }

    @Override
    public void inject(LanguageSelectionActivity activity) {
    }

    @Override
    public void injectActivity(RenlaDorActivity activity) {
    }

    @Override
    public void injectWalletTransferActivity(WalletTransferActivity activity) {
    }

    /**
     * Takes FaqActivity and writes nothing to it, the same as its neighbours.
     */
    @Override
    public void onFaqAttached(FaqActivity activity) {
    }

    @Override
    public void inject(FaqDetailsActivity activity) {
    }

    @Override
    public void inject(CardManageActivity activity) {
    }

    @Override
    public void inject(NewsDetailsActivity activity) {
    }

    @Override
    public void injectRewardsHistoryActivity(RewardsPointsHistoryActivity activity) {
    }
  }

  /**
   * Per-service component. The Service passed in is not kept; injectService does all of the work.
   */
  public static final class CloudMessagingServiceComponent extends BaseWidget {
    public final AppComponent component;

    public CloudMessagingServiceComponent(AppComponent component, Service service) {
      this.component = component;
    }

    /**
     * Writes three fields in order: notification repository, session repository, notification
     * helper. All are application singletons, so the service and the inbox screen share one
     * repository. If the repository does not exist yet, the first call builds the HTTP stack and
     * database as well.
     */
    @Override
    public void injectService(CloudMessagingService service) {
      service.notificationRepository = component.notificationRepositoryProvider.get();
      service.sessionRepository = component.sessionStoreProvider.get();
      service.notificationHelper = component.notificationHelperProvider.get();
    }
  }

  /**
   * fragment stays null unless fragment() is called; build passes it through unchanged.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent component;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponentBuilderImpl(AppComponent component,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent) {
      this.component = component;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
      return new FragmentComponent(component, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Keeps only the parent activity component; the fragment and the other parents passed in are
   * dropped.
   */
  public static final class FragmentComponent extends BaseService {
    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponent component,
        ActivityRetainedComponent activityRetainedComponent, ActivityComponent activityComponent,
        Fragment fragment) {
      this.activityComponent = activityComponent;
    }

    /**
     * Delegates to the host activity, so a fragment's view models use the same 63 keys and the
     * same retained scope as the activity's. Each call still builds a fresh key set there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * This and the fragment methods that follow have empty bodies and write nothing to the
     * fragment. A fragment that gains an injected field needs a body here.
     */
    @Override
    public void inject(HomeFragment fragment) {
    }

    @Override
    public void inject(RewardsPointsDetailsFragment fragment) {
    }

    @Override
    public void inject(RegisterBiometricFragment fragment) {
    }

    /**
     * Takes StoreFragment; the body is empty, like its neighbours.
     */
    public void inject(StoreFragment fragment) {
    }

    @Override
    public void injectExistingFragment(PINChangeExistingFragment fragment) {
    }

    @Override
    public void injectFragment(NewsSplashDialogFragment fragment) {
    }

    @Override
    public void injectFragment(WebViewFragment fragment) {
    }

    @Override
    public void injectRegisterComplete(RegisterCompleteFragment fragment) {
    }

    @Override
    public void inject(RegisterPINSetFragment fragment) {
    }

    @Override
    public void accept(WalletFragment fragment) {
    }

    @Override
    public void inject(LanguageSelectionFragment fragment) {
    }

    @Override
    public void inject(RegisterExistingUserFragment fragment) {
    }

    @Override
    public void inject(RegisterExistingMemberFragment fragment) {
    }

    @Override
    public void inject(WalletTransferCompleteFragment fragment) {
    }

    @Override
    public void injectFragment(InboxFragment fragment) {
    }

    @Override
    public void inject(RegisterPINConfirmFragment fragment) {
    }

    @Override
    public void inject(AgreementFragment fragment) {
    }

    @Override
    public void injectFragment(OnBoardingFragment fragment) {
    }

    @Override
    public void injectAlviBexFragment(AlviBexFragment fragment) {
    }

    @Override
    public void injectFragment(AddCardNumberFragment fragment) {
    }

    @Override
    public void inject(CouponListFragment fragment) {
    }

    @Override
    public void injectFragment(AddCardScanQrFragment fragment) {
    }

    @Override
    public void injectCouponDetailsFragment(CouponDetailsFragment fragment) {
    }

    @Override
    public void inject(NewsDetailsFragment fragment) {
    }

    @Override
    public void inject(MoreFragment fragment) {
    }

    @Override
    public void injectFragment(RewardsPointsHistoryFragment fragment) {
    }

    @Override
    public void injectRegisterMobile(RegisterMobileFragment fragment) {
    }

    @Override
    public void injectFragment(AddCardNewCardFragment fragment) {
    }

    /**
     * Takes MenuFragment and writes nothing to it.
     */
    @Override
    public void injectFragment2(MenuFragment fragment) {
    }

    @Override
    public void injectFragment(OTPVerifyFragment fragment) {
    }

    @Override
    public void inject(TierBenefitsFragment fragment) {
    }

    @Override
    public void injectNewFragment(PINChangeNewFragment fragment) {
    }

    @Override
    public void injectNewFragment(MobileChangeNewFragment fragment) {
    }

    @Override
    public void inject(WalletTransferFragment fragment) {
    }

    @Override
    public void inject(PINAccessFragment fragment) {
    }

    @Override
    public void injectCouponRewardsFragment(CouponRewardsFragment fragment) {
    }

    @Override
    public void inject(CardManageFragment fragment) {
    }

    @Override
    public void injectConfirmFragment(PINChangeConfirmFragment fragment) {
    }

    @Override
    public void injectExistingFragment(MobileChangeExistingFragment fragment) {
    }

    @Override
    public void inject(DatePickerBottomSheet fragment) {
    }

    @Override
    public void injectLanguageSettingFragment(LanguageSettingFragment fragment) {
    }

    @Override
    public void injectTierFragment(TierBenefitsInfoFragment fragment) {
    }

    @Override
    public void injectFragment(RenlaDorFragment fragment) {
    }

    @Override
    public void inject(TransactionHistoryFragment fragment) {
    }

    @Override
    public void injectConfirmFragment(PINForgetConfirmFragment fragment) {
    }

    /**
     * Takes MainFragment and writes nothing to it.
     */
    @Override
    public void injectFragment3(MainFragment fragment) {
    }

    @Override
    public void injectMobileFragment(PINForgetMobileFragment fragment) {
    }

    @Override
    public void injectSetFragment(PINForgetSetFragment fragment) {
    }

    @Override
    public void inject(StatusFragment fragment) {
    }

    @Override
    public void injectFragment(WalletTransferConfirmFragment fragment) {
    }

    @Override
    public void inject(PayFragment fragment) {
    }

    @Override
    public void inject(GenderPickerBottomSheet fragment) {
    }

    @Override
    public void inject(ProductDetailsFragment fragment) {
    }

    @Override
    public void injectFragment(AddCardSuccessFragment fragment) {
    }

    @Override
    public void injectProfileEditCaptureFragment(ProfileEditCaptureFragment fragment) {
    }

    @Override
    public void injectShopFragment(RewardsFragment fragment) {
    }

    @Override
    public void injectFragment(ContactUsFragment fragment) {
    }

    @Override
    public void bindFragment(ProfileEditFragment fragment) {
    }

    @Override
    public void inject(ChangeCardFragment fragment) {
    }

    @Override
    public void onReady(FaqFragment fragment) {
    }

    /**
     * Takes RewardsPointsEarningFragment; like every fragment method above, its body is empty.
     */
    @Override
    public void injectCouponListFragment(RewardsPointsEarningFragment fragment) {
    }
  }
}

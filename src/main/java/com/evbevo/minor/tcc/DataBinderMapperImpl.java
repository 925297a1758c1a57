/*
 * Maps each of 89 layout resources to the data binding class that wraps a root view inflated from
 * it, and maps the other way, from a root view tag back to a layout resource id. A static table
 * turns each R.layout id into a local number from 1 to 89, and the single-view getDataBinder
 * switches on that number. It then checks that the view's tag is exactly "layout/<name>_0" before
 * it constructs the binding. getLayoutId reads the name out of such a tag and finds the matching
 * R.layout field by reflection. convertBrIdToString scans BR's fields by reflection, and
 * collectDependencies adds the base adapters library's mapper. The static table is the only shared
 * state; it is filled once when the class is initialized and is read by getDataBinder and
 * getLayoutId.
 */
package com.evbevo.minor.tcc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AgreementBinding2;
import app.databinding.BarcodeDisplayBinding;
import app.databinding.BiometricBinding2;
import app.databinding.DatePickerDialogBinding;
import app.databinding.FormFieldsBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardManageBinding2;
import app.databinding.CardManageItemBinding;
import app.databinding.AlviBexFragmentBinding;
import app.databinding.ContactUsBinding2;
import app.databinding.CouponDetailsBinding2;
import app.databinding.CouponDetailsBindingImpl;
import app.databinding.CouponTabsBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CouponListBindingImpl;
import app.databinding.CouponItemBinding3;
import app.databinding.CouponRewardsUseBindingImpl;
import app.databinding.FaqFragmentBinding;
import app.databinding.FaqBinding;
import app.databinding.NewsItemBinding3;
import app.databinding.HomeEarnBindingImpl;
import app.databinding.HomeRewardsBinding;
import app.databinding.MemberTierBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.NewsItemBindingImpl;
import app.databinding.PerkItemBinding2;
import app.databinding.FragmentInboxBinding;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.LanguageSelectionBinding2;
import app.databinding.LanguageSettingBindingImpl;
import app.databinding.MainNavBinding2;
import app.databinding.MenuCategoryBinding;
import app.databinding.MenuBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.MobileChangeExistingBinding;
import app.databinding.MobileChangeNewBinding2;
import app.databinding.MoreBinding2;
import app.databinding.NewsDetailsBinding2;
import app.databinding.PublishDateBinding;
import app.databinding.DialogNewsSplashBinding;
import app.databinding.OnBoardingBindingImpl;
import app.databinding.OnBoardingItemBinding;
import app.databinding.OtpVerifyBinding2;
import app.databinding.RenlaDorBinding2;
import app.databinding.PinAccessFragmentBinding;
import app.databinding.PinChangeConfirmBinding2;
import app.databinding.PinChangeExistingBindingImpl;
import app.databinding.PinChangeNewBinding2;
import app.databinding.PinForgetConfirmBinding2;
import app.databinding.PinForgetMobileBindingImpl;
import app.databinding.PinForgetSetBinding2;
import app.databinding.ProductDetailsBinding;
import app.databinding.PriceDetailBindingImpl;
import app.databinding.ProfileEditBinding2;
import app.databinding.RegisterBiometricBinding2;
import app.databinding.RegisterCompleteBinding2;
import app.databinding.RegisterDetailsBinding2;
import app.databinding.RegisterExistingMemberBinding2;
import app.databinding.PinAccessBindingImpl;
import app.databinding.RegisterMobileBinding;
import app.databinding.RegisterPinConfirmBinding2;
import app.databinding.RegisterPinSetBinding2;
import app.databinding.RewardsBinding2;
import app.databinding.RewardsPointsDetailsBinding;
import app.databinding.FragmentRewardsPointsEarningBinding;
import app.databinding.CreditExpiryBinding2;
import app.databinding.RewardsPointsHistoryBinding2;
import app.databinding.ProductCardBinding;
import app.databinding.StatusBinding2;
import app.databinding.MemberTierBinding2;
import app.databinding.TierBenefitsBinding2;
import app.databinding.TierBenefitsBindingImpl;
import app.databinding.MemberTierBenefitBindingImpl;
import app.databinding.EditDoneBinding;
import app.databinding.ToolbarImageBindingImpl;
import app.databinding.NavigationToolbarBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.MainToolbarBindingImpl;
import app.databinding.ToolbarBinding2;
import app.databinding.MainActivityBindingImpl;
import app.databinding.CreditTransactionItemBinding;
import app.databinding.RewardsBinding3;
import app.databinding.PayBarcodeBindingImpl;
import app.databinding.WalletTransferCardViewBinding;
import app.databinding.WalletTransferCompleteBinding2;
import app.databinding.WalletTransferConfirmBinding2;
import app.databinding.WalletTransferBinding2;
import app.databinding.WebPageBinding;
import app.databinding.DialogNumberPickerBinding;

import java.util.ArrayList;
import java.util.List;


/**
 * Instances declare no fields of their own, so any number of them read the same static table and
 * give the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local case numbers from 1 to 89.
   * SparseIntArray.get returns 0 for a missing key, so numbering starts at 1 and 0 can mean "not a
   * layout of this mapper" in getDataBinder and getLayoutId. The initial capacity of 89 equals the
   * number of puts below, so filling the table needs no growth. Any value stored here needs a case
   * with the same number in getDataBinder; a value with no matching case makes getDataBinder
   * return null for a tagged view.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(89);

  static {
    // Runs once at class initialization, before any method can read the table. Worked path:
    // R.layout.agreement_fragment is stored as 1, case 1 checks for "layout/agreement_fragment_0",
    // and a match yields AgreementBinding2. The numbers here and the case labels are tied together
    // only by their values, so renumbering an entry means renumbering its case as well.
    layoutIdMap.put(R.layout.agreement_fragment, 1);
    layoutIdMap.put(R.layout.app_barcode_view, 2);
    layoutIdMap.put(R.layout.app_biometric_authn_view, 3);
    layoutIdMap.put(R.layout.app_date_picker_bottom_sheet, 4);
    layoutIdMap.put(R.layout.app_gender_picker_bottom_sheet, 5);
    layoutIdMap.put(R.layout.app_pin_view, 6);
    layoutIdMap.put(R.layout.card_manage_fragment, 7);
    layoutIdMap.put(R.layout.card_manage_item, 8);
    layoutIdMap.put(R.layout.card_picker_fragment, 9);
    layoutIdMap.put(R.layout.card_picker_item, 10);
    layoutIdMap.put(R.layout.contact_us_fragment, 11);
    layoutIdMap.put(R.layout.coupon_details_fragment, 12);
    layoutIdMap.put(R.layout.coupon_details_info_view, 13);
    layoutIdMap.put(R.layout.coupon_fragment, 14);
    layoutIdMap.put(R.layout.coupon_item, 15);
    layoutIdMap.put(R.layout.coupon_list_fragment, 16);
    layoutIdMap.put(R.layout.coupon_rewards_item, 17);
    layoutIdMap.put(R.layout.coupon_rewards_use_dialog, 18);
    layoutIdMap.put(R.layout.faq_details_activity, 19);
    layoutIdMap.put(R.layout.faq_fragment, 20);
    layoutIdMap.put(R.layout.faq_item, 21);
    layoutIdMap.put(R.layout.home_content_earn_points_view, 22);
    layoutIdMap.put(R.layout.home_content_rewards_view, 23);
    layoutIdMap.put(R.layout.home_content_tier_view, 24);
    layoutIdMap.put(R.layout.home_fragment, 25);
    layoutIdMap.put(R.layout.home_news_item, 26);
    layoutIdMap.put(R.layout.home_perk_item, 27);
    layoutIdMap.put(R.layout.inbox_fragment, 28);
    layoutIdMap.put(R.layout.inbox_notification_item, 29);
    layoutIdMap.put(R.layout.language_selection_fragment, 30);
    layoutIdMap.put(R.layout.language_setting_fragment, 31);
    // Entries run in alphabetical order of layout name (app_* before card_*, toolbar_title before
    // toolbar_title_with_nav). Slotting a new layout into that order shifts every later number by
    // one, and each shifted case label must move with it.
    layoutIdMap.put(R.layout.main_fragment, 32);
    layoutIdMap.put(R.layout.menu_category_item, 33);
    layoutIdMap.put(R.layout.menu_fragment, 34);
    layoutIdMap.put(R.layout.menu_product_item, 35);
    layoutIdMap.put(R.layout.mobile_change_existing_fragment, 36);
    layoutIdMap.put(R.layout.mobile_change_new_fragment, 37);
    layoutIdMap.put(R.layout.more_fragment, 38);
    layoutIdMap.put(R.layout.news_details_fragment, 39);
    layoutIdMap.put(R.layout.news_details_info_view, 40);
    layoutIdMap.put(R.layout.news_splash_dialog, 41);
    layoutIdMap.put(R.layout.on_boarding_fragment, 42);
    layoutIdMap.put(R.layout.on_boarding_item, 43);
    layoutIdMap.put(R.layout.otp_verify_fragment, 44);
    layoutIdMap.put(R.layout.perk_details_fragment, 45);
    layoutIdMap.put(R.layout.pin_access_fragment, 46);
    layoutIdMap.put(R.layout.pin_change_confirm_fragment, 47);
    layoutIdMap.put(R.layout.pin_change_existing_fragment, 48);
    layoutIdMap.put(R.layout.pin_change_new_fragment, 49);
    layoutIdMap.put(R.layout.pin_forget_confirm_fragment, 50);
    layoutIdMap.put(R.layout.pin_forget_mobile_fragment, 51);
    layoutIdMap.put(R.layout.pin_forget_set_fragment, 52);
    layoutIdMap.put(R.layout.product_details_fragment, 53);
    layoutIdMap.put(R.layout.product_details_info_view, 54);
    layoutIdMap.put(R.layout.profile_edit_fragment, 55);
    layoutIdMap.put(R.layout.register_biometric_fragment, 56);
    layoutIdMap.put(R.layout.register_complete_fragment, 57);
    layoutIdMap.put(R.layout.register_details_fragment, 58);
    layoutIdMap.put(R.layout.register_existing_member_fragment, 59);
    // Two layouts whose names differ only in a middle word get separate numbers, 59 and 60, and so
    // separate cases that can build different binding classes.
    layoutIdMap.put(R.layout.register_existing_user_fragment, 60);
    layoutIdMap.put(R.layout.register_mobile_fragment, 61);
    layoutIdMap.put(R.layout.register_pin_confirm_fragment, 62);
    layoutIdMap.put(R.layout.register_pin_set_fragment, 63);
    layoutIdMap.put(R.layout.rewards_fragment, 64);
    layoutIdMap.put(R.layout.rewards_points_details_fragment, 65);
    layoutIdMap.put(R.layout.rewards_points_earning_fragment, 66);
    layoutIdMap.put(R.layout.rewards_points_expiry_item, 67);
    layoutIdMap.put(R.layout.rewards_points_history_fragment, 68);
    layoutIdMap.put(R.layout.rewards_product_item, 69);
    layoutIdMap.put(R.layout.status_fragment, 70);
    layoutIdMap.put(R.layout.tier_benefits_content_tier_view, 71);
    layoutIdMap.put(R.layout.tier_benefits_fragment, 72);
    layoutIdMap.put(R.layout.tier_benefits_info_fragment, 73);
    layoutIdMap.put(R.layout.tier_benefits_info_item, 74);
    layoutIdMap.put(R.layout.toolbar_inbox, 75);
    layoutIdMap.put(R.layout.toolbar_logo, 76);
    layoutIdMap.put(R.layout.toolbar_logo_with_nav, 77);
    layoutIdMap.put(R.layout.toolbar_title, 78);
    layoutIdMap.put(R.layout.toolbar_title_with_nav, 79);
    layoutIdMap.put(R.layout.toolbar_title_with_nav_blue, 80);
    layoutIdMap.put(R.layout.toolbar_with_search, 81);
    layoutIdMap.put(R.layout.transaction_item, 82);
    layoutIdMap.put(R.layout.v2_wallet_pay_fragment, 83);
    layoutIdMap.put(R.layout.wallet_pay_fragment, 84);
    layoutIdMap.put(R.layout.wallet_transfer_card_view, 85);
    layoutIdMap.put(R.layout.wallet_transfer_complete_fragment, 86);
    layoutIdMap.put(R.layout.wallet_transfer_confirm_fragment, 87);
    layoutIdMap.put(R.layout.wallet_transfer_fragment, 88);
    // The last number, 89, equals both the entry count and the table's capacity. A new layout
    // added at the end would take 90, with a case 90 added in getDataBinder.
    layoutIdMap.put(R.layout.web_view_fragment, 89);
  }

  /**
   * Builds the binding for one root view. The layout id selects the case, and the view's tag then
   * confirms that the view really is that layout's root. The result is null when the layout is
   * absent from the table. The method throws when the layout is known but the tag is missing or
   * does not match; otherwise it returns a new binding object for the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table reads back as 0. Such an id skips the tag check entirely
    // and ends at the final return null, so a view from an unmapped layout never throws here, even
    // when it has no tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so unmapped layouts never
      // have their tag inspected.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error here rather than a null result. The
      // exception is a plain RuntimeException, unlike the IllegalArgumentException used for a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The table stores only the numbers 1 to 89, and each has a case here. Each case either
      // returns a new binding or throws, so the code after the switch is reached only if the table
      // gains a number that has no case.
      switch(localizedLayoutId) {
        case  1:
          // The string literal is the receiver of equals because the tag is an Object. A
          // non-String tag, such as an Integer, or a null would simply compare unequal and reach
          // the throw below. The comparison is exact, so "layout/agreement_fragment_1" or extra
          // surrounding text fails.
          if ("layout/agreement_fragment_0".equals(tag)) {
            return new AgreementBinding2(component, view);
          }
          // The message names the layout expected for this case and echoes the tag actually found.
          // That makes a view handed over with the wrong layout id easy to diagnose from the
          // exception alone.
          throw new IllegalArgumentException("The tag for agreement_fragment is invalid. Received: " + tag);
        case  2:
          if ("layout/app_barcode_view_0".equals(tag)) {
            return new BarcodeDisplayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_barcode_view is invalid. Received: " + tag);
        case  3:
          if ("layout/app_biometric_authn_view_0".equals(tag)) {
            return new BiometricBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_biometric_authn_view is invalid. Received: " + tag);
        case  4:
          if ("layout/app_date_picker_bottom_sheet_0".equals(tag)) {
            return new DatePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_date_picker_bottom_sheet is invalid. Received: " + tag);
        case  5:
          if ("layout/app_gender_picker_bottom_sheet_0".equals(tag)) {
            return new DialogNumberPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_gender_picker_bottom_sheet is invalid. Received: " + tag);
        case  6:
          if ("layout/app_pin_view_0".equals(tag)) {
            return new FormFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_pin_view is invalid. Received: " + tag);
        case  7:
          if ("layout/card_manage_fragment_0".equals(tag)) {
            return new CardManageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for card_manage_fragment is invalid. Received: " + tag);
        case  8:
          if ("layout/card_manage_item_0".equals(tag)) {
            return new CardManageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_manage_item is invalid. Received: " + tag);
        case  9:
          if ("layout/card_picker_fragment_0".equals(tag)) {
            return new AlviBexFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_picker_fragment is invalid. Received: " + tag);
        case  10:
          if ("layout/card_picker_item_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_picker_item is invalid. Received: " + tag);
        case  11:
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ContactUsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        case  12:
          if ("layout/coupon_details_fragment_0".equals(tag)) {
            return new CouponDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_details_fragment is invalid. Received: " + tag);
        case  13:
          if ("layout/coupon_details_info_view_0".equals(tag)) {
            return new CouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_details_info_view is invalid. Received: " + tag);
        case  14:
          if ("layout/coupon_fragment_0".equals(tag)) {
            return new CouponTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_fragment is invalid. Received: " + tag);
        // The layout id, not the tag, picks the case. A view tagged
        // "layout/coupon_list_fragment_0" but passed with R.layout.coupon_item lands in case 15
        // and throws here, even though its tag would be valid for case 16.
        case  15:
          if ("layout/coupon_item_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
        case  16:
          if ("layout/coupon_list_fragment_0".equals(tag)) {
            return new CouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_list_fragment is invalid. Received: " + tag);
        case  17:
          if ("layout/coupon_rewards_item_0".equals(tag)) {
            return new CouponItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_rewards_item is invalid. Received: " + tag);
        case  18:
          if ("layout/coupon_rewards_use_dialog_0".equals(tag)) {
            return new CouponRewardsUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_rewards_use_dialog is invalid. Received: " + tag);
        case  19:
          if ("layout/faq_details_activity_0".equals(tag)) {
            return new FaqFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_details_activity is invalid. Received: " + tag);
        case  20:
          if ("layout/faq_fragment_0".equals(tag)) {
            return new FaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_fragment is invalid. Received: " + tag);
        // Trace: layoutId R.layout.faq_item gives 21 from the table. The tag must then be
        // "layout/faq_item_0", and a match returns NewsItemBinding3. Any other tag on that view
        // throws, naming faq_item in the message.
        case  21:
          if ("layout/faq_item_0".equals(tag)) {
            return new NewsItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        case  22:
          if ("layout/home_content_earn_points_view_0".equals(tag)) {
            return new HomeEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_earn_points_view is invalid. Received: " + tag);
        case  23:
          if ("layout/home_content_rewards_view_0".equals(tag)) {
            return new HomeRewardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_rewards_view is invalid. Received: " + tag);
        case  24:
          if ("layout/home_content_tier_view_0".equals(tag)) {
            return new MemberTierBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_content_tier_view is invalid. Received: " + tag);
        case  25:
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        case  26:
          if ("layout/home_news_item_0".equals(tag)) {
            return new NewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_news_item is invalid. Received: " + tag);
        case  27:
          if ("layout/home_perk_item_0".equals(tag)) {
            return new PerkItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for home_perk_item is invalid. Received: " + tag);
        case  28:
          if ("layout/inbox_fragment_0".equals(tag)) {
            return new FragmentInboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_fragment is invalid. Received: " + tag);
        case  29:
          if ("layout/inbox_notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_notification_item is invalid. Received: " + tag);
        case  30:
          if ("layout/language_selection_fragment_0".equals(tag)) {
            return new LanguageSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for language_selection_fragment is invalid. Received: " + tag);
        case  31:
          if ("layout/language_setting_fragment_0".equals(tag)) {
            return new LanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_setting_fragment is invalid. Received: " + tag);
        case  32:
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainNavBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        case  33:
          if ("layout/menu_category_item_0".equals(tag)) {
            return new MenuCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_category_item is invalid. Received: " + tag);
        case  34:
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        case  35:
          if ("layout/menu_product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_product_item is invalid. Received: " + tag);
        // Cases 36 and 37 differ only in the middle word of their tags, "existing" versus "new".
        // Exact equality keeps one tag from satisfying the other case.
        case  36:
          if ("layout/mobile_change_existing_fragment_0".equals(tag)) {
            return new MobileChangeExistingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_change_existing_fragment is invalid. Received: " + tag);
        case  37:
          if ("layout/mobile_change_new_fragment_0".equals(tag)) {
            return new MobileChangeNewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mobile_change_new_fragment is invalid. Received: " + tag);
        case  38:
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        case  39:
          if ("layout/news_details_fragment_0".equals(tag)) {
            return new NewsDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details_fragment is invalid. Received: " + tag);
        case  40:
          if ("layout/news_details_info_view_0".equals(tag)) {
            return new PublishDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_details_info_view is invalid. Received: " + tag);
        case  41:
          if ("layout/news_splash_dialog_0".equals(tag)) {
            return new DialogNewsSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_splash_dialog is invalid. Received: " + tag);
        case  42:
          if ("layout/on_boarding_fragment_0".equals(tag)) {
            return new OnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_fragment is invalid. Received: " + tag);
        case  43:
          if ("layout/on_boarding_item_0".equals(tag)) {
            return new OnBoardingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for on_boarding_item is invalid. Received: " + tag);
        case  44:
          if ("layout/otp_verify_fragment_0".equals(tag)) {
            return new OtpVerifyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verify_fragment is invalid. Received: " + tag);
        case  45:
          if ("layout/perk_details_fragment_0".equals(tag)) {
            return new RenlaDorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for perk_details_fragment is invalid. Received: " + tag);
        case  46:
          if ("layout/pin_access_fragment_0".equals(tag)) {
            return new PinAccessFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_access_fragment is invalid. Received: " + tag);
        case  47:
          if ("layout/pin_change_confirm_fragment_0".equals(tag)) {
            return new PinChangeConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_change_confirm_fragment is invalid. Received: " + tag);
        case  48:
          if ("layout/pin_change_existing_fragment_0".equals(tag)) {
            return new PinChangeExistingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_change_existing_fragment is invalid. Received: " + tag);
        case  49:
          if ("layout/pin_change_new_fragment_0".equals(tag)) {
            return new PinChangeNewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_change_new_fragment is invalid. Received: " + tag);
        case  50:
          if ("layout/pin_forget_confirm_fragment_0".equals(tag)) {
            return new PinForgetConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_forget_confirm_fragment is invalid. Received: " + tag);
        case  51:
          if ("layout/pin_forget_mobile_fragment_0".equals(tag)) {
            return new PinForgetMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_forget_mobile_fragment is invalid. Received: " + tag);
        case  52:
          if ("layout/pin_forget_set_fragment_0".equals(tag)) {
            return new PinForgetSetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_forget_set_fragment is invalid. Received: " + tag);
        case  53:
          if ("layout/product_details_fragment_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
        case  54:
          if ("layout/product_details_info_view_0".equals(tag)) {
            return new PriceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_details_info_view is invalid. Received: " + tag);
        case  55:
          if ("layout/profile_edit_fragment_0".equals(tag)) {
            return new ProfileEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_fragment is invalid. Received: " + tag);
        case  56:
          if ("layout/register_biometric_fragment_0".equals(tag)) {
            return new RegisterBiometricBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_biometric_fragment is invalid. Received: " + tag);
        case  57:
          if ("layout/register_complete_fragment_0".equals(tag)) {
            return new RegisterCompleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_complete_fragment is invalid. Received: " + tag);
        case  58:
          if ("layout/register_details_fragment_0".equals(tag)) {
            return new RegisterDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_details_fragment is invalid. Received: " + tag);
        case  59:
          if ("layout/register_existing_member_fragment_0".equals(tag)) {
            return new RegisterExistingMemberBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_existing_member_fragment is invalid. Received: " + tag);
        // Case 60 builds PinAccessBindingImpl for register_existing_user_fragment, while case 46
        // builds PinAccessFragmentBinding for pin_access_fragment. The class chosen follows this
        // switch, not the layout name.
        case  60:
          if ("layout/register_existing_user_fragment_0".equals(tag)) {
            return new PinAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_existing_user_fragment is invalid. Received: " + tag);
        case  61:
          if ("layout/register_mobile_fragment_0".equals(tag)) {
            return new RegisterMobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for register_mobile_fragment is invalid. Received: " + tag);
        case  62:
          if ("layout/register_pin_confirm_fragment_0".equals(tag)) {
            return new RegisterPinConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_pin_confirm_fragment is invalid. Received: " + tag);
        case  63:
          if ("layout/register_pin_set_fragment_0".equals(tag)) {
            return new RegisterPinSetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for register_pin_set_fragment is invalid. Received: " + tag);
        case  64:
          if ("layout/rewards_fragment_0".equals(tag)) {
            return new RewardsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
        case  65:
          if ("layout/rewards_points_details_fragment_0".equals(tag)) {
            return new RewardsPointsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_points_details_fragment is invalid. Received: " + tag);
        case  66:
          if ("layout/rewards_points_earning_fragment_0".equals(tag)) {
            return new FragmentRewardsPointsEarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_points_earning_fragment is invalid. Received: " + tag);
        case  67:
          if ("layout/rewards_points_expiry_item_0".equals(tag)) {
            return new CreditExpiryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_points_expiry_item is invalid. Received: " + tag);
        case  68:
          if ("layout/rewards_points_history_fragment_0".equals(tag)) {
            return new RewardsPointsHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_points_history_fragment is invalid. Received: " + tag);
        case  69:
          if ("layout/rewards_product_item_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rewards_product_item is invalid. Received: " + tag);
        case  70:
          if ("layout/status_fragment_0".equals(tag)) {
            return new StatusBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for status_fragment is invalid. Received: " + tag);
        case  71:
          if ("layout/tier_benefits_content_tier_view_0".equals(tag)) {
            return new MemberTierBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for tier_benefits_content_tier_view is invalid. Received: " + tag);
        case  72:
          if ("layout/tier_benefits_fragment_0".equals(tag)) {
            return new TierBenefitsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for tier_benefits_fragment is invalid. Received: " + tag);
        case  73:
          if ("layout/tier_benefits_info_fragment_0".equals(tag)) {
            return new TierBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tier_benefits_info_fragment is invalid. Received: " + tag);
        case  74:
          if ("layout/tier_benefits_info_item_0".equals(tag)) {
            return new MemberTierBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tier_benefits_info_item is invalid. Received: " + tag);
        case  75:
          if ("layout/toolbar_inbox_0".equals(tag)) {
            return new EditDoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_inbox is invalid. Received: " + tag);
        case  76:
          if ("layout/toolbar_logo_0".equals(tag)) {
            return new ToolbarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_logo is invalid. Received: " + tag);
        case  77:
          if ("layout/toolbar_logo_with_nav_0".equals(tag)) {
            return new NavigationToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_logo_with_nav is invalid. Received: " + tag);
        case  78:
          if ("layout/toolbar_title_0".equals(tag)) {
            return new ToolbarTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
        // Tag matching is whole-string equality, not a prefix test.
        // "layout/toolbar_title_with_nav_blue_0" therefore fails case 79 even though it begins
        // with this case's name, and it matches only case 80.
        case  79:
          if ("layout/toolbar_title_with_nav_0".equals(tag)) {
            return new MainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title_with_nav is invalid. Received: " + tag);
        case  80:
          if ("layout/toolbar_title_with_nav_blue_0".equals(tag)) {
            return new ToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_title_with_nav_blue is invalid. Received: " + tag);
        case  81:
          if ("layout/toolbar_with_search_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_search is invalid. Received: " + tag);
        case  82:
          if ("layout/transaction_item_0".equals(tag)) {
            return new CreditTransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
        // v2_wallet_pay_fragment and wallet_pay_fragment are separate table entries, 83 and 84.
        // Each one checks its own full tag and constructs its own binding class.
        case  83:
          if ("layout/v2_wallet_pay_fragment_0".equals(tag)) {
            return new RewardsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_wallet_pay_fragment is invalid. Received: " + tag);
        case  84:
          if ("layout/wallet_pay_fragment_0".equals(tag)) {
            return new PayBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_pay_fragment is invalid. Received: " + tag);
        case  85:
          if ("layout/wallet_transfer_card_view_0".equals(tag)) {
            return new WalletTransferCardViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transfer_card_view is invalid. Received: " + tag);
        case  86:
          if ("layout/wallet_transfer_complete_fragment_0".equals(tag)) {
            return new WalletTransferCompleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transfer_complete_fragment is invalid. Received: " + tag);
        case  87:
          if ("layout/wallet_transfer_confirm_fragment_0".equals(tag)) {
            return new WalletTransferConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transfer_confirm_fragment is invalid. Received: " + tag);
        case  88:
          if ("layout/wallet_transfer_fragment_0".equals(tag)) {
            return new WalletTransferBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_transfer_fragment is invalid. Received: " + tag);
        // This final case matches the highest number in the table. With it, the labels cover 1 to
        // 89 without a gap, so no default branch is needed to keep the switch total for the stored
        // values.
        case  89:
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
      }
    }
    // Reached when the layout id is not in the table, because the map returned 0. It would also be
    // reached if a positive number had no case in the switch.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. Only the first view is checked, and
   * only for a missing tag. No case builds a binding here, so each call either throws for a mapped
   * layout whose first view has no tag, or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips every check. views[0] is then never indexed, so no
    // ArrayIndexOutOfBoundsException can arise and the call returns null.
    if(views != null && views.length > 0) {
      // The same table lookup as in the single-view overload. An unmapped id returns 0, skips the
      // tag check and ends in null.
      int localizedLayoutId = layoutIdMap.get(layoutId);
      if(localizedLayoutId > 0) {
        // The elements after views[0] are never read, so their tags have no effect on the result.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Reached by every call that does not throw, whatever the layout or the views.
    return null;
  }

  /**
   * The layout of a root tag "layout/<name>_0", or 0 when the tag names no layout of this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test runs first, so startsWith is never called on null. Examples:
    // "layout/faq_item_0" passes all three tests, "faq_item_0" fails the prefix test, and
    // "layout/faq_item_1" fails the suffix test. Each failing tag returns 0 with no reflection
    // done.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // 7 is the length of "layout/" and 2 the length of "_0". For example,
      // "layout/home_fragment_0" has length 22, and substring(7, 20) gives "home_fragment".
      // getField looks up that public field of R.layout, and getInt(null) reads it as a static
      // field without an instance.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // R.layout may hold layouts that are not in the table; those read back 0 from the map, and
      // this method returns 0 for them. A hit returns the R.layout id itself, not the local case
      // number, so it can be passed straight to getDataBinder.
      return layoutIdMap.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field in R.layout raises NoSuchFieldException, and an inaccessible
      // field raises IllegalAccessException; both are ReflectiveOperationException. Either one
      // becomes 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /**
   * The name of a BR id, or null when BR has none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns the public fields, including inherited ones, in no guaranteed order. If
    // two fields held the same value, which name comes back is not fixed. Each call rescans the
    // fields, so its cost grows with the number of fields in BR.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads a static field without an instance. The first field whose value
        // equals localId supplies the returned name.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any field ends the whole scan with null. Fields later in the array
        // are then not compared, even if one of them holds localId.
        return null;
      }
    }
    // No public field of BR held localId.
    return null;
  }

  /**
   * Gives the data binding runtime one further mapper, from the androidx base adapters library,
   * for layouts or ids that this class does not map.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below. Each call builds a new list
    // holding a new mapper instance, so callers do not share the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

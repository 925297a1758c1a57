package app.list;

import faq.FaqFragment;
import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment;
import com.evbevo.minor.tcc.mvvm.view.ui.wallet.addcard.scanqr.AddCardScanQrFragment;
import com.evbevo.minor.tcc.ui.agreement.AgreementFragment;
import com.evbevo.minor.tcc.ui.contactus.faq.details.FaqDetailsActivity;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeExistingFragment;
import com.evbevo.minor.tcc.ui.mobile.change.MobileChangeNewFragment;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingFragment;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeNewFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetConfirmFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetMobileFragment;
import com.evbevo.minor.tcc.ui.pin.forget.PINForgetSetFragment;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberFragment;
import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;
import com.evbevo.minor.tcc.ui.register.mobile.pin.RegisterPINConfirmFragment;

import app.cards.manage.PinFragment;
import app.coupon.details.CouponDetailsFragment;
import app.inbox.async.ScanFragment;
import app.menu.MenuFragment;
import app.renlador.hilt.RenlaDorFragment;
import app.product.ProductDetailsFragment;
import app.rewards.RewardsPointsDetailsFragment;
import app.rewards.history.RewardsPointsHistoryFragment;
import app.ui.contactus.ContactUsFragment;
import app.ui.newsdetails.NewsDetailsFragment;
import alvibex.ResultFragment;
import coupon.activity.CouponFragment;
import ui.language.LanguageSettingFragment;

/** 화면 상단의 뒤로/닫기 버튼 클릭을 처리하는 리스너 클래스 */
public final class NavigationClickListener implements View.OnClickListener {
  /**
   * This is a tag that selects the branch in onClick. Values run from 0 to 29 but are not assigned
   * in constructor order, for example LanguageSettingFragment is 10 while CouponFragment is 8.
   * Look up the case label in onClick rather than relying on the order of the constructors.
   */
  public final int kind;
  /**
   * This holds the screen passed to the constructor. It is typed Object so that one field can
   * serve every screen, and onClick casts it back using kind.
   */
  public final Object target;

  public NavigationClickListener(FaqFragment target) {
    this.kind = 0;
    this.target = target;
  }

  public NavigationClickListener(ProfileEditCaptureFragment target) {
    this.kind = 1;
    this.target = target;
  }

  public NavigationClickListener(AddCardScanQrFragment target) {
    this.kind = 2;
    this.target = target;
  }

  public NavigationClickListener(AgreementFragment target) {
    this.kind = 3;
    this.target = target;
  }

  public NavigationClickListener(PinFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public NavigationClickListener(ResultFragment target) {
    this.kind = 5;
    this.target = target;
  }

  public NavigationClickListener(ContactUsFragment target) {
    this.kind = 6;
    this.target = target;
  }

  public NavigationClickListener(FaqDetailsActivity target) {
    this.kind = 7;
    this.target = target;
  }

  public NavigationClickListener(LanguageSettingFragment target) {
    this.kind = 10;
    this.target = target;
  }

  public NavigationClickListener(CouponFragment target) {
    this.kind = 8;
    this.target = target;
  }

  public NavigationClickListener(CouponDetailsFragment target) {
    this.kind = 9;
    this.target = target;
  }

  public NavigationClickListener(NewsDetailsFragment target) {
    this.kind = 15;
    this.target = target;
  }

  public NavigationClickListener(RenlaDorFragment target) {
    this.kind = 16;
    this.target = target;
  }

  public NavigationClickListener(ProductDetailsFragment target) {
    this.kind = 26;
    this.target = target;
  }

  public NavigationClickListener(RewardsPointsHistoryFragment target) {
    this.kind = 25;
    this.target = target;
  }

  public NavigationClickListener(RewardsPointsDetailsFragment target) {
    this.kind = 24;
    this.target = target;
  }

  public NavigationClickListener(PINAccessFragment target) {
    this.kind = 17;
    this.target = target;
  }

  public NavigationClickListener(PINChangeConfirmFragment target) {
    this.kind = 18;
    this.target = target;
  }

  public NavigationClickListener(PINChangeExistingFragment target) {
    this.kind = 19;
    this.target = target;
  }

  public NavigationClickListener(PINChangeNewFragment target) {
    this.kind = 20;
    this.target = target;
  }

  public NavigationClickListener(PINForgetConfirmFragment target) {
    this.kind = 21;
    this.target = target;
  }

  public NavigationClickListener(PINForgetMobileFragment target) {
    this.kind = 22;
    this.target = target;
  }

  public NavigationClickListener(PINForgetSetFragment target) {
    this.kind = 23;
    this.target = target;
  }

  public NavigationClickListener(MobileChangeExistingFragment target) {
    this.kind = 13;
    this.target = target;
  }

  public NavigationClickListener(MobileChangeNewFragment target) {
    this.kind = 14;
    this.target = target;
  }

  public NavigationClickListener(RegisterExistingMemberFragment target) {
    this.kind = 27;
    this.target = target;
  }

  public NavigationClickListener(RegisterExistingUserFragment target) {
    this.kind = 28;
    this.target = target;
  }

  public NavigationClickListener(RegisterPINConfirmFragment target) {
    this.kind = 29;
    this.target = target;
  }

  public NavigationClickListener(ScanFragment scanFragment) {
    this.kind = 11;
    this.target = scanFragment;
  }

  public NavigationClickListener(MenuFragment menuFragment) {
    this.kind = 12;
    this.target = menuFragment;
  }

  @Override
  public void onClick(View v) {
    // Dispatch depends entirely on the kind that the constructor chose, not on the view that was
    // clicked. Each case casts target back to the type its constructor accepted, so a kind value
    // and its constructor's parameter type must always change together.
    switch (kind) {
      case 0:
        // SETTING
        {
          FaqFragment obj = (FaqFragment) target;
          // getActivity may return null once the fragment is detached. The null check turns a late
          // click into a no-op instead of a crash.
          Activity activity = obj.getActivity();
          if (activity != null) {
            activity.finish();
          }
          break;
        }
      case 1:
        // Profile INFO CAPTURE
        {
          ProfileEditCaptureFragment obj = (ProfileEditCaptureFragment) target;
          // The capture screen is handed an empty result instead of being closed here. What
          // happens next is decided by onCaptureResult.
          obj.onCaptureResult("");
          break;
        }
      case 2:
        // ADD CARD SCAN QR
        {
          AddCardScanQrFragment obj = (AddCardScanQrFragment) target;
          Activity activity = obj.getActivity();
          if (activity != null) {
            activity.finish();
          }
          break;
        }
      case 3:
        // Agreement
        {
          AgreementFragment obj = (AgreementFragment) target;
          // findNavController throws IllegalStateException when the fragment is not inside a
          // NavHostFragment. In that case the agreement screen falls back to finishing its
          // activity, which lets it work both inside and outside a navigation graph.
          try {
            NavController controller = NavHostFragment.findNavController(obj);
            controller.navigateUp();
          } catch (IllegalStateException e) {
            // no navigation host: close the hosting activity instead
            obj.requireActivity().finish();
          }
          break;
        }
      case 4:
        // Pin
        {
          PinFragment obj = (PinFragment) target;
          // This goes through the activity's back handling, so any back callbacks and the fragment
          // back stack apply. By contrast, the cases that call finish close the whole activity
          // directly.
          obj.requireActivity().onBackPressed();
          break;
        }
      case 5:
        // Card Picker
        {
          ResultFragment obj = (ResultFragment) target;
          // requireActivity throws IllegalStateException if the fragment is detached, so this
          // assumes the click arrives while the fragment is attached. The same holds for every
          // case that uses requireActivity.
          Activity activity = obj.requireActivity();
          // The result is set before finish so that the caller receives RESULT_OK when this
          // activity closes. Setting it after finish may not reach the caller.
          activity.setResult(Activity.RESULT_OK);
          activity.finish();
          break;
        }
      case 6:
        // Contact Us
        {
          ContactUsFragment obj = (ContactUsFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 7:
        // Faq Details
        {
          FaqDetailsActivity obj = (FaqDetailsActivity) target;
          // The target here is the activity itself, so it is finished directly without going
          // through a fragment.
          obj.finish();
          break;
        }
      case 8:
        // Coupon
        {
          CouponFragment obj = (CouponFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 9:
        // Coupon Details
        {
          CouponDetailsFragment obj = (CouponDetailsFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 10:
        // Language
        {
          LanguageSettingFragment obj = (LanguageSettingFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 11:
        // SCAN
        {
          ScanFragment obj = (ScanFragment) target;
          // For the scan screen, this button calls retry on its view model instead of leaving the
          // screen.
          obj.getViewModel().retry();
          break;
        }
      case 12:
        // MENU
        {
          MenuFragment obj = (MenuFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 13:
        // MOBILE CHANGE EXISTING
        {
          MobileChangeExistingFragment obj = (MobileChangeExistingFragment) target;
          // The first step of the mobile change flow closes its activity, while the later step
          // uses the navigation controller instead.
          obj.requireActivity().finish();
          break;
        }
      case 14:
        // MOBILE CHANGE NEW
        {
          MobileChangeNewFragment obj = (MobileChangeNewFragment) target;
          // Unlike the agreement case, there is no fallback here. If this fragment is shown
          // outside a NavHostFragment, the IllegalStateException from findNavController propagates
          // out of onClick. The same applies to every other case that uses findNavController.
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      case 15:
        // NEWS DETAILS
        {
          NewsDetailsFragment obj = (NewsDetailsFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 16:
        // PERK DETAILS
        {
          RenlaDorFragment obj = (RenlaDorFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 17:
        // PIN ACCESS
        {
          PINAccessFragment obj = (PINAccessFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 18:
        // PIN CHANGE CONFIRM
        {
          PINChangeConfirmFragment obj = (PINChangeConfirmFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      case 19:
        // PIN CHANGE EXISTING
        {
          PINChangeExistingFragment obj = (PINChangeExistingFragment) target;
          // The first step of the PIN change flow closes the activity, while the confirm and new
          // steps use the navigation controller.
          obj.requireActivity().finish();
          break;
        }
      case 20:
        // PIN CHANGE NEW
        {
          PINChangeNewFragment obj = (PINChangeNewFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      case 21:
        // PIN FORGET CONFIRM
        {
          PINForgetConfirmFragment obj = (PINForgetConfirmFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      case 22:
        // PIN FORGET MOBILE
        {
          PINForgetMobileFragment obj = (PINForgetMobileFragment) target;
          // The first step of the PIN forget flow closes the activity, while the set and confirm
          // steps use the navigation controller.
          obj.requireActivity().finish();
          break;
        }
      case 23:
        // PIN FORGET SET
        {
          PINForgetSetFragment obj = (PINForgetSetFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      case 24:
        // Rewards Points Details
        {
          RewardsPointsDetailsFragment obj = (RewardsPointsDetailsFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 25:
        // Rewards Points History
        {
          RewardsPointsHistoryFragment obj = (RewardsPointsHistoryFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 26:
        // Product Details
        {
          ProductDetailsFragment obj = (ProductDetailsFragment) target;
          obj.requireActivity().onBackPressed();
          break;
        }
      case 27:
        // Register Existing Member Fragment
        {
          RegisterExistingMemberFragment obj = (RegisterExistingMemberFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      case 28:
        // Register Existing User Fragment
        {
          RegisterExistingUserFragment obj = (RegisterExistingUserFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
      default:
        // Register New PIN Confirm Fragment
        {
          // The default branch serves kind 29, which only the RegisterPINConfirmFragment
          // constructor sets. Since every constructor assigns a kind that has its own case or is
          // 29, the cast here matches whenever the listener came from a constructor. If a new kind
          // is added without its own case, it lands here and the cast throws ClassCastException.
          RegisterPINConfirmFragment obj = (RegisterPINConfirmFragment) target;
          NavController controller = NavHostFragment.findNavController(obj);
          controller.navigateUp();
          break;
        }
    }
  }
}

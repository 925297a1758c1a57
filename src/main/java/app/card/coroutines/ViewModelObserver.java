/*
 * A single LiveData Observer shared by many screens. Each constructor stores a case number in type
 * and two captured objects, and onChanged switches on that number to run the matching reaction. In
 * most cases owner is a MediatorLiveData that receives a derived value or a one-shot Event, and
 * target is the view model whose state is read or whose work is launched on IO. In the card and
 * category cases owner is a view holder and target is the item that row shows. An instance stays
 * bound to one case for life, so the casts in onChanged only succeed for the objects its
 * constructor took.
 */
package app.card.coroutines;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.coupon.details.CouponDetailsLoader;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CategoryItemBinding;
import app.event.Event;
import app.menu.CategoryViewHolder;
import app.otp.VerifyOtpCoroutine;
import app.pin.PinConfirmState;
import app.pin.verify.VerifyPinCoroutine;
import app.product.ProductStatusCollector;
import alvibex.CardViewHolder;
import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.card.Card;
import com.evbevo.minor.tcc.model.common.LoadingStatus;
import com.evbevo.minor.tcc.model.otp.OTPAction;
import com.evbevo.minor.tcc.model.otp.OTPGenerated;
import com.evbevo.minor.tcc.model.pin.PINPendingAction;
import com.evbevo.minor.tcc.model.shop.category.Category;
import com.evbevo.minor.tcc.model.shop.product.ProductDetails;
import com.evbevo.minor.tcc.model.shop.product.ProductStatus;
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel;
import com.evbevo.minor.tcc.ui.coupon.details.CouponDetailsViewModel;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;
import com.evbevo.minor.tcc.ui.otp.OTPVerifyViewModel;
import com.evbevo.minor.tcc.ui.pin.access.PINAccessViewModel;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeConfirmViewModel;
import com.evbevo.minor.tcc.ui.pin.change.PINChangeExistingViewModel;
import com.evbevo.minor.tcc.ui.product.details.ProductDetailsViewModel;
import com.evbevo.minor.tcc.ui.register.mobile.RegisterDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pin.VerifyPinSuspendLambda;

/**
 * Implements the raw Observer type, so each case casts the emitted value to the type its own
 * source produces.
 */
public final class ViewModelObserver implements Observer {

    /**
     * The item or view model that the case reads from or acts on; its real type depends on type.
     */
    public final Object target;

    /**
     * The MediatorLiveData that receives results, or in cases 1, 2 and 5 the view holder whose
     * binding is updated.
     */
    public final Object owner;

    /**
     * Selects the branch of onChanged and is set once by a constructor, 0 to 12, with 12 handled
     * by the default branch.
     */
    public final int type;

    @Override 
    public final void onChanged(Object obj) {
        int i = this.type;
        // This message is used only for the unknown product status in case 11.
        int i2 = R.string.alert_product_unknown_msg;
        // Shared result flag, false unless a case sets it; cases 0, 6 to 10 and the default case
        // read it.
        boolean z = false;
        switch (i) {
            // Recomputes whether the profile can be saved from the view model's current values and
            // ignores obj, so the answer is the same whichever source fired.
            case 0:
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.target;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(profileEditViewModel, "this$0");
                Boolean value = profileEditViewModel.getPostConsent().getValue();
                // A source that has no value yet counts as false, here and for the other four
                // flags.
                boolean booleanValue = value != null ? value.booleanValue() : false;
                Boolean value2 = profileEditViewModel.getSmsConsent().getValue();
                boolean booleanValue2 = value2 != null ? value2.booleanValue() : false;
                Boolean value3 = profileEditViewModel.getNotificationConsent().getValue();
                boolean booleanValue3 = value3 != null ? value3.booleanValue() : false;
                Boolean value4 = profileEditViewModel.getEmailConsent().getValue();
                boolean booleanValue4 = value4 != null ? value4.booleanValue() : false;
                Boolean value5 = profileEditViewModel.getTermsAccepted().getValue();
                boolean booleanValue5 = value5 != null ? value5.booleanValue() : false;
                // All four consents and the terms must be on. The result is then true if
                // hasChanges() returns true, or, when it returns false, if isSaving holds true.
                // Example: all five flags true, hasChanges false and isSaving null gives false.
                if (booleanValue && booleanValue2 && booleanValue3 && booleanValue4 && booleanValue5) {
                    if (!profileEditViewModel.hasChanges()) {
                        Boolean value6 = profileEditViewModel.isSaving().getValue();
                        if (value6 != null ? value6.booleanValue() : false) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                liveData.setValue(Boolean.valueOf(z));
                return;
            // Shows the edit flag on this card's row when the emitted string equals the card's
            // number; invalidateAll makes the binding redraw with the new flag.
            case 1:
                app.cards.manage.CardViewHolder cardManageViewHolder = (app.cards.manage.CardViewHolder) this.owner;
                Card card = (Card) this.target;
                Intrinsics.checkNotNullParameter(cardManageViewHolder, "$holder");
                CardItemBinding cardItemBinding = cardManageViewHolder.binding;
                cardItemBinding.setShowEditFlag(Intrinsics.areEqual((String) obj, card.getNumber()));
                cardItemBinding.invalidateAll();
                return;
            // Marks the row selected when the emitted card has the same number as this row's card;
            // a null emission compares null against this card's number.
            case 2:
                CardViewHolder cardViewHolder = (CardViewHolder) this.owner;
                Card card2 = (Card) this.target;
                Intrinsics.checkNotNullParameter(cardViewHolder, "$this_run");
                CardItemBinding3 cardItemBinding3 = cardViewHolder.binding;
                Card card3 = (Card) obj;
                cardItemBinding3.setSelected(Intrinsics.areEqual(card3 == null ? null : card3.getNumber(), card2.getNumber()));
                cardItemBinding3.invalidateAll();
                return;
            // Starts loading coupon details on IO for the emitted Integer, which may be null,
            // handing the loader the view model and the mediator.
            case 3:
                CouponDetailsViewModel couponDetailsViewModel = (CouponDetailsViewModel) this.target;
                MediatorLiveData liveData2 = (MediatorLiveData) this.owner;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(couponDetailsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData2, "$this_apply");
                couponDetailsViewModel.launchOnIo(new CouponDetailsLoader(couponDetailsViewModel, num, liveData2, null));
                return;
            // Reacts to an emitted on or off value; checkNotNullExpressionValue throws if that
            // value is null.
            case 4:
                MoreViewModel moreViewModel = (MoreViewModel) this.target;
                MutableLiveData liveData3 = (MediatorLiveData) this.owner;
                Boolean isEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(moreViewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData3, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
                // Turning off, or turning on when no PIN setup is needed, goes straight to
                // setSyncing. Turning on while getNeedsPinSetup() is true instead posts an
                // EnableBiometric pending action and leaves the repository unchanged.
                if (!isEnabled.booleanValue() || !moreViewModel.getNeedsPinSetup()) {
                    moreViewModel.getSessionRepository().setSyncing(isEnabled.booleanValue());
                } else {
                    liveData3.setValue(new Event(new PINPendingAction.EnableBiometric()));
                }
                return;
            // Selects the category row whose id equals the emitted Integer; areEqual compares by
            // value, so two boxed ids with the same number match.
            case 5:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.owner;
                Category category = (Category) this.target;
                Intrinsics.checkNotNullParameter(categoryViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(category, "$category");
                CategoryItemBinding categoryItemBinding = categoryViewHolder.binding;
                categoryItemBinding.setSelected(Intrinsics.areEqual((Integer) obj, category.getId()));
                categoryItemBinding.invalidateAll();
                return;
            // Continues only when the emitted OTP text has exactly 6 characters, so null, 5 or 7
            // characters do nothing.
            case 6:
                MutableLiveData liveData4 = (MediatorLiveData) this.owner;
                OTPVerifyViewModel oTPVerifyViewModel = (OTPVerifyViewModel) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(liveData4, "$this_apply");
                Intrinsics.checkNotNullParameter(oTPVerifyViewModel, "this$0");
                if (str != null && str.length() == 6) {
                    z = true;
                }
                if (z) {
                    // The Unit event is posted before the checks below, so it fires even when
                    // verification then cannot start.
                    liveData4.setValue(new Event(Unit.INSTANCE));
                    OTPAction selectedAction = oTPVerifyViewModel.selectedAction;
                    // Verification launches only when the selected action, the stored otpValue,
                    // and the generated OTP's reference and signature are all non-null; if any is
                    // null the call ends without a result.
                    if (selectedAction != null) {
                        String otpValue = oTPVerifyViewModel.otpValue;
                        if (otpValue != null) {
                            OTPGenerated generatedOtp = oTPVerifyViewModel.generatedOtp;
                            String otpRef = generatedOtp == null ? null : generatedOtp.getOtpRef();
                            if (otpRef != null) {
                                OTPGenerated generatedOtp2 = oTPVerifyViewModel.generatedOtp;
                                String signature = generatedOtp2 == null ? null : generatedOtp2.getSignature();
                                if (signature != null) {
                                    // Both the stored otpValue and the newly emitted text str are
                                    // passed to the coroutine.
                                    oTPVerifyViewModel.launchOnIo(new VerifyOtpCoroutine(oTPVerifyViewModel, selectedAction, otpValue, str, otpRef, signature, null));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // PIN entry: every change first clears a shown error, then a 6-character PIN posts the
            // event, sets PROCESSING and starts verification.
            case 7:
                PINAccessViewModel pINAccessViewModel = (PINAccessViewModel) this.target;
                MutableLiveData liveData5 = (MediatorLiveData) this.owner;
                Intrinsics.checkNotNullParameter(pINAccessViewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData5, "$this_apply");
                // The check skips the setValue, and the notification it triggers, when no error is
                // showing.
                if (pINAccessViewModel.errorMessage.getValue() != null) {
                    pINAccessViewModel.errorMessage.setValue(null);
                }
                String str2 = (String) obj;
                if (str2 != null && str2.length() == 6) {
                    z = true;
                }
                if (z) {
                    liveData5.setValue(new Event(Unit.INSTANCE));
                    String userId = pINAccessViewModel.userId;
                    pINAccessViewModel.loadingStatus.setValue(LoadingStatus.PROCESSING);
                    // userId is used if set; otherwise the session token is used in its place, and
                    // when both are null no verification is launched.
                    if (userId != null || (userId = pINAccessViewModel.sessionRepository.getToken()) != null) {
                        pINAccessViewModel.launchOnIo(new VerifyPinSuspendLambda(pINAccessViewModel, str2, userId, null));
                        return;
                    }
                    return;
                }
                return;
            // Uses the same error clearing and 6-character check as case 7, but only posts the
            // event and launches nothing.
            case 8:
                PINChangeConfirmViewModel pINChangeConfirmViewModel = (PINChangeConfirmViewModel) this.target;
                MutableLiveData liveData6 = (MediatorLiveData) this.owner;
                Intrinsics.checkNotNullParameter(pINChangeConfirmViewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData6, "$this_apply");
                if (pINChangeConfirmViewModel.errorMessage.getValue() != null) {
                    pINChangeConfirmViewModel.errorMessage.setValue(null);
                }
                String str3 = (String) obj;
                if (str3 != null && str3.length() == 6) {
                    z = true;
                }
                if (z) {
                    liveData6.setValue(new Event(Unit.INSTANCE));
                    return;
                }
                return;
            // Unlike cases 7, 8 and 10, this case does not clear an error message. A 6-character
            // PIN posts the event and then starts VerifyPinCoroutine with it.
            case 9:
                MutableLiveData liveData7 = (MediatorLiveData) this.owner;
                PINChangeExistingViewModel pINChangeExistingViewModel = (PINChangeExistingViewModel) this.target;
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(liveData7, "$this_apply");
                Intrinsics.checkNotNullParameter(pINChangeExistingViewModel, "this$0");
                if (str4 != null && str4.length() == 6) {
                    z = true;
                }
                if (z) {
                    liveData7.setValue(new Event(Unit.INSTANCE));
                    pINChangeExistingViewModel.launchOnIo(new VerifyPinCoroutine(pINChangeExistingViewModel, str4, null));
                    return;
                }
                return;
            // Works like case 8 for PinConfirmState: it clears any error and posts the event when
            // the PIN has 6 characters.
            case 10:
                PinConfirmState pinConfirmState = (PinConfirmState) this.target;
                MutableLiveData liveData8 = (MediatorLiveData) this.owner;
                Intrinsics.checkNotNullParameter(pinConfirmState, "this$0");
                Intrinsics.checkNotNullParameter(liveData8, "$this_apply");
                if (pinConfirmState.errorMessage.getValue() != null) {
                    pinConfirmState.errorMessage.setValue(null);
                }
                String str5 = (String) obj;
                if (str5 != null && str5.length() == 6) {
                    z = true;
                }
                if (z) {
                    liveData8.setValue(new Event(Unit.INSTANCE));
                    return;
                }
                return;
            // Turns the emitted product's status into a ProductStatus value on the mediator.
            case 11:
                ProductDetailsViewModel productDetailsViewModel = (ProductDetailsViewModel) this.target;
                MediatorLiveData liveData9 = (MediatorLiveData) this.owner;
                Intrinsics.checkNotNullParameter(productDetailsViewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData9, "$this_apply");
                ProductDetails productDetails = (ProductDetails) obj;
                ProductStatus.Value status = productDetails == null ? null : productDetails.getStatus();
                // The WhenMappings table turns the enum ordinal into a case number; a null product
                // or a null status gives -1, which falls through to Unknown.
                int i3 = status == null ? -1 : ProductDetailsViewModel.WhenMappings.$SwitchMap$com$evbevo$minor$tcc$model$shop$product$ProductStatus$Value[status.ordinal()];
                if (i3 == 1) {
                    // Entry 1 sets no value here; it launches ProductStatusCollector on IO with
                    // the product and the mediator.
                    productDetailsViewModel.launchOnIo(new ProductStatusCollector(productDetailsViewModel, productDetails, liveData9, null));
                    return;
                } else if (i3 == 2) {
                    liveData9.setValue(new ProductStatus.LimitQuota(R.string.alert_product_limit_quota_msg));
                    return;
                } else if (i3 != 3) {
                    liveData9.setValue(new ProductStatus.Unknown(i2));
                    return;
                } else {
                    liveData9.setValue(new ProductStatus.LimitPurchase(R.string.alert_product_limit_purchase_msg));
                    return;
                }
            // Reached by type 12. The registration form counts as complete only when first name,
            // last name, email, birth date and gender are valid and the terms are accepted, with
            // each missing value counting as false.
            default:
                MutableLiveData liveData10 = (MediatorLiveData) this.owner;
                RegisterDetailsViewModel registerDetailsViewModel = (RegisterDetailsViewModel) this.target;
                Intrinsics.checkNotNullParameter(liveData10, "$this_apply");
                Intrinsics.checkNotNullParameter(registerDetailsViewModel, "this$0");
                Boolean value7 = registerDetailsViewModel.getIsFirstNameValid().getValue();
                boolean booleanValue6 = value7 != null ? value7.booleanValue() : false;
                Boolean value8 = registerDetailsViewModel.getIsLastNameValid().getValue();
                boolean booleanValue7 = value8 != null ? value8.booleanValue() : false;
                Boolean value9 = registerDetailsViewModel.getIsEmailValid().getValue();
                boolean booleanValue8 = value9 != null ? value9.booleanValue() : false;
                Boolean value10 = registerDetailsViewModel.getIsBirthDateValid().getValue();
                boolean booleanValue9 = value10 != null ? value10.booleanValue() : false;
                Boolean value11 = registerDetailsViewModel.getIsGenderValid().getValue();
                boolean booleanValue10 = value11 != null ? value11.booleanValue() : false;
                Boolean value12 = registerDetailsViewModel.getIsTermsAccepted().getValue();
                // z is still false at this point, so a null terms value keeps it false.
                if (value12 != null) {
                    z = value12.booleanValue();
                }
                liveData10.setValue(Boolean.valueOf(booleanValue6 && booleanValue7 && booleanValue8 && booleanValue9 && booleanValue10 && z));
                return;
        }
    }

    /**
     * Each constructor fixes the case number. Argument order differs between overloads, so the
     * matching one is chosen by parameter types, not by position.
     */
    public ViewModelObserver(MediatorLiveData liveData, ProfileEditViewModel profileEditViewModel) {
        this.type = 0;
        this.owner = liveData;
        this.target = profileEditViewModel;
    }

    public ViewModelObserver(MediatorLiveData liveData, OTPVerifyViewModel oTPVerifyViewModel) {
        this.type = 6;
        this.owner = liveData;
        this.target = oTPVerifyViewModel;
    }

    public ViewModelObserver(MediatorLiveData liveData, PINChangeExistingViewModel pINChangeExistingViewModel) {
        this.type = 9;
        this.owner = liveData;
        this.target = pINChangeExistingViewModel;
    }

    public ViewModelObserver(MediatorLiveData liveData, RegisterDetailsViewModel registerDetailsViewModel) {
        // No case label matches 12, so this observer runs the default branch.
        this.type = 12;
        this.owner = liveData;
        this.target = registerDetailsViewModel;
    }

    public ViewModelObserver(CouponDetailsViewModel couponDetailsViewModel, MediatorLiveData liveData) {
        this.type = 3;
        this.target = couponDetailsViewModel;
        this.owner = liveData;
    }

    public ViewModelObserver(MoreViewModel moreViewModel, MediatorLiveData liveData) {
        this.type = 4;
        this.target = moreViewModel;
        this.owner = liveData;
    }

    public ViewModelObserver(PINAccessViewModel pINAccessViewModel, MediatorLiveData liveData) {
        this.type = 7;
        this.target = pINAccessViewModel;
        this.owner = liveData;
    }

    public ViewModelObserver(PINChangeConfirmViewModel pINChangeConfirmViewModel, MediatorLiveData liveData) {
        this.type = 8;
        this.target = pINChangeConfirmViewModel;
        this.owner = liveData;
    }

    public ViewModelObserver(ProductDetailsViewModel productDetailsViewModel, MediatorLiveData liveData) {
        this.type = 11;
        this.target = productDetailsViewModel;
        this.owner = liveData;
    }

    /**
     * In the view holder cases owner is the holder and target is the card or category that row
     * shows.
     */
    public ViewModelObserver(app.cards.manage.CardViewHolder cardManageViewHolder, Card card) {
        this.type = 1;
        this.owner = cardManageViewHolder;
        this.target = card;
    }

    public ViewModelObserver(PinConfirmState pinConfirmState, MediatorLiveData liveData) {
        this.type = 10;
        this.target = pinConfirmState;
        this.owner = liveData;
    }

    public ViewModelObserver(CardViewHolder cardViewHolder, Card card) {
        this.type = 2;
        this.owner = cardViewHolder;
        this.target = card;
    }

    public ViewModelObserver(CategoryViewHolder categoryViewHolder, Category category) {
        this.type = 5;
        this.owner = categoryViewHolder;
        this.target = category;
    }
}

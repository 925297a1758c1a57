/*
 * One observer class serves several LiveData sources, and each case turns an upstream value into
 * an update of the target LiveData given at construction. The cases take three shapes. Some
 * re-emit the target's current Integer when a Unit signal arrives. Some set a fixed value only
 * when an incoming Boolean is true or a list is non-empty. Others wrap a six-character string in
 * an Event. Values that fail the condition leave the target untouched, so nothing here ever resets
 * it.
 */
package app.coupon.details;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evbevo.minor.tcc.model.common.Language;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagedList;

import app.event.Event;

import kotlin.Unit;

public final class LiveDataSwitchObserver implements Observer {
    /**
     * Fixed at construction; any value outside 0 to 8 falls through to the default case.
     */
    public final int classId;
    public final MediatorLiveData target;

    // classId selects which source this shared observer was registered for.
    @Override
    public final void onChanged(Object obj) {
        boolean z2 = true;
        switch (this.classId) {
            case 0:
                MediatorLiveData areAllRequiredFormControlSatisfied = this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(areAllRequiredFormControlSatisfied, "$this_apply");
                // Setting the value the target already holds notifies its observers again, so a
                // Unit signal forces a refresh; a null current value is skipped.
                Integer value = (Integer) areAllRequiredFormControlSatisfied.getValue();
                if (value != null) {
                    areAllRequiredFormControlSatisfied.setValue(value);
                    return;
                }
                return;
            case 1:
                MutableLiveData couponIdEffect = this.target;
                Boolean isBarcodeExpired = (Boolean) obj;
                Intrinsics.checkNotNullParameter(couponIdEffect, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(isBarcodeExpired, "isBarcodeExpired");
                // Only true writes FALSE to the target; false leaves whatever value was already
                // there.
                if (isBarcodeExpired.booleanValue()) {
                    couponIdEffect.setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 2:
                MutableLiveData barcodeNumberEffect = this.target;
                Boolean isSelected = (Boolean) obj;
                Intrinsics.checkNotNullParameter(barcodeNumberEffect, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(isSelected, "isSelected");
                // A true selection picks Language.ENG; deselection does not change the language.
                if (isSelected.booleanValue()) {
                    barcodeNumberEffect.setValue(Language.ENG);
                    return;
                }
                return;
            case 3:
                MutableLiveData validityEffect = this.target;
                Boolean isSelected2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(validityEffect, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(isSelected2, "isSelected");
                // Mirrors case 2, but with Language.THA.
                if (isSelected2.booleanValue()) {
                    validityEffect.setValue(Language.THA);
                    return;
                }
                return;
            case 4:
                MutableLiveData isCouponIdEmpty = this.target;
                Collection it2 = (PagedList) obj;
                Intrinsics.checkNotNullParameter(isCouponIdEmpty, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // A non-empty page marks the target FALSE; an empty list never sets it back to
                // TRUE here.
                if (!it2.isEmpty()) {
                    isCouponIdEmpty.setValue(Boolean.FALSE);
                }
                return;
            case 5:
                MediatorLiveData selectAll = this.target;
                Unit it3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(selectAll, "$this_apply");
                Integer value2 = (Integer) selectAll.getValue();
                if (value2 != null) {
                    selectAll.setValue(value2);
                    return;
                }
                return;
            case 6:
                MutableLiveData shouldLimitPhotoTo14 = this.target;
                Boolean isExceeded = (Boolean) obj;
                Intrinsics.checkNotNullParameter(shouldLimitPhotoTo14, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(isExceeded, "isExceeded");
                if (isExceeded.booleanValue()) {
                    // Each true value emits a fresh Event wrapping Unit.
                    shouldLimitPhotoTo14.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                return;
            case 7:
                MutableLiveData couponIdEffect2 = this.target;
                String barcodeNumber = (String) obj;
                Intrinsics.checkNotNullParameter(couponIdEffect2, "$this_apply");
                // z2 starts true and drops to false for null or any length other than six. For
                // example, "123456" is emitted as an Event, while "12345" or "1234567" is ignored.
                if (barcodeNumber == null || barcodeNumber.length() != 6) {
                    z2 = false;
                }
                if (z2) {
                    couponIdEffect2.setValue(new Event<>(barcodeNumber));
                    return;
                }
                return;
            case 8:
                MutableLiveData barcodeNumberEffect2 = this.target;
                String barcodeNumber2 = (String) obj;
                Intrinsics.checkNotNullParameter(barcodeNumberEffect2, "$this_apply");
                // Same six-character rule as case 7, applied to the second source.
                if (barcodeNumber2 == null || barcodeNumber2.length() != 6) {
                    z2 = false;
                }
                if (z2) {
                    barcodeNumberEffect2.setValue(new Event<>(barcodeNumber2));
                    return;
                }
                return;
            default:
                // Same re-emit behaviour as cases 0 and 5.
                MediatorLiveData selectAll2 = this.target;
                Unit it4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(selectAll2, "$this_apply");
                Integer value3 = (Integer) selectAll2.getValue();
                if (value3 != null) {
                    selectAll2.setValue(value3);
                    return;
                }
                return;
        }
    }

    /**
     * The parameter order is the reverse of the field order: the LiveData comes first, then the
     * case selector.
     */
    public LiveDataSwitchObserver(MediatorLiveData mediatorLiveData, int i) {
        this.classId = i;
        this.target = mediatorLiveData;
    }
}

/*
 * Routes results from two activity-result launchers on the more screen, picking the branch from
 * the kind fixed in the constructor. Kind 0 takes a PIN pending action: an EnableBiometric action
 * clears the view model's PIN-setup flag and sets biometricEnabled to true. Every other kind takes
 * a plain activity result, and result code 1003 starts an image profile request on the view
 * model's IO launcher.
 */
package more;

import com.evbevo.minor.tcc.model.pin.PINPendingAction;
import com.evbevo.minor.tcc.ui.main.more.MoreViewModel;

import java.util.Objects;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 reads a PIN action, and any other value reads an
     * ActivityResult.
     */
    public final int kind;
    public final MoreFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                MoreFragment moreFragment = this.fragment;
                PINPendingAction pinPendingAction = (PINPendingAction) obj;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                // Other PIN action types fall through and leave the view model unchanged.
                if (pinPendingAction instanceof PINPendingAction.EnableBiometric) {
                    MoreViewModel viewModel = moreFragment.getViewModel();
                    viewModel.setNeedsPinSetup(false);
                    viewModel.biometricEnabled.setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
            default: {
                MoreFragment moreFragment = this.fragment;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Any other result code, such as 0 from a cancelled screen, leaves the profile
                // image as it was.
                if (activityResult.getResultCode() == 1003) {
                    MoreViewModel viewModel = moreFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.launchOnIo(new ImageProfileRequest(viewModel, null));
                    return;
                }
                return;
            }
        }
    }

    public ActivityResultHandler(MoreFragment moreFragment, int i) {
        this.kind = i;
        this.fragment = moreFragment;
    }
}

/*
 * Injection entry point for RegisterExistingMemberFragment, reached by casting the fragment's
 * generated component.
 */
package registerexisting;

import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingMemberFragment;

public interface MemberFragmentInjector {
    void inject(RegisterExistingMemberFragment registerExistingMemberFragment);
}

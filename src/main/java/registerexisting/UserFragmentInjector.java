/*
 * Injection entry point for RegisterExistingUserFragment, reached by casting its generated
 * component.
 */
package registerexisting;

import com.evbevo.minor.tcc.ui.register.mobile.existing.RegisterExistingUserFragment;

public interface UserFragmentInjector {
    void inject(RegisterExistingUserFragment registerExistingUserFragment);
}

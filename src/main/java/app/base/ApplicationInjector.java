/*
 * One-method hook through which AppComponentApplication.onCreate injects dependencies into
 * BaseApplication.
 */
package app.base;

import com.evbevo.minor.tcc.BaseApplication;

public interface ApplicationInjector {
  void injectInto(BaseApplication application);
}

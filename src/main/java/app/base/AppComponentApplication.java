/*
 * Builds the application-wide dependency component on demand and injects BaseApplication with it
 * at startup. The supplier given to ApplicationComponentManager constructs the modules and passes
 * them to AppComponent. onCreate then asks the manager for that component and uses it as an
 * ApplicationInjector before the framework's own onCreate runs.
 */
package app.base;

import config.AppModule;
import app.converter.DateConverter;
import network.NetworkModule;
import dispatch.DispatcherModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Preconditions;

import com.evbevo.minor.tcc.BaseApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import db.NotificationModule;

import core.CoreModule;

public abstract class AppComponentApplication extends android.app.Application
    implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier when the component is first requested, so no module exists
   * before then.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    // creates the modules and hands them to the singleton component
    @Override
    public Object get() {
      ApplicationContextModule contextModule = new ApplicationContextModule(AppComponentApplication.this);
      DateConverter dateConverter = new DateConverter();
      NotificationModule databaseModule = new NotificationModule();
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      DateConverter dateConverter1 = new DateConverter();
      DispatcherModule setupModule = new DispatcherModule();
      CoreModule intrinsics = new CoreModule();
      AppModule configModule = new AppModule();
      AppModule configModule1 = new AppModule();
      NetworkModule serviceModule = new NetworkModule();
      DateConverter dateConverter2 = new DateConverter();
      CoreModule intrinsics1 = new CoreModule();
      // Argument order must match the AppComponent constructor; DateConverter, AppModule and
      // CoreModule each appear more than once as separate instances, one per parameter slot.
      return new AppComponent(dateConverter, databaseModule, contextModule, dateConverter1, setupModule, intrinsics,
          configModule, configModule1, serviceModule, dateConverter2, intrinsics1);
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.generatedComponent()).injectInto((BaseApplication) this);
    // Injection runs before super.onCreate, so injected fields are already set when the base
    // onCreate executes; the cast above throws ClassCastException unless the running application
    // is a BaseApplication.
    super.onCreate();
  }
}

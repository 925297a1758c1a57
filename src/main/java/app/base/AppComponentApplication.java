package app.base;

import app.config.ConfigModule;
import app.converter.DateConverter;
import app.services.ServiceModule;
import app.setup.SetupModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Preconditions;

import com.evbevo.minor.tcc.BaseApplication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import db.DatabaseModule;

import runtime.Intrinsics;

public abstract class AppComponentApplication extends android.app.Application
    implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    // creates the modules and hands them to the singleton component
    @Override
    public Object get() {
      ApplicationContextModule contextModule = new ApplicationContextModule(AppComponentApplication.this);
      DateConverter dateConverter = new DateConverter(3);
      DatabaseModule databaseModule = new DatabaseModule(3);
      // ContextModule has no default and must be supplied, so this check fails fast if it is
      // missing.
      Preconditions.checkRequirement(contextModule, ApplicationContextModule.class);
      DateConverter dateConverter1 = new DateConverter(5);
      SetupModule setupModule = new SetupModule(3);
      Intrinsics intrinsics = new Intrinsics(5);
      ConfigModule configModule = new ConfigModule(2);
      ConfigModule configModule1 = new ConfigModule(3);
      ServiceModule serviceModule = new ServiceModule();
      DateConverter dateConverter2 = new DateConverter(2);
      Intrinsics intrinsics1 = new Intrinsics(3);
      // Argument order must match the AppComponent constructor exactly, because several arguments
      // share a type.
      return new AppComponent(dateConverter, databaseModule, contextModule, dateConverter1, setupModule, intrinsics,
          configModule, configModule1, serviceModule, dateConverter2, intrinsics1, null);
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationInjector) componentManager.generatedComponent()).injectInto((BaseApplication) this);
    super.onCreate();
  }
}

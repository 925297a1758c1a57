/*
 * Makes subclass activities use the context wrapped by LocaleHelper, and Locale.getDefault() in
 * their override configuration.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import app.locale.LocaleHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"Registered"})
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        // A null configuration is passed on unchanged; otherwise its locale is overwritten with
        // the default locale.
        if (configuration != null) {
            configuration.setLocale(Locale.getDefault());
        }
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The override goes in before super.attachBaseContext, since ContextThemeWrapper refuses
        // override configurations once its resources have been created.
        Context base = LocaleHelper.wrap(context);
        applyOverrideConfiguration(base.getResources().getConfiguration());
        super.attachBaseContext(base);
    }
}

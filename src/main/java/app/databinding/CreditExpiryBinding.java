/*
 * Abstract data-binding base for a credit expiry row. It declares setters for the CreditExpiry and
 * Language variables, held in two nullable fields, for a concrete subclass. Of the four text views
 * passed to the constructor, only expiryLabel and expiryValue are kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.credit.CreditExpiry;

public abstract class CreditExpiryBinding extends ViewDataBinding {

    @Nullable
    public CreditExpiry mCreditExpiry;
    @Nullable
    public Language mLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryValue;
    public static final int DEFAULT_VALUE = 0;

    public CreditExpiryBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, androidx.appcompat.widget.AppCompatTextView expiryLabel, androidx.appcompat.widget.AppCompatTextView textView2, androidx.appcompat.widget.AppCompatTextView expiryValue, androidx.appcompat.widget.AppCompatTextView textView4) {
        super(bindingComponent, view, localFieldCount);
        this.expiryLabel = expiryLabel;
        this.expiryValue = expiryValue;
    }

    public abstract void setCreditExpiry(@Nullable CreditExpiry creditExpiry);

    public abstract void setLanguage(@Nullable Language language);
}

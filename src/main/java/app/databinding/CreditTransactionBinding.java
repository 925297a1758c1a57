/*
 * Abstract binding for one credit transaction row. It holds a label, an amount and a date text
 * view, and two variables, the transaction and the language, which subclasses assign through the
 * abstract setters. The static inflate builds an instance from the transaction_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.model.common.Language;
import com.evbevo.minor.tcc.model.credit.CreditTransaction;

public abstract class CreditTransactionBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public CreditTransaction mTransaction;

  public Language mLanguage;

  public CreditTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatTextView amountText, AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  /**
   * The transaction and the language are separate variables, so a row needs both setters called to
   * carry both values.
   */
  public abstract void setTransaction(CreditTransaction transaction);

  public abstract void setLanguage(Language language);

    /** Inflates the transaction_item layout, as the generated binding base does. */
    public static CreditTransactionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to CreditTransactionBinding at this return, so the layout
        // must be bound by a subclass of this type. attachToRoot decides whether the inflated row
        // is added to root or only takes its layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.evbevo.minor.tcc.R.layout.transaction_item, root, attachToRoot);
    }
}

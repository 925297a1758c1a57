/*
 * Base binding for a wallet transfer layout, exposing the transfer button, the currency amount
 * input and the included toolbar binding, along with the WalletTransferViewModel that subclasses
 * attach through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.wallet.transfer.WalletTransferViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableCurrencyInputEditText;
import com.evbevo.minor.tcc.util.widget.layout.AppContainerLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class WalletTransferBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;

    public final AppButton btnTransfer;
    public final ValidatableCurrencyInputEditText etAmount;
    public final ToolbarTitleWithNavBinding toolbar;

    public WalletTransferViewModel viewModel;

    /**
     * The constructor takes nine views but keeps three as fields; the container, the two title
     * texts, tilAmount and the header and footer layouts are not stored by this class.
     */
    public WalletTransferBinding(Object component, View root, int index, AppButton btnTransfer
            , ConstraintLayout container
            , ValidatableCurrencyInputEditText etAmount
            , ToolbarTitleWithNavBinding toolbar
            , AppCompatTextView tvTitle
            , AppCompatTextView tvTransferSubtitle
            , TextInputLayout tilAmount
            , AppContainerLayout headerLayout
            , AppContainerLayout footerLayout) {
        super(component, root, index);
        this.btnTransfer = btnTransfer;
        this.etAmount = etAmount;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(WalletTransferViewModel viewModel);
}

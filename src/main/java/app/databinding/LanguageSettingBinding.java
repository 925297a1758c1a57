/*
 * Declares the language settings screen binding: the view model it reads, the save button and the
 * included toolbar binding. Subclasses implement setViewModel, which accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.language.setting.LanguageSettingViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;

public abstract class LanguageSettingBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public LanguageSettingViewModel mViewModel;

  @NonNull
  public final AppButton saveButton;

  @NonNull
  public final ToolbarTitleWithNavBinding toolbarTitle;

  /**
   * _localFieldCount is passed through as the number of observable slots the subclass uses.
   */
  public LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton saveButton, ToolbarTitleWithNavBinding toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable LanguageSettingViewModel viewModel);
}

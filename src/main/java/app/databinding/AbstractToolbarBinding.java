/*
 * Abstract data binding for a toolbar layout: it holds the navigation button, toolbar and title
 * view that a subclass hands in, and leaves setTitle for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {

  /**
   * Last title given to setTitle; ToolbarBinding2 reads it back during its binding pass.
   */
  public String title;

  @NonNull
  public final AppCompatImageView navigationButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  public AbstractToolbarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView navigationButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationButton = navigationButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  /**
   * Implementations store the title and schedule a rebind.
   */
  public abstract void setTitle(@Nullable final String title);
}

/*
 * Declares an abstract toolbar binding that exposes icon, title and subtitle views plus title,
 * subtitle and refreshing variables, which subclasses bind through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public Boolean mRefreshing;
  public String mSubtitle;
  public String mTitle;
  public final AppCompatImageView icon;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, AppCompatImageView icon, AppCompatTextView subtitleView,
      AppCompatTextView startTitleView, AppCompatTextView titleView,
      AppCompatTextView endTitleView) {
    // Forwards the binding component, root and local field count to ViewDataBinding; icon,
    // subtitleView and titleView are then taken from the matching arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setRefreshing(Boolean refreshing);
}

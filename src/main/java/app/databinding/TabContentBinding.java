/*
 * Abstract data-binding holder for a tab layout. It keeps an icon, a tab strip, five text labels
 * and two containers. Its bound values are a countdown view model, three nullable Boolean flags
 * and two strings, and a concrete subclass receives them through the abstract setters and applies
 * them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabContentBinding extends ViewDataBinding {
  public final FrameLayout containerRight;
  
  public final AppCompatImageView icon;
  
  public final LinearLayout containerLeft;
  
  public final TabLayout tabs;
  
  public final AppCompatTextView labelOne;
  
  public final AppCompatTextView labelTwo;
  
  public final AppCompatTextView labelThree;
  
  public final AppCompatTextView labelFour;
  
  public final AppCompatTextView labelFive;
  
  /**
   * These bound values start null until the matching setter runs; a null Boolean flag is neither
   * true nor false.
   */
  public app.countdown.CountdownViewModel tabModel;
  
  public Boolean flagThree;
  
  public Boolean flagOne;
  
  public Boolean flagTwo;
  
  public String firstLabel;
  
  public String secondLabel;
  
  /**
   * Arguments are matched by position. labelOne through labelFive take the five text views in
   * order, containerLeft takes the LinearLayout, and containerRight takes the last argument, the
   * second FrameLayout.
   */
  public TabContentBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, AppCompatImageView paramAppCompatImageView, TabLayout paramTabLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, FrameLayout paramFrameLayout, LinearLayout paramLinearLayout, FrameLayout paramFrameLayout1) {
    super(paramObject, paramView, paramInt);
    this.icon = paramAppCompatImageView;
    this.tabs = paramTabLayout;
    this.labelOne = paramAppCompatTextView1;
    this.labelTwo = paramAppCompatTextView2;
    this.labelThree = paramAppCompatTextView3;
    this.labelFour = paramAppCompatTextView4;
    this.labelFive = paramAppCompatTextView5;
    this.containerLeft = paramLinearLayout;
    this.containerRight = paramFrameLayout1;
  }
  
  public abstract void setFlagOne(Boolean paramBoolean);
  
  public abstract void setFlagThree(Boolean paramBoolean);
  
  public abstract void setFlagTwo(Boolean paramBoolean);
  
  public abstract void setLabelText(String paramString);
  
  public abstract void setTabModel(app.countdown.CountdownViewModel paramCountdownViewModel);
  
  public abstract void setTitle(String paramString);
}

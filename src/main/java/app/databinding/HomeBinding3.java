/*
 * Abstract base for the home layout binding. It keeps only the title text view and the view model
 * field; the barrier, the three images and the other two text views passed to the constructor are
 * not stored. A subclass implements setHomeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.evbevo.minor.tcc.ui.main.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {
    public HomeViewModel homeViewModel;
    public final AppCompatTextView titleText;

    public HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatTextView textOne, AppCompatTextView titleText, AppCompatTextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

}

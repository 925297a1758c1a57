/*
 * Abstract view model with two Boolean flags, both starting false, and a mediator Language value
 * fed by both flags through LiveDataSwitchObserver instances with codes 2 and 3. hasLanguage maps
 * the mediator to true whenever it holds a non-null language.
 */
package app.viewmodel.language;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.base.BaseViewModel;
import app.coupon.details.LiveDataSwitchObserver;

import com.evbevo.minor.tcc.model.common.Language;


public abstract class LanguageViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> enabledFlag;
    public final MutableLiveData<Boolean> visibleFlag;
    public final MediatorLiveData<Language> languageMediator;
    public final LiveData<Boolean> hasLanguage;

    public LanguageViewModel() {
        super(null, null, 3);
        MutableLiveData<Boolean> enabled = new MutableLiveData<>();
        Boolean initial = Boolean.FALSE;
        enabled.setValue(initial);
        enabledFlag = enabled;
        MutableLiveData<Boolean> visible = new MutableLiveData<>();
        // Both flags share the same initial FALSE value, so neither starts set.
        visible.setValue(initial);
        visibleFlag = visible;
        MediatorLiveData<Language> mediator = new MediatorLiveData<>();
        mediator.addSource(visibleFlag, new LiveDataSwitchObserver(mediator, 2));
        mediator.addSource(enabledFlag, new LiveDataSwitchObserver(mediator, 3));
        // The mediator starts explicitly at null, so hasLanguage reads false once observed until a
        // source supplies a language.
        mediator.setValue(null);
        languageMediator = mediator;
        // The map runs on each mediator change, giving false for null and true otherwise.
        hasLanguage = Transformations.map(languageMediator, new NonNullLanguageMapper<>());
    }
}

/*
 * Binds the profile edit screen to a ProfileEditViewModel. Thirteen observed objects, indexed 0 to
 * 12, each own one bit of mDirtyFlags: twelve view model LiveData values plus the included toolbar
 * binding at 7. onFieldChange sets an object's bit when it reports a change, and executeBindings
 * takes and clears the bits under the lock. It re-registers and reads only the values whose own
 * bit, view model bit or full-rebind bit is set, then pushes them into the inputs, checkbox and
 * save button. Edits flow back through the InverseBindingListener fields into view model LiveData.
 * The save button's listener is a ClickForwarder around this binding, and onItemClick starts the
 * save coroutines.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.ListenerBindingAdapters;
import app.card.coroutines.UpdateImageProfileTask;
import app.card.coroutines.UpdateProfileCoroutine;
import app.cards.listeners.ClickForwarder;
import app.network.error.AppExtensionsKt;

import com.evbevo.minor.tcc.R;
import com.evbevo.minor.tcc.model.common.Gender;
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel;
import com.evbevo.minor.tcc.ui.register.RegisterViewModel;
import com.evbevo.minor.tcc.util.widget.button.AppButton;
import com.evbevo.minor.tcc.util.widget.input.ValidatableTextInputEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public class ProfileEditBinding2 extends ProfileEditBinding implements ClickForwarder.OnItemClickListener {
   /**
    * Sized to the 22 view slots that mapBindings fills for this layout.
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(22);
   /**
    * Maps views that have an id but no binding expression to their slot in the bindings array, for
    * example R.id.clProfile to slot 10, which the private constructor casts to ConstraintLayout.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Created once in the constructor and attached to the save button only on a full rebind (bit
    * 0x8000).
    */
   public final View.OnClickListener clickListener;
   /**
    * Each listener reads the view model field when it fires, not when it is created, so a model
    * swapped in later by setViewModel is used without recreating the listener.
    */
   public InverseBindingListener emailInputandroidTextAttrChanged;
   public InverseBindingListener emailValidandroidTextAttrChanged;
   public InverseBindingListener genderValidandroidTextAttrChanged;
   // 0x4000 marks a new view model, 0x8000 a full rebind.
   public long mDirtyFlags;
   public InverseBindingListener nameValidandroidTextAttrChanged;
   public InverseBindingListener firstNameInputandroidTextAttrChanged;
   public InverseBindingListener phoneValidandroidTextAttrChanged;
   public InverseBindingListener lastNameInputandroidTextAttrChanged;
   public InverseBindingListener postcodeValidandroidTextAttrChanged;
   public InverseBindingListener termsTextAttrChanged;

   static {
      // View 1, the app bar, hosts the toolbar_title_with_nav include, whose binding lands in slot
      // 9 of the bindings array.
      sIncludes.setIncludes(1, new String[]{"toolbar_title_with_nav"}, new int[]{9}, new int[]{R.layout.toolbar_title_with_nav});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.clProfile, 10);
      sViewsWithIds.put(R.id.imvProfile, 11);
      sViewsWithIds.put(R.id.imvPerson, 12);
      sViewsWithIds.put(R.id.imvEditProfile, 13);
      sViewsWithIds.put(R.id.vFirstName, 14);
      sViewsWithIds.put(R.id.vLastName, 15);
      sViewsWithIds.put(R.id.vGenderAndBirthDate, 16);
      sViewsWithIds.put(R.id.vGender, 17);
      sViewsWithIds.put(R.id.vBirthDate, 18);
      sViewsWithIds.put(R.id.vEmail, 19);
      sViewsWithIds.put(R.id.tvSubscription, 20);
      sViewsWithIds.put(R.id.vBottom, 21);
   }

   public ProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 0 to 8 hold views bound by expressions, 9 holds the included toolbar binding and 10
      // to 21 come from sViewsWithIds; 13 is the count of local ids that onFieldChange dispatches.
      super(
         bindingComponent,
         root,
         13,
         (AppButton)bindings[8],
         (MaterialCheckBox)bindings[7],
         (ConstraintLayout)bindings[10],
         (ValidatableTextInputEditText)bindings[5],
         (ValidatableTextInputEditText)bindings[6],
         (ValidatableTextInputEditText)bindings[2],
         (ValidatableTextInputEditText)bindings[4],
         (ValidatableTextInputEditText)bindings[3],
         (AppCompatImageView)bindings[13],
         (AppCompatImageView)bindings[12],
         (AppCompatImageView)bindings[11],
         (ToolbarTitleWithNavBinding)bindings[9],
         (AppCompatTextView)bindings[20],
         (TextInputLayout)bindings[18],
         (FrameLayout)bindings[21],
         (TextInputLayout)bindings[19],
         (TextInputLayout)bindings[14],
         (TextInputLayout)bindings[17],
         (FlexboxLayout)bindings[16],
         (TextInputLayout)bindings[15]
      );
      this.emailInputandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Copies the current email text into getEmail(); when the view model or its LiveData
            // is null nothing is written, so typing done before setViewModel stays only in the
            // view.
            String text = TextViewBindingAdapter.getTextString(emailInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData email = model.getEmail();
               if (email != null) {
                  email.setValue(text);
               }
            }
         }
      };
      this.firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // The text of firstNameInput is written to getFirstName(). executeBindings reads
            // getFirstName() back into firstNameInput, so both directions must keep the same pairing.
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData firstName = model.getFirstName();
               if (firstName != null) {
                  firstName.setValue(text);
               }
            }
         }
      };
      this.lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // The text of lastNameInput is written to getLastName(), matching the read in
            // executeBindings.
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData lastName = model.getLastName();
               if (lastName != null) {
                  lastName.setValue(text);
               }
            }
         }
      };
      this.termsTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // The checkbox state goes into getAcceptAll(), the same LiveData executeBindings reads
            // back; a tap gives acceptAll true, then a rebind, then setChecked(true), which leaves
            // the already checked box alone.
            boolean checked = checkBox.isChecked();
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData acceptAll = model.getAcceptAll();
               if (acceptAll != null) {
                  acceptAll.setValue(checked);
               }
            }
         }
      };
      this.nameValidandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Writes whether birthDateInput passes AppExtensionsKt.isValid into getEmailConsent();
            // this is the listener handed to bindBirthDate in executeBindings.
            boolean valid = AppExtensionsKt.isValid(birthDateInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData emailConsent = model.getEmailConsent();
               if (emailConsent != null) {
                  emailConsent.setValue(valid);
               }
            }
         }
      };
      this.emailValidandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Writes emailInput's validity into getTermsAccepted(); this listener is passed to
            // bindEmail together with the email text.
            boolean valid = AppExtensionsKt.isValid(emailInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData termsAccepted = model.getTermsAccepted();
               if (termsAccepted != null) {
                  termsAccepted.setValue(valid);
               }
            }
         }
      };
      this.phoneValidandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Writes firstNameInput's validity into getPostConsent(); this listener is passed to
            // bindFirstName.
            boolean valid = AppExtensionsKt.isValid(firstNameInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData postConsent = model.getPostConsent();
               if (postConsent != null) {
                  postConsent.setValue(valid);
               }
            }
         }
      };
      this.genderValidandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Writes genderInput's validity into getNotificationConsent(); this listener is passed
            // to bindGender.
            boolean valid = AppExtensionsKt.isValid(genderInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData notificationConsent = model.getNotificationConsent();
               if (notificationConsent != null) {
                  notificationConsent.setValue(valid);
               }
            }
         }
      };
      this.postcodeValidandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            // Writes lastNameInput's validity into getSmsConsent(); this listener is passed to
            // bindLastName.
            boolean valid = AppExtensionsKt.isValid(lastNameInput);
            ProfileEditViewModel model = viewModel;
            if (model != null) {
               MutableLiveData smsConsent = model.getSmsConsent();
               if (smsConsent != null) {
                  smsConsent.setValue(valid);
               }
            }
         }
      };
      // The all-ones start value is replaced by invalidateAll at the end of the constructor.
      this.mDirtyFlags = -1L;
      // Clears the tags mapBindings used to locate these views.
      this.saveButton.setTag(null);
      this.checkBox.setTag(null);
      this.birthDateInput.setTag(null);
      this.emailInput.setTag(null);
      this.firstNameInput.setTag(null);
      this.genderInput.setTag(null);
      this.lastNameInput.setTag(null);
      ((CoordinatorLayout)bindings[0]).setTag(null);
      ((AppBarLayout)bindings[1]).setTag(null);
      // Links the included toolbar binding to this one, so its rebinds are scheduled through this
      // binding.
      this.setContainedBinding(this.toolbarBinding);

      this.setRootTag(root);
      // Id 1 is the only source this binding creates, and onItemClick does not read its arguments.
      this.clickListener = new ClickForwarder(this, 1);
      // Sets the full-rebind bit 0x8000 and schedules the first executeBindings pass.
      this.invalidateAll();
   }

   /**
    * Every handler below follows one pattern. A fieldId of 0 means the whole observed object
    * changed, so the handler sets that object's bit (0x1 for id 0 up to 0x1000 for id 12) and
    * returns true to request a rebind. Any other fieldId returns false.
    */
   private boolean onChangeViewModelSmsConsent(MutableLiveData smsConsent, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelGender(MutableLiveData gender, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelNotificationConsent(MutableLiveData notificationConsent, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelAcceptAll(MutableLiveData acceptAll, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelPostConsent(MutableLiveData postConsent, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelFirstName(MutableLiveData firstName, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelCanSubmit(MediatorLiveData canSubmit, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }

   /**
    * Bit 0x80 is not tested by any block in executeBindings; it keeps hasPendingBindings true
    * until the next pass clears it, and the toolbar's views are refreshed by executeBindingsOn.
    */
   private boolean onChangeToolbarBinding(ToolbarTitleWithNavBinding toolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x80L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelTermsAccepted(MutableLiveData termsAccepted, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x100L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelLastName(MutableLiveData lastName, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x200L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelBirthDate(MutableLiveData birthDate, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x400L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelEmailConsent(MutableLiveData emailConsent, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x800L;
         }
         return true;
      }
      return false;
   }

   private boolean onChangeViewModelEmail(MutableLiveData email, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void onItemClick(int sourceId, View callbackView) {
      ProfileEditViewModel model = this.viewModel;
      if (model != null) {
         // areEqual treats a null isSaving value as false, so the image task needs isSaving
         // exactly TRUE and a pending message of at least one character.
         if (Intrinsics.areEqual(model.isSaving().getValue(), Boolean.TRUE) && model.getPendingMessage().length() != 0) {
            model.launchOnIo(new UpdateImageProfileTask(model, null));
         }

         // Checked independently of the image task: with isSaving TRUE, a non-empty message and
         // unsaved changes, both coroutines launch, the image task first.
         if (model.hasChanges()) {
            model.launchOnIo(new UpdateProfileCoroutine(model, null));
         }
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the flags under the lock means a LiveData change arriving while
      // bindings run sets a fresh bit and triggers another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The null and false defaults are what views receive when the view model or a LiveData is
      // missing; for example, a null canSubmit LiveData leaves the save button disabled.
      ProfileEditViewModel viewModel = this.viewModel;
      Gender gender = null;
      boolean acceptAll = false;
      String firstName = null;
      boolean canSubmit = false;
      String lastName = null;
      org.threeten.bp.LocalDate birthDate = null;
      String email = null;
      // 0xdf7f covers every LiveData bit plus 0x4000 and 0x8000 but not the toolbar bit 0x80. Each
      // inner mask is one value's bit joined with 0xc000, so a new view model or a full rebind
      // re-reads all of them. Flags of just 0x20 read only firstName, and the view updates below
      // use the same masks, so other views are not touched with defaults.
      if ((dirtyFlags & 0xdf7fL) != 0L) {
         if ((dirtyFlags & 0xc001L) != 0L) {
            LiveData smsConsentData = viewModel != null ? viewModel.getSmsConsent() : null;
            // updateLiveDataRegistration moves the observer to the current LiveData, or drops it
            // when null, so values from a new view model are observed under the same id.
            this.updateLiveDataRegistration(0, smsConsentData);
            ViewDataBinding.safeUnbox(smsConsentData != null ? (Boolean)smsConsentData.getValue() : null);
         }

         if ((dirtyFlags & 0xc002L) != 0L) {
            LiveData genderData = viewModel != null ? viewModel.getGender() : null;
            this.updateLiveDataRegistration(1, genderData);
            if (genderData != null) {
               gender = (Gender)genderData.getValue();
            }
         }

         if ((dirtyFlags & 0xc004L) != 0L) {
            LiveData notificationConsentData = viewModel != null ? viewModel.getNotificationConsent() : null;
            this.updateLiveDataRegistration(2, notificationConsentData);
            ViewDataBinding.safeUnbox(notificationConsentData != null ? (Boolean)notificationConsentData.getValue() : null);
         }

         if ((dirtyFlags & 0xc008L) != 0L) {
            LiveData acceptAllData = viewModel != null ? viewModel.getAcceptAll() : null;
            this.updateLiveDataRegistration(3, acceptAllData);
            acceptAll = ViewDataBinding.safeUnbox(acceptAllData != null ? (Boolean)acceptAllData.getValue() : null);
         }

         if ((dirtyFlags & 0xc010L) != 0L) {
            LiveData postConsentData = viewModel != null ? viewModel.getPostConsent() : null;
            this.updateLiveDataRegistration(4, postConsentData);
            ViewDataBinding.safeUnbox(postConsentData != null ? (Boolean)postConsentData.getValue() : null);
         }

         if ((dirtyFlags & 0xc020L) != 0L) {
            LiveData firstNameData = viewModel != null ? viewModel.getFirstName() : null;
            this.updateLiveDataRegistration(5, firstNameData);
            if (firstNameData != null) {
               firstName = (String)firstNameData.getValue();
            }
         }

         if ((dirtyFlags & 0xc040L) != 0L) {
            LiveData canSubmitData = viewModel != null ? viewModel.getCanSubmit() : null;
            this.updateLiveDataRegistration(6, canSubmitData);
            canSubmit = ViewDataBinding.safeUnbox(canSubmitData != null ? (Boolean)canSubmitData.getValue() : null);
         }

         if ((dirtyFlags & 0xc100L) != 0L) {
            LiveData termsAcceptedData = viewModel != null ? viewModel.getTermsAccepted() : null;
            // Id 7 is skipped in this sequence because it belongs to the toolbar binding.
            this.updateLiveDataRegistration(8, termsAcceptedData);
            ViewDataBinding.safeUnbox(termsAcceptedData != null ? (Boolean)termsAcceptedData.getValue() : null);
         }

         if ((dirtyFlags & 0xc200L) != 0L) {
            LiveData lastNameData = viewModel != null ? viewModel.getLastName() : null;
            this.updateLiveDataRegistration(9, lastNameData);
            if (lastNameData != null) {
               lastName = (String)lastNameData.getValue();
            }
         }

         if ((dirtyFlags & 0xc400L) != 0L) {
            LiveData birthDateData = viewModel != null ? viewModel.getBirthDate() : null;
            this.updateLiveDataRegistration(10, birthDateData);
            if (birthDateData != null) {
               birthDate = (org.threeten.bp.LocalDate)birthDateData.getValue();
            }
         }

         if ((dirtyFlags & 0xc800L) != 0L) {
            LiveData emailConsentData = viewModel != null ? viewModel.getEmailConsent() : null;
            this.updateLiveDataRegistration(11, emailConsentData);
            ViewDataBinding.safeUnbox(emailConsentData != null ? (Boolean)emailConsentData.getValue() : null);
         }

         if ((dirtyFlags & 0xd000L) != 0L) {
            LiveData emailData = viewModel != null ? viewModel.getEmail() : null;
            this.updateLiveDataRegistration(12, emailData);
            if (emailData != null) {
               email = (String)emailData.getValue();
            }
         }
      }

      if ((dirtyFlags & 0xc040L) != 0L) {
         // Uses the same mask as the block that read canSubmit, so the button is only set right
         // after a fresh read.
         this.saveButton.setEnabled(canSubmit);
      }

      // Listeners and the toolbar title depend on no view model data, so they are set only on a
      // full rebind; setViewModel's 0x4000 alone leaves them in place.
      if ((dirtyFlags & 0x8000L) != 0L) {
         this.saveButton.setOnClickListener(this.clickListener);
         CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.termsTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameInputandroidTextAttrChanged);
         // The title from R.string.txt_edit_profile is applied to the toolbar binding before
         // executeBindingsOn runs it at the end.
         ResourceTextBinder.setResourceText(this.getRoot(), R.string.txt_edit_profile, this.toolbarBinding);
      }

      if ((dirtyFlags & 0xc008L) != 0L) {
         // setChecked does nothing when the box already has this state, which ends the loop
         // started by the checkbox listener.
         CompoundButtonBindingAdapter.setChecked(this.checkBox, acceptAll);
      }

      if ((dirtyFlags & 0xc800L) != 0L) {
         Intrinsics.checkNotNullParameter(this.birthDateInput, "view");
      }

      if ((dirtyFlags & 0xc400L) != 0L) {
         // The birthDate value and the name validation listener go to birthDateInput together, so the
         // listener is attached again whenever birthDate changes.
         ListenerBindingAdapters.bindBirthDate(this.birthDateInput, birthDate, this.nameValidandroidTextAttrChanged);
      }

      if ((dirtyFlags & 0xd000L) != 0L) {
         // setText skips the write when the text already equals email. When the user's own typing
         // has updated getEmail() and set 0x1000, the rebind leaves the text and cursor untouched.
         TextViewBindingAdapter.setText(this.emailInput, email);
         ListenerBindingAdapters.bindEmail(this.emailInput, email, this.emailValidandroidTextAttrChanged);
      }

      if ((dirtyFlags & 0xc100L) != 0L) {
         Intrinsics.checkNotNullParameter(this.emailInput, "view");
      }

      if ((dirtyFlags & 0xc020L) != 0L) {
         // Same order as email: the text is set first, then bindFirstName attaches the listener
         // that writes firstNameInput's validity to getPostConsent().
         TextViewBindingAdapter.setText(this.firstNameInput, firstName);
         ListenerBindingAdapters.bindFirstName(this.firstNameInput, firstName, this.phoneValidandroidTextAttrChanged);
      }

      if ((dirtyFlags & 0xc010L) != 0L) {
         Intrinsics.checkNotNullParameter(this.firstNameInput, "view");
      }

      if ((dirtyFlags & 0xc004L) != 0L) {
         Intrinsics.checkNotNullParameter(this.genderInput, "view");
      }

      if ((dirtyFlags & 0xc002L) != 0L) {
         // Gender gets no setText; the value, which may be null, reaches genderInput only through
         // bindGender.
         ListenerBindingAdapters.bindGender(this.genderInput, gender, this.genderValidandroidTextAttrChanged);
      }

      if ((dirtyFlags & 0xc200L) != 0L) {
         // Text first, then bindLastName with the listener that writes lastNameInput's validity to
         // getSmsConsent().
         TextViewBindingAdapter.setText(this.lastNameInput, lastName);
         ListenerBindingAdapters.bindLastName(this.lastNameInput, lastName, this.postcodeValidandroidTextAttrChanged);
      }

      if ((dirtyFlags & 0xc001L) != 0L) {
         Intrinsics.checkNotNullParameter(this.lastNameInput, "view");
      }

      // Runs the included toolbar's pending bindings after its title was set above.
      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The toolbar check runs outside this binding's lock, since the toolbar keeps its own flags.
      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Plain assignment replaces earlier bits without loss, because 0x8000 is part of every
         // mask executeBindings tests.
         this.mDirtyFlags = 32768L;
      }

      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the id given to updateLiveDataRegistration for that object; an unknown id
      // returns false, so no rebind is requested.
      if (localFieldId != 0) {
         switch (localFieldId) {
         case 1:
            return this.onChangeViewModelGender((MutableLiveData)object, fieldId);
         case 2:
            return this.onChangeViewModelNotificationConsent((MutableLiveData)object, fieldId);
         case 3:
            return this.onChangeViewModelAcceptAll((MutableLiveData)object, fieldId);
         case 4:
            return this.onChangeViewModelPostConsent((MutableLiveData)object, fieldId);
         case 5:
            return this.onChangeViewModelFirstName((MutableLiveData)object, fieldId);
         case 6:
            return this.onChangeViewModelCanSubmit((MediatorLiveData)object, fieldId);
         case 7:
            // Id 7 is the included toolbar binding rather than a LiveData.
            return this.onChangeToolbarBinding((ToolbarTitleWithNavBinding)object, fieldId);
         case 8:
            return this.onChangeViewModelTermsAccepted((MutableLiveData)object, fieldId);
         case 9:
            return this.onChangeViewModelLastName((MutableLiveData)object, fieldId);
         case 10:
            return this.onChangeViewModelBirthDate((MutableLiveData)object, fieldId);
         case 11:
            return this.onChangeViewModelEmailConsent((MutableLiveData)object, fieldId);
         case 12:
            return this.onChangeViewModelEmail((MutableLiveData)object, fieldId);
         default:
            return false;
         }
      } else {
         return this.onChangeViewModelSmsConsent((MutableLiveData)object, fieldId);
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarding keeps the toolbar's observers on the same lifecycle; LiveData-backed bindings
      // do not update while no owner is set.
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Accepts a RegisterViewModel without storing it; setVariable routes no id here.
    */
   @Override
   public void setRegisterViewModel(RegisterViewModel registerViewModel) {
   }

   @Override
   public void setViewModel(ProfileEditViewModel viewModel) {
      // The field is written outside the lock; only the 0x4000 bit is set under it.
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 16384L;
      }

      // 56 is the same variable id that setVariable matches.
      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (56 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

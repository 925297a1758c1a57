/*
 * Holds the picture sheet's three buttons and their container. Unlike the inflated bindings, it
 * has a public constructor that takes every view, so the caller does the lookups; there is no
 * inflate or bind here.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evbevo.minor.tcc.util.widget.button.AppButton;

/**
 * View binding of bottom_sheet_selected_picture (take a photo, pick a picture, cancel);
 * SelectedPictureSheet looks the views up and builds it.
 */
public final class PictureSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppButton btnCancel;
    public final AppButton btnSelectPicture;
    public final AppButton btnTakePhoto;
    public final ConstraintLayout clBtnSelected;

    /**
     * No argument is checked, so a null view passed in stays null in its field.
     */
    public PictureSheetBinding(ConstraintLayout rootView, AppButton btnCancel, AppButton btnSelectPicture,
            AppButton btnTakePhoto, ConstraintLayout clBtnSelected) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSelectPicture = btnSelectPicture;
        this.btnTakePhoto = btnTakePhoto;
        this.clBtnSelected = clBtnSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds a single LiveData of edit-profile details, editProfileDetails, which starts with no value.
 */
package com.evbevo.minor.tcc.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.EditProfileDetails

class ProfileEditCaptureViewModel(

	) : BaseViewModel() {

		init {
				// Created but never kept
				MutableLiveData<EditProfileDetails>()
		}

		var editProfileDetails =  MutableLiveData<EditProfileDetails>()
}

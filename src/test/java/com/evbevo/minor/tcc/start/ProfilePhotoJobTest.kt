/*
 * Walks the profile photo path from sign-in to the saved and displayed photo. The member opens the
 * edit form from More, grants camera and storage on the permission activity, and gets a PNG back
 * through the content-picker result. The crop step then returns to the form, which is saved. The
 * outcome is checked in three places: the server's base64 image decodes to 60×60, the
 * shared-preferences cache holds the same bytes, and the More profile button shows a 60×60 bitmap.
 * The More binding is taken before the edit activity opens and read again at the end.
 */
package com.evbevo.minor.tcc.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.MoreBinding
import app.home.HomeFragment
import app.picker.SelectedPictureSheet
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditCaptureFragment
import com.evbevo.minor.tcc.mvvm.view.ui.profile.ProfileEditFragment
import com.google.gson.JsonParser
import more.MoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J30 from the app's start: the member picks a picture, crops it and saves it as the profile photo. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoJobTest : AppJobs() {

    @Test
    fun aPickedPictureIsCroppedAndUploadedAsTheProfilePhoto() {
        val main = signIn()
        main.shown<HomeFragment>() // the first tab, which fetches the member
        click(main.findViewById(R.id.action_more))
        // Kept until the end of the test, when its profile button is checked for the photo fetched
        // after returning.
        val more = DataBindingUtil.getBinding<MoreBinding>(main.shown<MoreFragment>().requireView())!!
        click(more.btnProfile)
        val edit = launchForResult(main) as FragmentActivity
        val form = edit.shown<ProfileEditFragment>().binding
        // Waits for the server data to fill the form before the photo flow starts.
        await("the member's details in the form") { form.firstNameInput.text.toString() == "Ann" }
        assertReadable(edit)

        // The photo: Dexter asks for the camera and storage on its own screen, and the member allows both.
        click(form.eyeIcon)
        val dexter = follow(edit)
        // Robolectric records the request instead of showing a dialog, so the test grants on the
        // application shadow and then calls onRequestPermissionsResult itself with all results
        // granted; idle runs the posted work that opens the picture sheet.
        val asked = shadowOf(dexter).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()

        // The picture sheet: "select picture" opens the content picker, which hands back an 80x60 picture.
        val sheet = edit.shown<SelectedPictureSheet>()
        frame()
        AppJobs.assertReadable(sheet.requireDialog().window!!.decorView)
        click(sheet.binding.btnSelectPicture)
        // The recorded request carries the intent and request code, and receiveResult routes a
        // result back to the matching request.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val picture = File(app.cacheDir, "picked.png")
        // The source is 80 wide and 60 high, so a square limited by the shorter side is 60×60,
        // which is what the later checks expect from the crop.
        picture.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()

        // The crop screen: the visible square is cropped and handed back to the profile form.
        val capture = edit.shown<ProfileEditCaptureFragment>()
        assertReadable(edit)
        click(capture.binding.submitButton)
        await("back on the profile form with the photo") {
            // Both conditions are needed: the crop fragment must be gone and the edit fragment
            // must have a view again before the form is read.
            edit.fragments().none { it is ProfileEditCaptureFragment } && edit.fragments().any { it is ProfileEditFragment && it.view != null }
        }
        // The binding is fetched again rather than reusing form, because the await above waits for
        // the form's view to exist anew.
        val again = edit.shown<ProfileEditFragment>().binding
        await("the save button") { again.saveButton.isEnabled }
        click(again.saveButton)

        // At the server: GET member/profile gives the cropped square as base64.
        await("the photo saved at the server") { get("member/profile", groupToken()).asJsonObject.has("image") }
        // The server image string is decoded with Base64.DEFAULT, and those bytes are kept to
        // compare with the cache below.
        val uploaded = Base64.decode(get("member/profile", groupToken()).asJsonObject["image"].asString, Base64.DEFAULT)
        val square = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        assertEquals(listOf(60, 60), listOf(square.width, square.height))

        // Back on More: the photo is fetched again (result 1003), cached and shown on the profile button.
        click(again.toolbarBinding.backButton)
        // The back button ends the edit activity, and returnResult delivers its result to main,
        // which triggers the new fetch.
        returnResult(main, edit)
        await("the photo cached") { app.getSharedPreferences("preference_image_profile", 0).getString("cache_image_profile", null) != null }
        // The cache is a JSON object whose "0" entry holds base64 bytes that must equal the upload
        // exactly.
        val cached = JsonParser.parseString(app.getSharedPreferences("preference_image_profile", 0).getString("cache_image_profile", null)).asJsonObject
        assertTrue(Base64.decode(cached["0"].asString, Base64.DEFAULT).contentEquals(uploaded))
        // The cast fails if the button's drawable is not a BitmapDrawable.
        val shown = (more.btnProfile.drawable as BitmapDrawable).bitmap
        assertEquals(listOf(60, 60), listOf(shown.width, shown.height))
    }
}

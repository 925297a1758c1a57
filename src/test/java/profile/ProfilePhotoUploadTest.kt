package profile

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.card.coroutines.UpdateImageProfileTask
import app.preferences.CachedImageProfilePreference
import app.repo.ProfileRepository
import com.evbevo.minor.tcc.api.service.member.MemberService
import com.evbevo.minor.tcc.data.AppGraph
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.models.editprofile.GetImageProfileModel
import com.evbevo.minor.tcc.mvvm.viewmodel.ProfileEditViewModel
import core.CoreModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/** J30: the cropped photo, saved as temp_profile.jpg, is uploaded and comes back as the member's picture. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoUploadTest {
    private val server = StubServer.start()
    private val graph = AppGraph(ApplicationProvider.getApplicationContext(), server.baseUrl())

    @After
    fun stop() = server.stop()

    @Test
    fun theSavedPhotoIsUploadedAndReturnedAsTheProfileImage() = runBlocking {
        val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val token = graph.register(server, "0855550000").groupToken!!
        val memberService = CoreModule().provideRetrofit(graph.moshi, OkHttpClient()).create(MemberService::class.java)
        val profiles = ProfileRepository(memberService, CachedImageProfilePreference(context, graph.moshi))
        val viewModel = ProfileEditViewModel(graph.sessionStore, profiles, graph.memberRepository, Dispatchers.IO, main)
        val photo = File(context.filesDir, "temp_profile.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        viewModel.pendingMessage = photo.path

        UpdateImageProfileTask(viewModel, null).invoke(this)

        assertEquals(LoadingStatus.FINISHED, viewModel.loadingStatus.value)
        assertTrue(viewModel.deleteResult.value is Result.Success)
        val image = (profiles.getImageProfile(token) as Result.Success<GetImageProfileModel>).data!!.image
        assertArrayEquals(photo.readBytes(), Base64.decode(image, Base64.DEFAULT))
    }
}

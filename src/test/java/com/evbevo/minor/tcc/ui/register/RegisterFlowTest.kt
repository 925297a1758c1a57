package com.evbevo.minor.tcc.ui.register

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.evbevo.minor.tcc.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J04: the register graph leads through its steps in the order the screens' actions name. */
@RunWith(RobolectricTestRunner::class)
class RegisterFlowTest {

    /** Reads fragment destinations without a fragment manager. */
    @Navigator.Name("fragment")
    private class Destinations : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
        override fun navigate(d: FragmentNavigator.Destination, a: Bundle?, o: NavOptions?, e: Navigator.Extras?): NavDestination? = d
        override fun popBackStack() = true
    }

    private val graph: NavGraph = NavigatorProvider().let {
        it.addNavigator(NavGraphNavigator(it))
        it.addNavigator(Destinations())
        NavInflater(ApplicationProvider.getApplicationContext(), it).inflate(R.xml.register_nav)
    }

    private fun screen(id: Int) = (graph.findNode(id) as FragmentNavigator.Destination).className.substringAfterLast('.')

    /** Follows [actions] from the start and names each screen reached. */
    private fun walk(vararg actions: Int): List<String> {
        var at = graph.startDestination
        return listOf(screen(at)) + actions.map { action ->
            at = graph.findNode(at)!!.getAction(action)!!.destinationId
            screen(at)
        }
    }

    @Test
    fun aNewMemberGoesFromTheNumberThroughOtpDetailsAndPinToBiometricsThenTheWelcome() {
        val toPin = intArrayOf(
            R.id.action_register_nav_mobile_to_otp_verify, R.id.action_register_nav_otp_to_details,
            R.id.action_register_nav_details_to_set_pin, R.id.action_register_nav_set_pin_to_confirm_pin
        )
        assertEquals(
            listOf(
                "RegisterMobileFragment", "OTPVerifyFragment", "RegisterDetailsFragment", "RegisterPINSetFragment",
                "RegisterPINConfirmFragment", "RegisterBiometricFragment", "StatusFragment", "RegisterCompleteFragment"
            ),
            walk(
                *toPin, R.id.action_register_nav_confirm_pin_to_biometric,
                R.id.action_register_nav_biometric_to_enable_success, R.id.action_register_nav_status_to_complete
            )
        )
        // Without biometrics on the device, or declining them, the welcome page follows directly.
        assertEquals("RegisterCompleteFragment", walk(*toPin, R.id.action_register_nav_confirm_pin_to_complete).last())
        assertEquals("RegisterCompleteFragment", walk(
            *toPin, R.id.action_register_nav_confirm_pin_to_biometric, R.id.action_register_nav_biometric_to_complete
        ).last())
    }
}

/*
 * Stores each value the profile cache emits in profileImage, which imageProfileRequest reads
 * first.
 */
package more

import com.evbevo.minor.tcc.ui.main.more.MoreViewModel

suspend fun MoreViewModel.profileImageCollector()
{
    profileCache.observe().collect { profileImage = it }
}

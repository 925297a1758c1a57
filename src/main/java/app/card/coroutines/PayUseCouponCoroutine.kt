/*
 * Marks loading as PROCESSING and refreshes the details of one coupon, using the barcode value or
 * else the session token. Every UI update is switched onto the main dispatcher. A success posts
 * the CouponDetails as an event, and an error posts an alert. Each path ends with the status set
 * to FINISHED.
 */
package app.card.coroutines

import app.event.Event
import com.evbevo.minor.tcc.model.common.LoadingStatus
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.model.coupon.CouponDetails
import com.evbevo.minor.tcc.mvvm.viewmodel.PayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import app.menu.toAlert

class PayUseCouponCoroutine(val model: PayViewModel, val couponId: Int?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(model.mainDispatcher) {
      model.loadingStatus.setValue(LoadingStatus.PROCESSING)
    }
    // Falls back to the session value when no barcode value is set
    val details = model.barcodeValue ?: model.sessionRepository.getToken()

    if (details != null) {

      // couponId must be non-null here, because a null id throws before any request is made.
      val result = model.couponRepository.refreshCouponDetails(details, couponId!!)

      val r = when (result) {
        is Result.Success -> {
          result.data
        }
        is Result.Error -> {
          val dialogData = result.toAlert()
          withContext(model.mainDispatcher) {
            model.loadingStatus.setValue(LoadingStatus.FINISHED)
            model.alerts.setValue(Event(dialogData))
          }
          null

        }
        else -> {
          null
        }
      }

      if (r != null) {
        val data = r as CouponDetails
        withContext(model.mainDispatcher) {
          model.loadingStatus.setValue(LoadingStatus.FINISHED)
          model.couponDetailsResult.setValue(Event(data))
        }
      }
    }

    // This covers the path where neither barcode value nor token exists; on the success and error
    // paths it repeats the FINISHED already set.
    withContext(model.mainDispatcher) {
      model.loadingStatus.setValue(LoadingStatus.FINISHED)

    }
  }

}

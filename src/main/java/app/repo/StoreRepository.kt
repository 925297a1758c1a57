/*
 * Fetches the shop list from StoreService and maps the reply into a nullable Result by the same
 * rules as the member calls. A success with a body gives Result.Success, and a success without a
 * body gives null. 5xx statuses and parsed codes from -599 to -500 give the server-error resource,
 * while other parsed codes keep the server's message. Anything else becomes -999, or -408 on a
 * timeout.
 */
package app.repo

import app.repository.BaseRepository
import app.network.error.parseErrorResponse
import app.preferences.ShopsListCache
import com.evbevo.minor.tcc.R
import com.evbevo.minor.tcc.model.api.response.ErrorResponse
import com.evbevo.minor.tcc.model.common.Result
import com.evbevo.minor.tcc.mvvm.service.StoreService
import com.evbevo.minor.tcc.mvvm.service.models.ShopsListModel
import java.net.SocketTimeoutException

class StoreRepository(
    val storeService: StoreService,
    val storePreference: ShopsListCache
) : BaseRepository() {


    /**
     * authorization is handed straight to StoreService.getShops; this method neither checks nor
     * formats it.
     */
    suspend fun getShops(authorization: String): Result<ShopsListModel>? =
        try {
            val response = storeService.getShops(authorization)
            if (response.isSuccessful()){
                val body = response.body()
                if (body != null) {
                    Result.Success(body.code, body.message ?: "", body.result)
                } else {
                    null
                }
            } else {
               if (response.code() >= 500 && response.code() < 600) {
                    Result.Error(response.code(),R.string.error_server_error)
                } else {
                    val errorResponse: ErrorResponse? =
                        parseErrorResponse(response)

                    // Example: a 404 whose body holds code -20 and a null message gives Error(-20,
                    // "").
                    if (errorResponse!= null && errorResponse.code !=null) {
                       // negative API codes in the server error range
                       if (errorResponse.code>= -599 && errorResponse.code<=-500){
                           Result.Error(errorResponse.code,R.string.error_server_error)
                        }else {
                            Result.Error(errorResponse.code, errorResponse.message ?: "")
                        }

                    }else {
                        Result.Error(-999,R.string.error_unknown_error)
                    }
                }
            }
        } catch (e: SocketTimeoutException) {
            // The timeout clause has to stay ahead of the Exception clause, or a timeout would be
            // mapped to -999.
            e.printStackTrace()
            Result.Error(-408,R.string.error_connection_failed)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Error(-999,R.string.error_unknown_error)
        }

}

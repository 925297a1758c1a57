package app.network.callback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A callback for fire-and-forget calls: the outcome is not used. */
class EmptyCallback<T> : Callback<T> {
    /**
     * Error responses land here too and are dropped like successes.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {}

    /**
     * Failures are dropped without logging.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {}
}

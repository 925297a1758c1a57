package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.evbevo.minor.tcc.R

/** The blocking spinner that screens show while a request runs. */
class LoadingDialog(context: Context?) : Dialog(context!!) {
    /**
     * A null context throws when the dialog is created.
     */
    init {
        setContentView(R.layout.dialog_loading)
        // A transparent window background leaves only the spinner's own layout visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither back nor a touch outside closes it; whoever shows it must dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}

package barcode

import app.countdown.CountdownViewModel
import app.databinding.TabContentBinding

/**
 * Wires a barcode view (the app_barcode_view include) to the screen's countdown view model, and
 * its icon to the screen's refresh.
 */
object BarcodeBinder {
    @JvmStatic
    fun bind(barcodeView: TabContentBinding, viewModel: CountdownViewModel, onRefresh: () -> Any?) {
        barcodeView.setTabModel(viewModel)
        barcodeView.icon.setOnClickListener { onRefresh() }
    }
}

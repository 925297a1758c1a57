package barcode

import app.countdown.CountdownViewModel
import app.databinding.TabContentBinding

/**
 * Wires a barcode view (the app_barcode_view include) to the screen's countdown view model, and
 * its left panel, which the binding makes clickable while no barcode is shown, to the screen's
 * refresh.
 */
object BarcodeBinder {
    @JvmStatic
    fun bind(barcodeView: TabContentBinding, viewModel: CountdownViewModel, onRefresh: () -> Any?) {
        // Gives the include its countdown model, so its bound views follow it.
        barcodeView.setTabModel(viewModel)
        // The listener is always set; whether a tap reaches it depends on the binding's clickable
        // state.
        barcodeView.containerLeft.setOnClickListener { onRefresh() }
    }
}

package app.zoom

/**
 * How a camera zooms: either in fixed steps ([FixedZoom]) or variably up to a maximum ([VariableZoom]).
 */
sealed class Zoom {

    /**
     * The camera zooms with fixed ratios.
     */
    public object FixedZoom : Zoom() {
        /**
         * Overridden because an object has no generated data-class toString.
         */
        override fun toString(): String = "Zoom.FixedZoom"
    }

    /**
     * The camera zooms up to [maxZoom]; the supported zoom ratios are listed in [zoomRatios].
     */
    public data class VariableZoom(val maxZoom: Int, val zoomRatios: List<Int>?) : Zoom() {
        /**
         * Prefixed with the sealed class name to match FixedZoom's output.
         */
        override fun toString(): String = "Zoom.VariableZoom(maxZoom=$maxZoom, zoomRatios=$zoomRatios)"
    }
}

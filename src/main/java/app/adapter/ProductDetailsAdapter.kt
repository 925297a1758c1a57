package app.adapter

import android.content.Context

/**
 * Adapter of the product details screen. ProductDetailsFragment creates it with its context and
 * attaches it to no list, so it holds only that context.
 */
class ProductDetailsAdapter(val context: Context?)

/*
 * Shows one product's details by reading the productId extra, which defaults to 0 when absent, and
 * on a fresh start handing it to a new ProductDetailsFragment in the container.
 */
package com.evbevo.minor.tcc.ui.product.details

import android.os.Bundle
import androidx.fragment.app.commit
import com.evbevo.minor.tcc.R
import app.product.BaseProductActivity
import app.product.ProductDetailsFragment
import androidx.core.os.bundleOf

class ProductDetailsActivity : BaseProductActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.product_details_activity)

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val productId = intent.getIntExtra("productId", 0)
                val fragment = ProductDetailsFragment()
                // Passed as fragment arguments, the id stays with the fragment when the system
                // recreates it.
                fragment.arguments = bundleOf("productId" to productId)
                replace(R.id.container, fragment)
            }
        }
    }
}

// Stands in for the Kotlin Android Extensions plugin: the views of screen_scan_product by id.
package kotlinx.android.synthetic.main.screen_scan_product.view

import android.view.View
import android.widget.LinearLayout
import com.otaliastudios.cameraview.CameraView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.accrual.R

/**
 * An id missing under the receiver makes the getter throw when read, unlike the plugin, which
 * gives null.
 */
val View.cameraView: CameraView get() = findViewById(R.id.cameraView)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.productsListEmpty: CLMLabel get() = findViewById(R.id.productsListEmpty)
val View.scannerProductListLayout: LinearLayout get() = findViewById(R.id.scannerProductListLayout)
val View.scannedCounter: CLMLabel get() = findViewById(R.id.scannedCounter)
val View.totalItems: CLMLabel get() = findViewById(R.id.totalItems)
val View.scannerProductList: CLMListView get() = findViewById(R.id.scannerProductList)
val View.buttonAction: CLMButton get() = findViewById(R.id.buttonAction)

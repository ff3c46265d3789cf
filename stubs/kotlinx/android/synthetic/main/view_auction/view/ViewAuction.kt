// Stands in for the Kotlin Android Extensions plugin: the views of view_auction by id.
package kotlinx.android.synthetic.main.view_auction.view

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.presentation.CLMImageHeader
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * Throws when no view has this id; the plugin's synthetic property, being platform-typed, returns
 * null.
 */
val View.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val View.imageHeader: CLMImageHeader get() = findViewById(R.id.imageHeader)
val View.toolbar: CLMToolbar get() = findViewById(R.id.toolbar)
val View.title: CLMLabel get() = findViewById(R.id.title)
val View.descriptionPanel: LinearLayout get() = findViewById(R.id.descriptionPanel)
val View.description: CLMLabel get() = findViewById(R.id.description)
val View.price: CLMLabel get() = findViewById(R.id.price)
val View.startingPrice: CLMLabel get() = findViewById(R.id.startingPrice)
val View.time: CLMLabel get() = findViewById(R.id.time)

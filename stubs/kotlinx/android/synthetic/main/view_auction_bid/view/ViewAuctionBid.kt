// Stands in for the Kotlin Android Extensions plugin: the views of view_auction_bid by id.
package kotlinx.android.synthetic.main.view_auction_bid.view

import android.view.View
import android.widget.ImageView
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbarBig
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

/**
 * Getters throw if a view is missing; the plugin would return null from its platform-typed
 * properties.
 */
val View.auctionBidToolbar: CLMToolbarBig get() = findViewById(R.id.auctionBidToolbar)
val View.auctionBidImage: ImageView get() = findViewById(R.id.auctionBidImage)
val View.auctionBidTitle: CLMLabel get() = findViewById(R.id.auctionBidTitle)
val View.auctionBidBidders: CLMLabel get() = findViewById(R.id.auctionBidBidders)
val View.auctionBidPrice: CLMEditText get() = findViewById(R.id.auctionBidPrice)
val View.auctionBidActualPrice: CLMLabel get() = findViewById(R.id.auctionBidActualPrice)
val View.auctionBidConfirmButton: CLMButton get() = findViewById(R.id.auctionBidConfirmButton)

/*
 * Binds a list of basket items to list rows, one item per position. For each row it fills in the
 * reward name, the quantity and the first image, and hides the category and delete controls. It
 * then looks up the item's price plan and that plan's point-type dictionary entry, and builds two
 * point balances from them. The total cost goes to the price view, and the per-unit cost goes,
 * together with the quantity, to the count summary text.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance

class SupplierRenderer(
    val basketItems: List<BasketItem>,
    val imageRenderer: ImageRenderer,
    val pointTypes: List<Dictionary>
) : Architecture.CLMListView.Renderable {

    /**
     * bindView indexes basketItems directly, so positions it receives must be below this count or
     * the lookup throws.
     */
    override val size: Int = basketItems.size

    override fun bindView(view: View, position: Int) {
        renderReward(view, basketItems[position], pointTypes)
    }

    private fun renderReward(view: View, basketItem: BasketItem, pointTypes: List<Dictionary>) {
        view.findViewById<CLMLabel>(R.id.basketItemRewardCategory).visibility = View.GONE
        view.findViewById<CLMLabel>(R.id.basketItemRewardName).text = basketItem.reward?.name
        view.findViewById<CLMTintableImageView>(R.id.basketItemRewardDelete).visibility = View.GONE
        view.findViewById<CLMLinearLayout>(R.id.basketItemQuantityLayout).visibility = View.VISIBLE
        view.findViewById<CLMLinearLayout>(R.id.basketItemQuantityLayout).visibility = View.VISIBLE
        view.findViewById<CLMLabel>(R.id.basketItemQuantity).text =
            basketItem.quantity.toString()

        // Only the first image is used. When the reward, its image list or that image's id is
        // missing, null is passed along with the small rounded placeholder.
        imageRenderer.renderRounded(
            view.findViewById(R.id.basketItemRewardImage),
            basketItem.reward?.images?.getOrNull(0)?.imageId?.toString(),
            placeholder = R.drawable.placeholder_rounded_small
        )
        // Price plan matching this basket item
        val priceObject = basketItem.reward?.pricePlans?.find {
            // The plan is matched by its code against the basket item's id. find takes the first
            // match, or null if there is none, and then every points value below falls back to 0.
            it.code == basketItem.id
        }
        val pointType = pointTypes.find {
            it.code == (priceObject?.pointType ?: "")
        }

        val pointTypeValue = pointType?.value ?: ""

        // This holds the line total despite its name: quantity times per-unit points, for example
        // 3 × 50 = 150. It is what the price view shows.
        val unitPrice = BasketPointBalance(
            basketItem.quantity.times(priceObject?.points ?: 0L),
            priceObject?.pointType ?: "",
            false,
            pointTypeValue
        )
        // Per-unit points, passed with the quantity to createStringSummary for the count label.
        val points = BasketPointBalance(
            priceObject?.points ?: 0L,
            priceObject?.pointType ?: "",
            false,
            pointTypeValue
        )
        view.findViewById<PointsTypesView>(R.id.basketItemRewardPrice).render(
            PointsTypesView.PointsTypeObject(listOf(unitPrice))
        )
        view.findViewById<CLMLabel>(R.id.basketItemRewardCount).text =
            CloudBasketDeliveryScreen.createStringSummary(listOf(points), basketItem.quantity)
    }
}

/*
 * Flattens personal offers into a single row list for the list view and binds each row according
 * to its kind. rows is built once in the constructor, and both getViewTypeForPos and bindView
 * index into it. A PersonalOffer row gets the header type and is bound as a header. Every other
 * row gets the item type and is bound as a product.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.OfferProduct
import com.talronor.clm.mobileapp.offer.data.model.PersonalOffer

/**
 * Each personal offer is a header row with its name and validity, followed by one row per
 * product it covers.
 */
class PersonalOfferRenderer(
    personalOffers: List<PersonalOffer>,
    val dateFormatter: ClmDateFormatter,
    val imageRenderer: ImageRenderer
) : Architecture.CLMListView.Renderable {

    /**
     * Each offer is followed by its products. For example, two offers with 2 and 0 products give
     * [offer A, product, product, offer B], so size is 4.
     */
    private val rows: List<Any> = personalOffers.flatMap { listOf<Any>(it) + it.products }

    override val size: Int
        get() = rows.size

    /**
     * Header type for offer rows and item type for product rows. bindView looks up the views that
     * match each kind.
     */
    override fun getViewTypeForPos(position: Int): Int =
        if (rows[position] is PersonalOffer) Architecture.CLMListView.ViewType.HEADER_TYPE
        else Architecture.CLMListView.ViewType.ITEM_TYPE

    override fun bindView(view: View, position: Int) {
        // A row of any other type is left unbound.
        when (val row = rows[position]) {
            is PersonalOffer -> {
                view.findViewById<CLMLabel>(R.id.personalOfferName).text = row.name
                // Only the end date is shown: it is formatted and placed into the offer date
                // string.
                view.findViewById<CLMLabel>(R.id.personalOfferDate).text =
                    view.context.getString(R.string.labels_cma_offer_date, dateFormatter.formatDate(row.endDate))
            }
            is OfferProduct -> {
                view.findViewById<CLMLabel>(R.id.productName).text = row.name
                imageRenderer.render(view.findViewById<CLMTintableImageView>(R.id.productImage), row.imageId)
            }
        }
    }
}

package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract

/**
 * Extends the shared virtual-cards contracts: the view gets a bottom-layout toggle and the
 * presenter gets a cancel action for the login layout.
 */
interface CloudFulfillmentContract {

    interface CloudVirtualCardsView: FulfillmentContract.VirtualCardsView{

        fun showBottomLayout(isShow: Boolean)
    }

    interface CloudVirtualCardsPresenter: FulfillmentContract.VirtualCardsPresenter{

        fun cancelOnLoginLayoutPressed()
    }
}

/*
 * Declares the search-result renderable for orders, holding an image renderer, a date formatter
 * and a renderableData value, and provides the list setup, data, size and row binding members that
 * SearchComponentRenderable requires.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.transaction.TransactionContract

class OrdersRenderable(
    val imageRenderer: ImageRenderer,
    val dateFormatter: ClmDateFormatter
): SearchContract.SearchComponentRenderable {
    override fun initializeListView(clmListView: CLMListView) {
        TODO("Not yet implemented")
    }

    override fun setData(data: SearchContract.SearchResultData) {
        TODO("Not yet implemented")
    }

    override val size: Int
        get() = TODO("Not yet implemented")

    override fun bindView(view: View, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Starts with an empty row list and an empty string, so reading it before any data arrives
     * finds no rows rather than null.
     */
    protected var renderableData: TransactionContract.TransactionRenderableData = TransactionContract.TransactionRenderableData(listOf(), "")

}

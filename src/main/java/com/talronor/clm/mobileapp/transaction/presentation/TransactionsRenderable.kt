/*
 * Binds transaction and order rows into a search-capable list. setData stores the incoming result,
 * size reports its row count, and bindView draws each row through render and renderItem. itemType
 * is read only by initializeListView, which uses it to pick the row layout. It must therefore hold
 * the right type before the list is initialised. Every row in a list uses the single currency name
 * stored with the data.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Order
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import java.util.Date

open class TransactionsRenderable(
    val imageRenderer: ImageRenderer,
    val dateFormatter: ClmDateFormatter,
    val resourcesResolver: CLMResourcesResolver
) :
    SearchContract.SearchComponentRenderable {

    /**
     * Starts with no rows, so size is 0 until setData is called.
     */
    protected var renderableData: TransactionContract.TransactionRenderableData =
        TransactionContract.TransactionRenderableData(emptyList(), "")

    /**
     * A null value, or any value other than the two known types, leaves the list with no layout
     * set.
     */
    var itemType: Int? = TransactionContract.ITEM_TYPE_TRANSACTION

    override val size: Int
        get() = renderableData.transactions.size

    /**
     * The position must be below size, or the list lookup throws.
     */
    override fun bindView(view: View, position: Int) {
        render(view, renderableData.transactions[position], renderableData.currency)
    }

    /**
     * When a pair holds both a transaction and an order, the transaction wins. When both are null,
     * nothing is written to the row.
     */
    open fun render(
        view: View,
        transactionOrder: Pair<Transaction?, Order?>,
        currencyName: String
    ) {
        if (transactionOrder.first != null) {
            renderItem(
                view, transactionOrder.first!!.date, transactionOrder.first!!.typeName,
                transactionOrder.first!!.points, transactionOrder.first!!.totalValue,
                transactionOrder.first!!.typeImageId, currencyName
            )
        } else if (transactionOrder.second != null) {
            // Order rows get the fixed type text "Order" and a null image id. Their money total is
            // converted to Float before formatting.
            renderItem(
                view, transactionOrder.second!!.date, "Order",
                transactionOrder.second!!.totalPoints,
                transactionOrder.second!!.totalMoney.toFloat(), null, currencyName, true
            )
        }
    }

    open fun renderItem(
        view: View, date: Date?, itemType: String, points: Long,
        totalValue: Float, typeImageId: String?, currencyName: String, isOrder: Boolean = false
    ) {
        // A null date leaves the date label untouched.
        if(date != null){
            val dateString: String =
                if (isOrder) dateFormatter.formatDateTime(date) else dateFormatter.formatDateTime(date)
            view.findViewById<CLMLabel>(R.id.transactionItemDate).text = dateString
        }
        // An empty type name leaves the type label as it was.
        view.findViewById<CLMLabel>(R.id.transactionItemType)
            .let { if (itemType.isNotEmpty()) it.text = itemType }
        var signOfPoints = ""
        var signOfValueMoney = ""

        // A points value of zero or more gets a "+" and the primary colour; for example, 0 becomes
        // "+0 " followed by the points sign. A negative value gets no added sign, since the number
        // already carries its minus, and is shown in the error colour.
        if (points >= 0) {
            signOfPoints = "+"
            view.findViewById<CLMLabel>(R.id.transactionItemPoints)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_primary))
        }else{
            view.findViewById<CLMLabel>(R.id.transactionItemPoints)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_error))
        }

        view.findViewById<CLMLabel>(R.id.transactionItemPoints).setTextIfNotSame(
            signOfPoints + points + " " + view.context.getString(
                R.string.labels_cma_core_common_points_sign
            )
        )

        // A positive total is shown as money spent: "-" is put in front and the error colour is
        // used, so 12.5 shows as "-" plus the formatted 12.50. A total of zero or less gets no
        // prefix and the primary colour.
        if (totalValue > 0) {
            signOfValueMoney = "-"
            view.findViewById<CLMLabel>(R.id.transactionItemValue).apply {
                setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.error_color
                    )
                )
            }
        } else {
            view.findViewById<CLMLabel>(R.id.transactionItemValue).apply {
                setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.primary_color
                    )
                )
            }
        }

        setTransactionValue(view, signOfValueMoney, totalValue, currencyName)


        view.findViewById<CLMLabel>(R.id.transactionItemValue).apply {
            if (text != signOfPoints) setVisibility(View.VISIBLE) else setVisibility(View.INVISIBLE)
        }

        imageRenderer.render(
            view.findViewById(R.id.transactionItemImage),
            typeImageId,
            R.drawable.placeholder_rounded_small
        )
    }

    /**
     * Formats the value with the "0.00" pattern and the given currency, after the sign prefix
     * chosen by renderItem.
     */
    open fun setTransactionValue(
        view: View,
        signOfValueMoney: String,
        totalValue: Float,
        currencyName: String
    ) {
        view.findViewById<CLMLabel>(R.id.transactionItemValue).setText(
            signOfValueMoney + ClmTextUtils.getNumberFormattedString(
                totalValue, "0.00",
                currency = currencyName
            )
        )
    }

    /**
     * Transaction lists also get a horizontal divider decoration. Each call adds another
     * decoration, so this should run once per list view.
     */
    private fun initListItem(clmListView: CLMListView) {
        when (itemType) {
            TransactionContract.ITEM_TYPE_TRANSACTION -> {
                clmListView.setLayout(R.layout.item_transaction)

                val itemDecorator = DividerItemDecoration(clmListView.context, DividerItemDecoration.VERTICAL)
                itemDecorator.setDrawable(ContextCompat.getDrawable(clmListView.context, R.drawable.divider_horizontal)!!)
                clmListView.addItemDecoration(itemDecorator)

            }
            TransactionContract.ITEM_TYPE_ORDER -> clmListView.setLayout(R.layout.item_order)
        }
    }

    override fun initializeListView(clmListView: CLMListView) {
        initListItem(clmListView)
    }

    /**
     * Any result type other than TransactionRenderableData throws ClassCastException here.
     */
    override fun setData(data: SearchContract.SearchResultData) {
        renderableData = data as TransactionContract.TransactionRenderableData
    }
}

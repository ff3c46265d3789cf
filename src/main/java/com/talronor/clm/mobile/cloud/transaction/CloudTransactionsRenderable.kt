/*
 * Renders a searchable list of cloud transactions, optionally grouped under month-year header
 * rows, where each transaction row can be expanded to show details. setData casts the incoming
 * search result and flattens it through formatToDate into finalData, and size, getViewTypeForPos
 * and bindView all index that one list. Tapping a transaction row toggles its id in
 * TransactionIdsExtends and rebinds the row; when an extend function is supplied it also runs it
 * behind a progress spinner. renderItem then reads TransactionIdsExtends to decide whether the
 * detail section is shown. initializeListView must run before any click, because it sets the
 * lateinit clmListView that onItemClick uses.
 */
package com.talronor.clm.mobile.cloud.transaction

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransaction
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.Architecture.CLMListView.ViewType
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.transaction.TransactionContract
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

/**
 * The optional extend function gets the tapped transaction's id and returns a Completable. Its
 * completion and its error are handled the same way: the spinner is hidden and the row is rebound.
 */
class CloudTransactionsRenderable(
    val imageRenderer: ImageRenderer,
    val dateFormatter: ClmDateFormatter,
    val resourcesResolver: CLMResourcesResolver,
    val extend: ((Long) -> Completable)? = null
) :
    SearchContract.SearchComponentRenderable {


    /**
     * Assigned only at the end of initListItem. Reading it earlier, for example from onItemClick,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var clmListView: CLMListView
    /**
     * Keeps the last result given to setData. Until then it wraps an empty list.
     */
    protected var renderableData: CloudTransactionContract.CloudTransactionRenderableData = CloudTransactionContract.CloudTransactionRenderableData(emptyList())

    var itemType: Int? = TransactionContract.ITEM_TYPE_TRANSACTION
    /**
     * Ids of the transactions whose detail section is expanded. onItemClick adds an id only when
     * it is absent, so clicks never add the same id twice. The list is not cleared in setData, so
     * expansion carries over to new data that has the same ids.
     */
    val TransactionIdsExtends: MutableList<Long> = mutableListOf()
    val TransactionIdsExtendsProgressEnable: MutableList<Long> = mutableListOf()
    val arrayPosition: MutableList<Int> = mutableListOf()


    /**
     * Counts header rows and transaction rows together. For example, two months with 3 and 2
     * transactions and headers on gives 7.
     */
    override val size: Int
        get() = finalData.size


    override fun bindView(view: View, position: Int) {
        when (getViewTypeForPos(position)) {
            TransactionContract.ITEM_TYPE_TRANSACTION -> {
                with(finalData[position]) {
                    // The !! holds because this branch is reached only when second is null, and
                    // formatToDate pairs a null second only with a non-null transaction pair.
                    this.first!!.let {
                        render(view,
                               it,
                               position)

                    }
                }
            }
            ViewType.HEADER_TYPE -> {
                // The header text is the month-year group key that formatToDate stored in second.
                view.findViewById<CLMLabel>(R.id.headerMonthAndYear).text = finalData[position].second ?: ""
            }
        }
    }


    override fun onItemClick(item: View, position: Int) {

        // Header rows ignore clicks. Only transaction rows toggle expansion.
        if (getViewTypeForPos(position) == TransactionContract.ITEM_TYPE_TRANSACTION) {
            with(finalData[position]) {
                (this.first?.first as CloudTransaction).let { transaction ->
                    val find = TransactionIdsExtends.find { it == transaction.transactionId }
                    // An id that is absent means the row is collapsed, so this tap expands it.
                    if (find == null) {
                        TransactionIdsExtends.add(transaction.transactionId)
                        // The spinner is shown straight on the clicked view, and only when there
                        // is an extend call whose completion will hide it again.
                        if (extend != null) item.findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                        // Rebinding makes renderItem see the newly added id and show the detail
                        // section.
                        clmListView.notifyItemChanged(position)
                        // Both callbacks hide the spinner and rebind the same position. The id
                        // stays in TransactionIdsExtends even on error, so the row remains
                        // expanded either way.
                        extend?.invoke(transaction.transactionId)?.subscribeBy(onError = {
                                                                                   item.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                                                                   clmListView.notifyItemChanged(position)
                                                                               }, onComplete = {
                                                                                   item.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                                                                                   clmListView.notifyItemChanged(position)
                                                                               })
                    } else {
                        // A second tap removes the id, and the rebind collapses the detail
                        // section.
                        TransactionIdsExtends.remove(transaction.transactionId)
                        clmListView.notifyItemChanged(position)
                    }

                }
            }


        }
    }

    /**
     * A non-null second marks a header row. Anything else is treated as a transaction row.
     */
    override fun getViewTypeForPos(position: Int): Int {
        val second1 = finalData[position].second
        return if (second1 != null) {
            ViewType.HEADER_TYPE
        } else {
            TransactionContract.ITEM_TYPE_TRANSACTION
        }

    }

    /**
     * The expansion state comes from TransactionIdsExtends, not from the Boolean carried in the
     * pair.
     */
    fun render(view: View,
               transactionWithExtend: Pair<CloudTransaction, Boolean>,
               position: Int) {
        renderItem(view,
                   transactionWithExtend,
                   position)

    }

    /**
     * Fills every view of one transaction row, including the collapsed summary and the detail
     * section, then shows or hides the details by membership in TransactionIdsExtends.
     */
    fun renderItem(
        view: View,
        transactionWithExtend: Pair<CloudTransaction, Boolean>,
        position: Int
    ) {

        val transaction = transactionWithExtend.first
        ClmLogger.log("HJK ${transaction.address}")
            // When the date is null, the date label is left holding whatever text it already had.
            if (transaction.date != null) {
                val date = dateFormatter.formatDate(transaction.date)
                view.findViewById<CLMLabel>(R.id.transactionItemDate).text = date
            }

        // Blank type or partner names leave their labels untouched.
        if (transaction.typeName.isNotBlank())
            view.findViewById<CLMLabel>(R.id.transactionItemType).text = transaction.typeName
        if (transaction.partnerName.isNotBlank())
            view.findViewById<CLMLabel>(R.id.transactionPartnerName).text = transaction.partnerName


        // Zero and positive points use the secondary color and negative points use onSurface. For
        // example, 0 and 40 are secondary, while -15 is onSurface.
        if( transaction.points >=0){
            view.findViewById<CLMLabel>(R.id.transactionItemPointsValue)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_secondary))
            view.findViewById<CLMLabel>(R.id.transactionItemPointsType)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_secondary))
        }
        else{
            view.findViewById<CLMLabel>(R.id.transactionItemPointsValue)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
            view.findViewById<CLMLabel>(R.id.transactionItemPointsType)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
        }


        val transactionItemValue = view.findViewById<CLMLabel>(R.id.transactionItemPointsValue)
        // A trailing space is appended, so 120 is shown as "120 " next to the points type label.
        setTextIfNotSame(transactionItemValue, transaction.points.toString()+" ")
        val transactionItemType = view.findViewById<CLMLabel>(R.id.transactionItemPointsType)
        setTextIfNotSame(transactionItemType, transaction.basicPointsTypeName)

        val transactionItemMoney = view.findViewById<CLMLabel>(R.id.transactionItemValue)
        // This method never sets the money label's text. Visibility follows the text it already
        // has, and INVISIBLE keeps its space in the layout, unlike GONE.
        if (transactionItemMoney.text != "") {
            transactionItemMoney.visibility = View.VISIBLE
        }else{
            transactionItemMoney.visibility = View.INVISIBLE
        }





        val image = view.findViewById<ImageView>(R.id.transactionItemImage)
        imageRenderer.renderRounded(image, transaction.typeImageId, placeholder = R.drawable.placeholder_rounded_small)
        // The nested list is rebuilt from pointList only when the transaction has point entries.
        if (transaction.pointList.isNotEmpty()) {
            view.findViewById<CLMLabel>(R.id.pointLabel).visibility = View.VISIBLE
            view.findViewById<CLMListView>(R.id.pointsDetails).setLayout(R.layout.cloud_item_point_transaction)
            view.findViewById<CLMListView>(R.id.pointsDetails).render(object : Architecture.CLMListView.Renderable {

                // The size is captured when the renderable is created, from the same pointList
                // that bindView indexes.
                override val size: Int = transaction.pointList.size

                override fun bindView(view: View, position: Int) {
                    // Each nested row shows the points and the type name of one entry in
                    // pointList.
                    view.findViewById<CLMLabel>(R.id.extendPointDetailsValue).setText(transaction.pointList[position].points.toString())
                    view.findViewById<CLMLabel>(R.id.extendPointDetailsLabel).setText(transaction.pointList[position].pointTypeName)
                }
            })
        }else{
            view.findViewById<CLMLabel>(R.id.pointLabel).visibility = View.GONE
        }

        ClmLogger.log("LOCATION NAME  ${transaction.locationName}" + "\n" +"Location: ${transaction.location} ")
        view.findViewById<CLMLabel>(R.id.extendLocationName).setText(transaction.locationName)
        // A non-null address is shown as is. Otherwise the label gets "" when locationName is
        // blank, and "-" otherwise. For example, address null with locationName "Store" gives "-".
        view.findViewById<CLMLabel>(R.id.extendAddress).setText(transaction.address ?: if (transaction.locationName.isBlank()) "" else "-")





        // Each call hides both the caption and the value when the value is blank, and otherwise
        // shows both and sets the value. The transaction id string is never blank, so that pair is
        // always visible.
        with(transaction.statusName) { setTextOrHideLabel(this, view.findViewById(R.id.extendStatusLabel), view.findViewById(R.id.extendStatus)) }
        with(transaction.transactionId.toString()) { setTextOrHideLabel(this, view.findViewById(R.id.extendTransactionIdLabel), view.findViewById(R.id.extendTransactionId)) }
        with(transaction.identifierNo) { setTextOrHideLabel(this, view.findViewById(R.id.extendCardNumberLabel), view.findViewById(R.id.extendCardNumber)) }
        with(transaction.channelName) { setTextOrHideLabel(this, view.findViewById(R.id.extendTransactionChannelLabel), view.findViewById(R.id.extendTransactionChannel)) }
        with(dateFormatter.formatDateTime(transaction.date)) { setTextOrHideLabel(this, view.findViewById(R.id.extendDateLabel), view.findViewById(R.id.extendDate)) }
        // Here extendAddress acts as the caption and extendLocationName as the value. A blank
        // locationName hides both, including the address set just above.
        with(transaction.locationName) { setTextOrHideLabel(this, view.findViewById(R.id.extendAddress), view.findViewById(R.id.extendLocationName)) }
        // Each coupon becomes "name:\nnumber", and coupons are joined by newlines, so two coupons
        // give four lines. An empty list joins to "", which hides the pair.
        with(transaction.usedCoupons.map { "${it.externalName}:\n${it.couponNumber}" }.joinToString(separator = "\n")) { setTextOrHideLabel(this, view.findViewById(R.id.extendUsedCouponNumberLabel), view.findViewById(R.id.extendUsedCouponNumber)) }
        with(transaction.issuedCoupons.map { "${it.externalName}:\n${it.couponNumber}" }.joinToString(separator = "\n")) { setTextOrHideLabel(this, view.findViewById(R.id.extendReceivedCouponNumberLabel), view.findViewById(R.id.extendReceivedCouponNumber)) }


        // An expanded row shows the details with the toggle unchecked, and a collapsed row hides
        // them with the toggle checked. The toggle's checked state is the inverse of expansion.
        val find = TransactionIdsExtends.find { it == transaction.transactionId }
        if (find != null) {
            view.findViewById<CLMConstraintLayout>(R.id.extendInformation).visibility = View.VISIBLE
            view.findViewById<ToggleButton>(R.id.transactionDetailsButton).isChecked = false
        } else {
            view.findViewById<CLMConstraintLayout>(R.id.extendInformation).visibility = View.GONE
            view.findViewById<ToggleButton>(R.id.transactionDetailsButton).isChecked = true
        }
    }


    /**
     * Registers the two row kinds with their layouts, so the view type from getViewTypeForPos
     * selects the layout. It then adds a vertical divider and stores the list for click handling.
     */
    private fun initListItem(clmListView: CLMListView) {
        clmListView.setViewTypes(listOf(ViewType(TransactionContract.ITEM_TYPE_TRANSACTION,
                                                 R.layout.cloud_item_transaction),
                                        ViewType(ViewType.HEADER_TYPE, R.layout.cloud_item_header_transaction),

                                        ))


        val itemDecoration = DividerItemDecoration(clmListView.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(clmListView.context, R.drawable.divider_horizontal)!!)
        clmListView.addItemDecoration(itemDecoration)
        clmListView.setHasFixedSize(true)
        // Turns off change animations on the list, since every expand or collapse rebinds a row
        // through notifyItemChanged.
        clmListView.setSupportChangeAnimations(false)
        this.clmListView = clmListView
    }

    /**
     * The entry point the search component calls. All setup is done in initListItem.
     */
    override fun initializeListView(clmListView: CLMListView) {
        initListItem(clmListView)
    }

    /**
     * The cast throws ClassCastException for any other SearchResultData type. This method only
     * rebuilds finalData and does not tell the list to refresh.
     */
    override fun setData(data: SearchContract.SearchResultData) {
        renderableData = data as CloudTransactionContract.CloudTransactionRenderableData
        finalData = formatToDate(renderableData.transactions as List<CloudTransaction>, renderableData.isShowHeaders)

    }

    /**
     * Each element is one row. A header row is (null, monthYear) and a transaction row is
     * ((transaction, false), null).
     */
    var finalData: List<Pair<Pair<CloudTransaction, Boolean>?, String?>> = emptyList()

    /**
     * groupBy keeps keys in the order they first appear, so months follow the input order, and
     * each month's transactions follow its header. For example, input A(key1, day 5), B(key2),
     * C(key1, day 9) with headers gives [header key1, C, A, header key2, B]. Without headers, only
     * the transaction rows remain, still grouped by month.
     */
    fun formatToDate(
        transactionList: List<CloudTransaction>,
        isShowHeaders: Boolean
    ): List<Pair<Pair<CloudTransaction, Boolean>?, String?>> {
        var mutaleListOfPairs: MutableList<Pair<Pair<CloudTransaction, Boolean>?, String?>> = mutableListOf()
        with(transactionList) {
            val map = this.groupBy { it.dateMonthAndYear }
            ClmLogger.log("KEYS ${map.keys.size}")
            map.entries.forEach {
                if (isShowHeaders) {
                    mutaleListOfPairs.add(Pair(null, it.key))
                }
                // newest transactions first within each month
                it.value.sortedWith(compareByDescending { it.date }).let {
                    with(it) {
                        this.forEach {
                            // Every transaction starts with false. Expansion is tracked separately
                            // in TransactionIdsExtends.
                            val pair = Pair(it, false)
                            mutaleListOfPairs.add(Pair(pair, null))

                        }
                    }
                }

            }

        }
        return mutaleListOfPairs
    }


    /**
     * Static helpers shared with the instance renderItem, which calls setTextOrHideLabel from
     * here.
     */
    companion object {

        /**
         * Same filling as the instance renderItem, but the renderer dependencies and the expanded
         * id list are passed in. A caller without an instance can therefore bind a transaction
         * row.
         */
        fun renderItem(
            view: View,
            transactionWithExtend: Pair<CloudTransaction, Boolean>,
            position: Int,
            dateFormatter: ClmDateFormatter,
            resourcesResolver: CLMResourcesResolver,
            imageRenderer: ImageRenderer,
            list: List<Long>
        ) {

            val transaction = transactionWithExtend.first
            ClmLogger.log("HJK ${transaction.address}")

            if (transaction.date != null) {
                val date = dateFormatter.formatDate(transaction.date)
                view.findViewById<CLMLabel>(R.id.transactionItemDate).text = date
            }

            if (transaction.typeName.isNotBlank())
                view.findViewById<CLMLabel>(R.id.transactionItemType).text = transaction.typeName
            if (transaction.partnerName.isNotBlank())
                view.findViewById<CLMLabel>(R.id.transactionPartnerName).text = transaction.partnerName


            if( transaction.points >=0){
            view.findViewById<CLMLabel>(R.id.transactionItemPointsValue)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_secondary))
            view.findViewById<CLMLabel>(R.id.transactionItemPointsType)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_secondary))
        }
        else{
            view.findViewById<CLMLabel>(R.id.transactionItemPointsValue)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
            view.findViewById<CLMLabel>(R.id.transactionItemPointsType)
                .setLabelColor(resourcesResolver.resolveColor(R.string.styles_color_onSurface))
        }


            val transactionItemValue = view.findViewById<CLMLabel>(R.id.transactionItemPointsValue)
            setTextIfNotSame(transactionItemValue, transaction.points.toString()+" ")
            val transactionItemType = view.findViewById<CLMLabel>(R.id.transactionItemPointsType)
            setTextIfNotSame(transactionItemType, transaction.basicPointsTypeName)

            val transactionItemMoney = view.findViewById<CLMLabel>(R.id.transactionItemValue)
            if (transactionItemMoney.text != "") {
                transactionItemMoney.visibility = View.VISIBLE
            }else{
                transactionItemMoney.visibility = View.INVISIBLE
            }





            val image = view.findViewById<ImageView>(R.id.transactionItemImage)
            imageRenderer.renderRounded(image, transaction.typeImageId, placeholder = R.drawable.placeholder_rounded_small)
            if (transaction.pointList.isNotEmpty()) {
                view.findViewById<CLMLabel>(R.id.pointLabel).visibility = View.VISIBLE
                view.findViewById<CLMListView>(R.id.pointsDetails).setLayout(R.layout.cloud_item_point_transaction)
                view.findViewById<CLMListView>(R.id.pointsDetails).render(object : Architecture.CLMListView.Renderable {

                    override val size: Int = transaction.pointList.size

                    override fun bindView(view: View, position: Int) {
                        view.findViewById<CLMLabel>(R.id.extendPointDetailsValue).setText(transaction.pointList[position].points.toString())
                        view.findViewById<CLMLabel>(R.id.extendPointDetailsLabel).setText(transaction.pointList[position].pointTypeName)
                    }
                })
            }else{
                view.findViewById<CLMLabel>(R.id.pointLabel).visibility = View.GONE
            }

            ClmLogger.log("LOCATION NAME  ${transaction.locationName}" + "\n" +"Location: ${transaction.location} ")
            view.findViewById<CLMLabel>(R.id.extendLocationName).setText(transaction.locationName)
            view.findViewById<CLMLabel>(R.id.extendAddress).setText(transaction.address ?: if (transaction.locationName.isBlank()) "" else "-")





            with(transaction.statusName) { setTextOrHideLabel(this, view.findViewById(R.id.extendStatusLabel), view.findViewById(R.id.extendStatus)) }
            with(transaction.transactionId.toString()) { setTextOrHideLabel(this, view.findViewById(R.id.extendTransactionIdLabel), view.findViewById(R.id.extendTransactionId)) }
            with(transaction.identifierNo) { setTextOrHideLabel(this, view.findViewById(R.id.extendCardNumberLabel), view.findViewById(R.id.extendCardNumber)) }
            with(transaction.channelName) { setTextOrHideLabel(this, view.findViewById(R.id.extendTransactionChannelLabel), view.findViewById(R.id.extendTransactionChannel)) }
            with(dateFormatter.formatDateTime(transaction.date)) { setTextOrHideLabel(this, view.findViewById(R.id.extendDateLabel), view.findViewById(R.id.extendDate)) }
            with(transaction.locationName) { setTextOrHideLabel(this, view.findViewById(R.id.extendAddress), view.findViewById(R.id.extendLocationName)) }
            with(transaction.usedCoupons.map { "${it.externalName}:\n${it.couponNumber}" }.joinToString(separator = "\n")) { setTextOrHideLabel(this, view.findViewById(R.id.extendUsedCouponNumberLabel), view.findViewById(R.id.extendUsedCouponNumber)) }
            with(transaction.issuedCoupons.map { "${it.externalName}:\n${it.couponNumber}" }.joinToString(separator = "\n")) { setTextOrHideLabel(this, view.findViewById(R.id.extendReceivedCouponNumberLabel), view.findViewById(R.id.extendReceivedCouponNumber)) }


            // Expansion is decided by the passed list rather than by TransactionIdsExtends.
            val find = list.find { it == transaction.transactionId }
            if (find != null) {
                view.findViewById<CLMConstraintLayout>(R.id.extendInformation).visibility = View.VISIBLE
                view.findViewById<ToggleButton>(R.id.transactionDetailsButton).isChecked = false
            } else {
                view.findViewById<CLMConstraintLayout>(R.id.extendInformation).visibility = View.GONE
                view.findViewById<ToggleButton>(R.id.transactionDetailsButton).isChecked = true
            }
        }

        /**
         * A value that is blank, including one that is only whitespace, hides both views and
         * leaves the value view's old text in place. Any other value shows both and sets the text.
         */
        fun setTextOrHideLabel(value: String, label: CLMLabel, input: CLMLabel) {
            if (value.isBlank()) {
                label.visibility = View.GONE
                input.visibility = View.GONE
            } else {
                label.visibility = View.VISIBLE
                input.visibility = View.VISIBLE
                input.text = value
            }
        }


    }


}

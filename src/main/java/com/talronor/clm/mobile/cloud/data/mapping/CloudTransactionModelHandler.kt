/*
 * Binds the shared Transaction model to its cloud implementation: it creates blank
 * CloudTransactionImpl objects, copies detail-only fields from a details record onto a freshly
 * fetched one, lists interface-to-class pairs, and supplies Moshi adapter methods. Moshi calls
 * toInterface after reading JSON into CloudTransactionImpl and toImplementation before writing, so
 * both directions rely on the Transaction being that concrete class.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransaction
import com.talronor.clm.mobile.cloud.transaction.data.CloudPointTransactionImpl
import com.talronor.clm.mobile.cloud.transaction.data.CloudTransactionImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudTransactionModelHandler : ModelHandler<Transaction> {
    override fun instantiate(): Transaction = CloudTransactionImpl()

    override fun rewriteDetailsAttributes(detailsModel: Transaction, fetchedModel: Transaction) {
        // Throws IllegalArgumentException unless both arguments are CloudTransactionImpl; passing
        // it also smart-casts them so the cloud-only properties below compile.
        require(detailsModel is CloudTransactionImpl && fetchedModel is CloudTransactionImpl)

        // Mutates fetchedModel in place; any property not assigned here keeps its fetched value.
        fetchedModel.apply {
            // target attributes

            identifierNo = detailsModel.identifierNo

            identifierId = detailsModel.identifierId

            currencyCode = detailsModel.currencyCode

            currencyName = detailsModel.currencyName

            partner = detailsModel.partner

            partnerName = detailsModel.partnerName

            processDate = detailsModel.processDate

            incentiveValue = detailsModel.incentiveValue

            discountValue = detailsModel.discountValue

            delayedPoints = detailsModel.delayedPoints

            comments = detailsModel.comments

            triggeredRules = detailsModel.triggeredRules

            pointsBalances = detailsModel.pointsBalances

            issuedCoupons = detailsModel.issuedCoupons

            usedCoupons = detailsModel.usedCoupons

            products = detailsModel.products

            attributes = detailsModel.attributes

            reasonCode = detailsModel.reasonCode

            trnNo = detailsModel.trnNo
        }
    }

    /**
     * CloudPointTransaction is mapped here but has no adapter methods in this class.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        Transaction::class.java to CloudTransactionImpl::class.java,
        CloudPointTransaction::class.java to CloudPointTransactionImpl::class.java,
    )

    @FromJson
    fun toInterface(modelImpl: CloudTransactionImpl): Transaction = modelImpl

    /**
     * The cast throws ClassCastException for any other Transaction implementation.
     */
    @ToJson
    fun toImplementation(modelIf: Transaction): CloudTransactionImpl = modelIf as CloudTransactionImpl
}

/*
 * Builds the filter options for the transaction list: a date range covering roughly the last three
 * months, plus one checkbox per transaction type loaded from the cloud use case. behaviorSubject
 * asks the use case to refresh the types, then subscribes to them. It publishes the finished list
 * of filter views through the inherited filter subject, and the subscription is tied to the
 * inherited disposables.
 */
package com.talronor.clm.mobile.cloud.transaction

import android.app.Application
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.util.getLocalString
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.presentation.TransactionFilter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The constructor keeps app and transactionUseCase for its own use and hands all four dependencies
 * to TransactionFilter.
 */
class CloudTransactionFilter(private val app: Application,
                             private val parametersUseCase: ParametersContract.ParametersUseCase,
                             private val transactionUseCase: TransactionContract.TransactionUseCase,
                             predicateFactory: PredicateFactory): TransactionFilter(app, parametersUseCase, transactionUseCase, predicateFactory) {

    /**
     * Both calls below cast transactionUseCase to CloudTransactionUseCase, so any other
     * implementation fails with ClassCastException when this runs.
     */
    override fun behaviorSubject(langCode: String) {
        val calendar: Calendar = Calendar.getInstance()
        // Joda subtracts three calendar months from now: run on 15 May at 10:30 this gives 15 Feb
        // at 10:30, and the lines below make it 15 Feb 00:00.
        calendar.time = DateTime().minusMonths(3).toDate()

        // The range start is midnight of its day; the date is kept.
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.HOUR_OF_DAY] = 0
        // The range ends at the moment this method runs, not at the end of the day.
        val dateFilterDataView = CLMFilterPredicate.RangeDateFilterDataView(
                fieldName = Transaction.FIELD_TRANSACTION_DATE,
                labelId = R.string.labels_cma_core_filter_dateHeader,
                dateFrom = calendar.time,
                dateTo = Date()
        )


        (transactionUseCase as CloudTransactionContract.CloudTransactionUseCase).updateTransactionTypes()
                .subscribeBy(
                        onError = { },
                        onComplete = { }
                )

        (transactionUseCase as CloudTransactionContract.CloudTransactionUseCase).getTransactionTypes()
                .subscribeBy(
                        onError = { filter.onNext(listOf<CLMFilterPredicate.FilterDataViewInterface>(dateFilterDataView)) },
                        onNext = { dictionaryList ->
                            val typeFilterList = ArrayList<CLMFilterPredicate.FilterDataViewSingleItem>()

                            for (type in dictionaryList) {
                                // Each type becomes one checkbox that matches transactions whose
                                // TRANSACTION_TYPE equals the type's code. Its checked state and
                                // its reset state both come from b2cDefaultMemberVisibility.
                                typeFilterList.add(CLMFilterPredicate.FilterDataViewSingleItem(
                                        isChecked = type.b2cDefaultMemberVisibility,
                                        labelText = type.name,
                                        predicate = predicateFactory.equal(TransactionContract.TRANSACTION_TYPE, type.code),
                                        defaultChecked = type.b2cDefaultMemberVisibility
                                ))
                            }

                            if (typeFilterList.size > 1) {
                                // Checkboxes are shown in label order, not in the order the use
                                // case returns them.
                                typeFilterList.sortBy { it.labelText }
                            }

                            val typeFilter = CLMFilterPredicate.MultiChoiceTransactionFilterDataView(
                                    fieldName = "",
                                    labelId = R.string.labels_cloud_transaction_types,
                                    labelText = getLocalString(app.baseContext, R.string.labels_cloud_transaction_types, langCode),
                                    mViewId = null,
                                    mViewsList = typeFilterList
                            )

                            val viewStates = listOf<CLMFilterPredicate.FilterDataViewInterface>(typeFilter, dateFilterDataView)

                            filter.onNext(viewStates)
                        }
                )
                .addTo(disposables)


    }
}

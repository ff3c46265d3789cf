/*
 * Supplies the transaction list's filters through one BehaviorSubject. initFilters subscribes to
 * the LANGUAGE_CODE preference. On each emission it clears disposables, publishes an empty list if
 * filters were showing, and then publishes the default date range through behaviorSubject. Callers
 * get the same subject back and see every rebuild.
 */
package com.talronor.clm.mobileapp.transaction.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.transaction.R
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date

/**
 * Builds the transaction filters and rebuilds them whenever the language preference emits, so
 * their labels follow the language.
 */
open class TransactionFilter(
    private val app: Application,
    private val parametersUseCase: ParametersContract.ParametersUseCase,
    private val transactionUseCase: TransactionContract.TransactionUseCase,
    val predicateFactory: PredicateFactory
) : FilterContract.CreateFilterView {

    /**
     * Starts as an empty list, so filter.value is set before the first language emission; the !!
     * in initFilters relies on that.
     */
    override var filter: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = BehaviorSubject.createDefault(listOf())

    override val disposables: CompositeDisposable = CompositeDisposable()

    override fun initFilters(): BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> {
        parametersUseCase.getLocalPreferenceObservable("LANGUAGE_CODE").subscribeBy(
            onError = { },
            onNext = {
                clearDisposable()
                if (filter.value!!.isNotEmpty()) {
                    filter.onNext(listOf())
                }
                behaviorSubject(it.value?.value ?: "")
            }
        )
        return filter
    }

    /**
     * Publishes the default filter: transactions of the last three months.
     */
    open fun behaviorSubject(langCode: String) {
        val from = Calendar.getInstance().apply {
            // The start is three months back from now, truncated to local midnight of that day by
            // the four set calls. dateTo is the current instant.
            time = DateTime().minusMonths(3).toDate()
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }.time
        filter.onNext(
            listOf(
                CLMFilterPredicate.RangeDateFilterDataView(
                    fieldName = Transaction.FIELD_TRANSACTION_DATE,
                    labelId = R.string.labels_cma_core_filter_dateHeader,
                    dateFrom = from,
                    dateTo = Date()
                )
            )
        )
    }

    override fun clearDisposable() {
        // clear, unlike dispose, leaves the container usable for new subscriptions.
        disposables.clear()
    }
}

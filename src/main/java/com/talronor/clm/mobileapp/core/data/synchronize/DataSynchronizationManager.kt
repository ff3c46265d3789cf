/*
 * Throttles data fetches by recording when a fetch last finished for each type and attribute pair.
 * Each transformer checks the stored LastUpdate on subscription and disposes the upstream when it
 * is too recent. It then moves emissions to the foreground scheduler and, on completion or
 * success, saves a fresh timestamp under the same code. clearSyncTimestamps deletes every record,
 * so the next check for any key lets the fetch run.
 */
package com.talronor.clm.mobileapp.core.data.synchronize

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.model.realm.LastUpdate
import io.reactivex.CompletableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable

class DataSynchronizationManager(val repository: Architecture.LocalRepository,
                                 val schedulerApplier: Architecture.SchedulerApplier) : DataSynchronizationContract.DataSynchronizationManager {

    /**
     * The interval is in milliseconds, because it is compared against System.currentTimeMillis
     * differences. A forced call skips the check but still stamps the time when it completes.
     */
    override fun <T> checkIfNeeded(type: Class<T>, forced: Boolean, interval: Long,
                            attributeName: String, attributeValue: String) = CompletableTransformer { completable ->
        completable.doOnSubscribe { syncDisposable -> handleSyncDisposable(syncDisposable,
            type, attributeName, attributeValue, forced, interval) }
            .compose(schedulerApplier.changeToForeground())
            .doOnComplete{ doOnDataFetchComplete(type, attributeName, attributeValue) }
    }

    override fun <T1, T2> checkIfNeededObservable(type: Class<T1>, forced: Boolean, interval: Long,
                                                attributeName: String, attributeValue: String) = ObservableTransformer<T2, T2> { completable ->
        completable.doOnSubscribe { syncDisposable -> handleSyncDisposable(syncDisposable,
            type, attributeName, attributeValue, forced, interval) }
            .compose(schedulerApplier.changeToForegroundObservable())
            .doOnComplete{ doOnDataFetchComplete(type, attributeName, attributeValue) }
    }

    /**
     * A Single signals success rather than completion, so the timestamp is written in doOnSuccess.
     */
    override fun <T1, T2> checkIfNeededSingle(type: Class<T1>, forced: Boolean, interval: Long,
                                            attributeName: String, attributeValue: String) = SingleTransformer<T2, T2> { completable ->
        completable.doOnSubscribe { syncDisposable -> handleSyncDisposable(syncDisposable,
            type, attributeName, attributeValue, forced, interval) }
            .compose(schedulerApplier.changeToForegroundSingle())
            .doOnSuccess{ doOnDataFetchComplete(type, attributeName, attributeValue) }
    }

    override fun clearSyncTimestamps() {
        repository.deleteAll(LastUpdate::class.java)
    }

    // Cancels the fetch when the last update is still within the given interval
    private fun<T> handleSyncDisposable(syncDisposable: Disposable, type: Class<T>,
                                                attributeName: String, attributeValue: String,
                                                forced: Boolean, interval: Long) {
        if(!forced) {
            repository.getByCode(LastUpdate::class.java, getCode(type, attributeName, attributeValue))?.let { lastUpdate ->
                if (!(System.currentTimeMillis() - lastUpdate.date > interval))
                    syncDisposable.dispose()
            }
        }
    }

    private fun <T> doOnDataFetchComplete(type: Class<T>, attributeName: String, attributeValue: String){
        repository.save(LastUpdate(getCode(type, attributeName, attributeValue), System.currentTimeMillis()))
    }

    private fun<T> getCode(type: Class<T>, attributeName: String, attributeValue: String) : String{
        // Reads and writes match only when they pass the same class, attribute name and value.
        return type.name + attributeName + attributeValue
    }
}

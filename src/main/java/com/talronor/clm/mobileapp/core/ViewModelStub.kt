/*
 * Placeholder Architecture.ViewModel that holds no data. getState returns a new Any on every call,
 * and the observation and event methods register nothing.
 */
package com.talronor.clm.mobileapp.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ResultEventData
import com.talronor.clm.mobileapp.core.presentation.ViewStateEvent

internal class ViewModelStub : Architecture.ViewModel<Any> {

    override fun getModel(): LiveData<Any> = TODO("Not yet implemented")

    override fun getState(): Any = Any()

    /**
     * Created once per stub. getSort returns this same instance and setSort discards its argument,
     * so the sort never changes.
     */
    private val sort: CLMSortPredicate = CLMSortPredicate()

    override fun getSort(): CLMSortPredicate = sort

    override fun setSort(value: CLMSortPredicate) {
    }

    override fun observeEvents(lifecycleOwner: LifecycleOwner, observer: Observer<ViewStateEvent<ResultEventData>>) {}

    override fun callErrorAction(errorCause: Throwable) {
        TODO("not implemented")
    }

    override fun observe(lifecycleOwner: LifecycleOwner, observer: BaseViewModel.ClmObserver<Any>) {
    }

    override fun stopObserving(observer: Observer<Any>) {
    }
}

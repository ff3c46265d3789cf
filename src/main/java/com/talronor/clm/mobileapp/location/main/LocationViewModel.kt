/*
 * Drives a location screen's state by pushing results from the injected use case and Rx sources
 * into LocationState through setState. On construction it starts refreshes of locations, partners
 * and offers, and subscribes to partner locations and to the filter views. Filter changes flow
 * through refreshObserverAndFetchLocation, which maps them to a Predicate, counts active filters
 * and checks distance sorting before querying the use case. Every subscription is added to
 * disposables, and the filtered list subscription is also held on its own so a new filter replaces
 * it.
 */
package com.talronor.clm.mobileapp.location.main

import android.app.Application
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.SortFilterDataViewSingleItem
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.LocationContract.LocationState
import com.talronor.clm.mobileapp.location.LocationContract.LocationUseCase
import com.talronor.clm.mobileapp.location.data.model.LocationRelatedItem
import com.talronor.clm.mobileapp.location.map.ClmMapItem
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

open class LocationViewModel(val app: Application) : BaseViewModel<LocationState>(app), LocationContract.LocationViewModel {

    protected val useCase: LocationUseCase = injector(app).instance()
    private val updatePartners: Completable = injector(app).instance(LocationContract.COMPLETABLE_LOCATION_PARTNER)
    private val updateOffers: Completable = injector(app).instance(LocationContract.COMPLETABLE_LOCATION_OFFER)
    override val filterPredicate = CLMFilterPredicate()
    protected val mapperPredicate: CLMMapperPredicateViewToDataBase = injector(app).instance()
    protected open val filterDataViews: BehaviorSubject<List<FilterDataViewInterface>> = injector(app).instance("LocationSearchComponent")
    private var locationListDisposable: Disposable? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the injected
     * properties above are set before init() uses them.
     */
    init {
        init()
    }

    override fun init() {
        updateFilters()
        // When this refresh completes, the location list is fetched again with the default
        // arguments.
        updateLocations()
        // Starts a live location list before any filter emission, so the screen has data even if
        // the filter subject is still empty.
        refreshObserverAndFetchLocation(isObservable = true)
        updatePartners()
        updateOffers()
        observePartnerLocation()
    }

    private fun observePartnerLocation() {
        useCase.observePartnerLocation()
                .subscribeBy(
                        onNext = { partners -> setState(state.copy(partnerLocations = partners)) })
                .addTo(disposables)
    }

    protected fun updatePartners() {
        updatePartners.subscribeWith(ViewModelCompletableObserver(this)).addTo(disposables)
    }

    open fun updateOffers() {
        updateOffers
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)
    }

    open fun updateFilters() {
        // A BehaviorSubject replays its latest value on subscribe, so if it already holds filters
        // the live list is rebuilt at once with them.
        filterDataViews
                .subscribeWith(ViewModelObserver(this, onNext = { refreshObserverAndFetchLocation(it, true) }))
                .addTo(disposables)
    }

    override fun updateLocations() {
        useCase.updateLocations()
                .subscribeWith(ViewModelCompletableObserver(this, onComplete = { refreshObserverAndFetchLocation() }))
                .addTo(disposables)
    }

    override fun clearFilter() {
        // The reset list comes from the subject's current value, and the result is applied to the
        // query without being pushed back into the subject.
        val predicates = CLMFilterPredicate.resetListFilter(filterDataViews.value)
        refreshObserverAndFetchLocation(predicates)
    }

    override fun refreshObserverAndFetchLocation(filters: List<FilterDataViewInterface>, isObservable: Boolean) {
        // Sort options are not counted as active filters
        val amount = filters.filter { it.isActive && it !is CLMFilterPredicate.SortDataView }.count()
        val isSortDistance = isSortDistance(filters)
        val predicates = getPredicate(filters)
        if (isObservable) {
            // Removing from the CompositeDisposable also disposes it, so only one list query stays
            // live; three filter changes leave one subscription, not three.
            locationListDisposable?.let { disposables.remove(it) }
            locationListDisposable = useCase.getLocationObservableList(predicates)
                    .subscribeWith(ViewModelObserver(this,
                            onNext = {
                                setState(state.copy(
                                        locations = it,
                                        activeFilter = amount,
                                        isSortDistance = isSortDistance)
                                )
                            }))
                    .addTo(disposables)
        } else {
            // One-shot read: state is set once from the result and no subscription is kept.
            val location = useCase.getLocationList(predicates)
            setState(state.copy(
                    locations = location,
                    activeFilter = amount,
                    isSortDistance = isSortDistance)
            )
        }
    }

    open fun isSortDistance(filters: List<FilterDataViewInterface>): Boolean {
        // Distance sort means the first option tab of a SortDataView is checked; checking any
        // other tab of that view yields false.
        return filters.any {
            it is CLMFilterPredicate.SortDataView && (it.optionTabs[0] as SortFilterDataViewSingleItem).isChecked
        }
    }

    open fun getPredicate(filters: List<FilterDataViewInterface>) : Predicate{
        return mapperPredicate.mapperViewToFilter(filters)
    }

    override fun getLocationDetails(
            mapItem: WeakReference<ClmMapItem>
    ) {
        // The double-bang throws if the weak reference was cleared or the location or its id is
        // null; the refresh is started before the location is observed.
        useCase.updateLocation(mapItem.get()?.location?.id!!)
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)
        useCase.observeLocation(mapItem.get()?.location!!.id)
                .subscribeWith(ViewModelObserver(this,
                        onNext = {
                            if(it.value !=null){
                                // The map item is updated in place so its marker holds the latest
                                // data; nothing happens if the referent is gone.
                                mapItem.get()?.location = it.value!!
                                setState(state.copy(locationDetails = it.value))
                            }
                        }
                ))
                .addTo(disposables)
    }

    override fun getOffersLocation(partnerId: String): List<LocationRelatedItem> {
        // Resolves the related items from the injector keyed by partnerId on each call, with
        // nothing cached here.
        return injector(app).with(partnerId).instance()
    }

    /**
     * This is the state the screen starts from, before any setState call.
     */
    override fun getDefaultViewState(): LocationState = LocationState()

}

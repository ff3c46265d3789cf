/*
 * Declares the contract for a two-screen search feature. The query screen (SearchView,
 * SearchPresenter and SearchViewModel) renders suggestion and recent-search items as the query
 * text changes. The result screen renders SearchResultData. SearchArgs identify the searching
 * component and travel in SearchRoute, while SearchQuery pairs those args with the query text and
 * travels in SearchResultRoute. A SearchComponentModel turns query text into a Predicate and emits
 * results and suggestions, while SearchUseCase and SearchRepository save and read recent searches
 * by component tag.
 */
package com.talronor.clm.mobileapp.core

import android.os.Parcelable
import android.view.View
import com.talronor.clm.mobileapp.core.data.model.search.RecentSearchEntry
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

interface SearchContract {

    /**
     * Both routes are Serializable, so the SearchArgs and SearchQuery they hold must be
     * Serializable as well, which they are.
     */
    class SearchRoute(val searchArgs: SearchArgs) : Serializable

    class SearchResultRoute(val searchQuery: SearchQuery) : Serializable

    interface SearchComponentRouteHandler {

        fun routeTo(item: Any)

        fun routeTo(id: String)
    }

    @Parcelize
    data class SearchArgs(
        val componentTag: String,
        val hintText: String? = null,
        val args: @RawValue Any? = null
    ) : Parcelable, Serializable

    @Parcelize
    data class SearchQuery(
        val searchArgs: SearchArgs,
        val query: String
    ) : Parcelable, Serializable

    interface SearchComponentRenderable : Architecture.CLMListView.Renderable {
        fun setData(data: SearchResultData)

        fun initializeListView(clmListView: CLMListView)

        /**
         * Each hook in this interface has a default that returns null, so an implementer overrides
         * only the hooks it needs.
         */
        fun initializeButtonView(buttonView: View): (() -> Unit)? {
            return null
        }

        fun customClickAction(view: View): View? {
            return null
        }

        fun getPrimaryKey(data: Any): String? {
            return null
        }
    }

    interface SearchComponentModel {

        /**
         * Sorting uses the "name" field unless a model overrides this property.
         */
        val nameFieldSort: String
            get() = "name"

        fun observeData(predicate: Predicate, args: Any?): Observable<SearchResultData>

        fun observeSearchSuggestions(predicate: Predicate, args: Any?): Observable<List<SearchItem.SearchSuggestionItem>>

        /**
         * The Predicate built here has the same type that observeData and observeSearchSuggestions
         * accept.
         */
        fun createFilterPredicate(query: String): Predicate
    }

    interface SearchRepository : Architecture.Repository {

        fun save(componentTag: String, query: String): Completable

        fun getRecentSearches(predicate: Predicate): Single<List<RecentSearchEntry>>
    }

    interface SearchUseCase : Architecture.UseCase {

        fun saveRecentSearch(componentTag: String, query: String): Completable

        /**
         * The repository returns RecentSearchEntry while this method returns SearchRecentItem, so
         * an implementation has to convert between the two.
         */
        fun getRecentSearches(componentTag: String): Single<List<SearchItem.SearchRecentItem>>
    }

    interface SearchViewModel : Architecture.ViewModel<SearchViewState> {

        val componentArgs: SearchArgs

        fun requestLastSearchData()

        fun queryData(query: String)

        fun saveRecentSearch(query: String)

        /**
         * Takes a Completable, the same type as the customAction field carried by suggestion
         * items.
         */
        fun customSearchSuggestionAction(action: Completable)
    }

    interface SearchView : Architecture.Screen<SearchPresenter>, BaseView {

        fun observeQueryTextChanges(): Observable<String>

        fun render(state: SearchViewState)
    }

    interface SearchPresenter : Architecture.Presenter {

        fun onSearchSuggestionItemClicked(item: SearchItem)

        fun onSearchRecentItemClicked(item: SearchItem)

        fun onSearchDoneClicked(query: String)
    }

    /**
     * By default the state holds an empty query and no items.
     */
    data class SearchViewState(
        val query: String = "",
        val items: List<SearchItem> = emptyList()
    )

    interface SearchResultViewModel : Architecture.ViewModel<SearchResultViewState> {

        val searchArgs: SearchArgs

        fun handleItemAction(searchItemAction: SearchItemAction)

        fun customAction(item: Any)
    }

    interface SearchResultView : Architecture.Screen<SearchResultPresenter>, BaseView {

        fun render(state: SearchResultViewState)
    }

    interface SearchResultPresenter : Architecture.Presenter, SearchItemActionReceiver {

        fun onSearchClicked()

        fun onItemClicked(item: Any)

        fun onCustomClicked(item: Any)
    }

    /**
     * The private constructor means only the two nested subclasses can extend SearchItem. Recent
     * items always pass a null customAction.
     */
    abstract class SearchItem private constructor(
        val id: String,
        val title: String,
        val customAction: Completable? = null
    ) {
        open class SearchSuggestionItem(
            id: String,
            title: String,
            customAction: Completable? = null
        ) : SearchItem(id, title, customAction)

        open class SearchRecentItem(
            id: String,
            title: String
        ) : SearchItem(id, title, null)
    }

    /**
     * data stays null until results exist.
     */
    data class SearchResultViewState(
        val query: String = "",
        val data: SearchResultData? = null
    )

    open class SearchResultData(val items: List<Any>)

    /**
     * A marker type with no members, so concrete actions define their own content.
     */
    interface SearchItemAction

    interface SearchItemActionReceiver {
        fun onSearchItemActionPerformed(searchItemAction: SearchItemAction)
    }

    /**
     * A producer is given a receiver, such as a SearchResultPresenter, which then gets its actions
     * through onSearchItemActionPerformed.
     */
    interface SearchItemActionProducer {
        fun setSearchItemActionReceiver(searchActionReceiver: SearchItemActionReceiver)
    }

    interface SearchItemActionHandler {
        fun handleSearchItemAction(action: SearchItemAction): Completable
    }
}

/*
 * A LinearLayout that acts as the search screen's view: it shows search items in a list, and it
 * passes the user's typing, taps and Done key presses to a presenter. inject must run before
 * anything touches the presenter. It reads SearchArgs from the fragment's arguments, sets the
 * input hint, and asks the Kodein injector for a presenter bound to this view, the fragment and
 * the component tag. init wires the toolbar's clear button, the list's item layout and divider,
 * and the Done key. Text edits reach the presenter as an Observable stream, and the presenter
 * pushes back SearchViewState objects that render draws.
 */
package com.talronor.clm.mobileapp.core.presentation.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.SearchContract.SearchItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.item_search.view.*
import kotlinx.android.synthetic.main.screen_search.view.*

class SearchScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SearchContract.SearchView {

    companion object {

        /**
         * Navigation point identified by this screen's layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_search)
    }

    // Assigned only in inject, so a click or Done press handled before inject throws
    // UninitializedPropertyAccessException.
    override lateinit var presenter: SearchContract.SearchPresenter

    // Null when the fragment has no arguments or nothing is stored under OBJECT_ID; then the
    // default hint is used and the presenter gets an empty component tag.
    private var searchArgs: SearchContract.SearchArgs? = null

    // --- Lifecycle methods -------------------------------------------------------------------------------------------

    override fun init() {
        super.init()
        initToolbar()
        initList()
        initSearch()
    }

    override fun inject(fragment: BaseFragment) {
        searchArgs = getSearchArgs(fragment)
        setSearchHint()
        // The Triple is the factory argument Kodein passes to the presenter binding, so each
        // presenter is built for this view, this fragment and this component's tag.
        presenter = context.injector().with(Triple<SearchContract.SearchView, Fragment, String>(this, fragment, searchArgs?.componentTag.orEmpty()))
            .instance<SearchContract.SearchPresenter>()
    }

    override fun observeQueryTextChanges(): Observable<String> {
        // skipInitialValue drops the text already present at subscription, so only real edits
        // emit, and the placeholder switch in map runs once per edit and only while subscribed.
        return RxTextView.textChanges(searchInputText.editInputText).skipInitialValue().map {
            // A blank query shows an empty placeholder, otherwise the "no results" one
            if (it.toString().isBlank()) {
                searchItemsList.setEmptyStatePlaceholderDrawable(0)
                searchItemsList.setEmptyStatePlaceholderText("")
            } else {
                searchItemsList.setEmptyStatePlaceholderDrawable(R.drawable.empty_state_search)
                searchItemsList.setEmptyStatePlaceholderText(context.getString(R.string.labels_cma_core_common_emptyResult))
            }
            it.toString()
        }
    }

    override fun render(state: SearchContract.SearchViewState) = renderList(state.items)

    private fun renderList(items: List<SearchItem>) {
        // The divider above the list is shown only when there is at least one item.
        changeTopBarVisibility(items.isNotEmpty())
        searchItemsList.render(object : Architecture.CLMListView.Renderable {

            override val size = items.size

            override fun bindView(view: View, position: Int) {
                val item = items[position]

                view.searchItemIcon.setImageResource(getDrawableResByItemType(item))
                view.searchItemText.setText(item.title)
            }

            // Suggestions go straight to the presenter; every other item type first has its title
            // put into the input, which also emits through observeQueryTextChanges while
            // subscribed.
            override fun onItemClick(item: View, position: Int) =
                when (val clickedItem = items[position]) {
                    is SearchItem.SearchSuggestionItem -> onSearchResultItemClicked(clickedItem)
                    else -> onLatestSearchItemClicked(clickedItem)
                }

            private fun onLatestSearchItemClicked(item: SearchItem) {
                searchInputText.editInputText.setText(item.title)
                presenter.onSearchRecentItemClicked(item)
            }

            private fun onSearchResultItemClicked(item: SearchItem.SearchSuggestionItem) {
                presenter.onSearchSuggestionItemClicked(item)
            }

            // Recent searches get the history icon and every other item type gets the plain search
            // icon.
            @DrawableRes
            private fun getDrawableResByItemType(item: SearchItem): Int = when (item) {
                is SearchItem.SearchRecentItem -> R.drawable.ic_search_recent
                else -> R.drawable.ic_search
            }
        })
    }

    private fun changeTopBarVisibility(visible: Boolean) {
        if (visible) searchTopDivider.visibility = View.VISIBLE
        else searchTopDivider.visibility = View.GONE
    }

    fun initToolbar() {
        // Clearing sets empty text, so the text stream emits "" and the list switches to the blank
        // placeholder.
        searchToolbar.setOnRightCustomTextViewClick { searchInputText.editInputText.setText("") }
        searchToolbar.setRightCustomTextView(R.string.labels_cma_core_action_clear)
    }

    private fun initList() {
        searchItemsList.setLayout(R.layout.item_search)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        searchItemsList.addItemDecoration(itemDecoration)
    }

    private fun initSearch() {
        // Only the Done action is forwarded. Returning false leaves the event unconsumed, so the
        // editor's default handling still runs.
        searchInputText.editInputText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                presenter.onSearchDoneClicked(v.text.toString())
            false
        }
    }

    private fun setSearchHint() {
        // A hint from SearchArgs takes priority over the generic search label.
        searchInputText.editInputText.hint =
                searchArgs?.hintText ?: context.getString(R.string.labels_cma_core_action_search)
    }

    private fun getSearchArgs(fragment: Fragment) =
        fragment.arguments?.getParcelable<SearchContract.SearchArgs>(BaseFragment.OBJECT_ID)
}

/*
 * Shows the search results for one component tag inside a fragment. inject must run before render.
 * It reads the tag from the fragment's SearchQuery argument and looks up the renderable registered
 * under that tag. It then looks up a presenter built from this view, the fragment and the tag, and
 * wires the list, the optional item action receiver and the bottom button. render sets the title
 * from the query and passes any result data to the renderable and the list, whose clicks go back
 * to the presenter.
 */
package com.talronor.clm.mobileapp.core.presentation.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.view.RenderableWrapper
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlinx.android.synthetic.main.screen_search_result.view.*

/**
 * Implementation of SearchResultView.
 */
open class SearchResultScreen : LinearLayout, SearchContract.SearchResultView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_search_result)
    }

    // Looked up by component tag in inject; it formats items and also supplies the custom click
    // target and primary key used in renderSearchResultData.
    protected lateinit var componentRenderable: SearchContract.SearchComponentRenderable
    override lateinit var presenter: SearchContract.SearchResultPresenter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun init() {
        initToolbar()
    }

    override fun inject(fragment: BaseFragment) {
        val componentTag = retrieveComponentTagFromArgs(fragment)

        this.componentRenderable = injector(context).with(context)
            .instance<SearchContract.SearchComponentRenderable>(componentTag)

        // The presenter is assigned before the initialize calls below because
        // initializeComponentRenderer and the bottom button listener use it.
        this.presenter = injector(context).with(Triple<SearchContract.SearchResultView, Fragment, String>(this, fragment, componentTag))
            .instance<SearchContract.SearchResultPresenter>()

        initializeItemsList(componentRenderable)
        initializeComponentRenderer(componentRenderable)
        initializeBottomButton(componentRenderable)
    }

    override fun render(state: SearchContract.SearchResultViewState) {
        renderTitle(state.query)
        // When data is null, for example before loading has emitted, only the title changes and
        // the list keeps its old content.
        state.data?.run { renderSearchResultData(this) }
    }

    private fun renderTitle(query: String) {
        val title = context.getString(R.string.labels_cma_core_utils_format_search_title, query)
        searchResultTitle.setText(title)
    }

    protected open fun renderSearchResultData(data: SearchContract.SearchResultData) {
        componentRenderable.setData(data)

        searchResultList.render(object : RenderableWrapper(componentRenderable) {
            override fun onItemClick(item: View, position: Int) {
                // position indexes data.items from this render call, so each wrapper stays tied to
                // the data set it was built with.
                presenter.onItemClicked(data.items[position])
            }

            override fun bindView(view: View, position: Int) {
                super.bindView(view, position)
                // Only views for which the renderable returns a custom click target get this
                // listener, and a null primary key makes the click do nothing.
                componentRenderable.customClickAction(view)?.setOnClickListener {
                    componentRenderable.getPrimaryKey(data.items[position])
                        ?.let { presenter.onCustomClicked(it) }
                }
            }
        })
    }

    private fun initToolbar() {
        searchResultToolbar.setOnSecondRightIconClick { presenter.onSearchClicked() }
        searchResultToolbar.setSecondRightCustomIcon(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_search
            )
        )
    }

    protected fun retrieveComponentTagFromArgs(fragment: Fragment): String =
        fragment.arguments?.getParcelable<SearchContract.SearchQuery>(BaseFragment.OBJECT_ID)?.searchArgs?.componentTag
            ?: ""

    private fun initializeItemsList(componentRenderable: SearchContract.SearchComponentRenderable) {
        componentRenderable.initializeListView(searchResultList)
    }

    private fun initializeComponentRenderer(componentRenderable: SearchContract.SearchComponentRenderable) {
        if (componentRenderable is SearchContract.SearchItemActionProducer) {
            // The cast requires the presenter to also implement SearchItemActionReceiver, or it
            // throws ClassCastException.
            componentRenderable.setSearchItemActionReceiver(presenter as SearchContract.SearchItemActionReceiver)
        }
    }

    private fun initializeBottomButton(componentRenderable: SearchContract.SearchComponentRenderable) {
        componentRenderable.initializeButtonView(bottomButtonLayout)?.run {
            // The action returned by the renderable runs first, then the presenter receives an
            // empty string as the clicked item.
            bottomButton.setOnClickListener { this.invoke(); presenter.onItemClicked("") }
        }
    }
}

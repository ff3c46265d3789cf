/*
 * Compose-backed view for the ranking list that redraws its whole content from each state it is
 * given.
 */
package com.talronor.clm.mobile.rankings.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.rankings.R
import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class RankingListScreen : CLMBaseComposeView, RankingsContract.RankingListView {
    companion object {
        /**
         * Navigation point through which the navigator reaches this screen by its layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_ranking_list)
    }

    override lateinit var presenter: RankingsContract.RankingListPresenter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    @ExperimentalFoundationApi
    @ExperimentalComposeUiApi
    override fun render(state: RankingsContract.RankingListViewState) {
        // Each call sets new content, so the screen shows the last state passed in. The presenter
        // must already be set by inject.
        setContent { RankingListView(presenter, state) }
    }

    override fun inject(fragment: BaseFragment) {
        // The presenter is resolved with this view and the hosting fragment as its argument. Until
        // this runs, reading the lateinit presenter throws.
        presenter = context.injector().with(Pair<RankingsContract.RankingListView, Fragment>(this, fragment)).instance()
    }
}

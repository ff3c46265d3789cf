/*
 * Compose-backed Android view for ranking details that doubles as the contract's view. inject must
 * run before render, because it sets the lateinit presenter through the Kodein injector, keyed on
 * this view and its hosting fragment. Each render call replaces the whole Compose content with
 * RankingDetailsView built from the presenter and the new state.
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

internal class RankingDetailsScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CLMBaseComposeView(context, attrs, defStyleAttr), RankingsContract.RankingDetailsView {

    companion object {
        /**
         * Navigation entry point that points at the screen_ranking_details layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_ranking_details)
    }

    /**
     * Reading this before inject runs throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: RankingsContract.RankingDetailsPresenter

    @ExperimentalFoundationApi
    @ExperimentalComposeUiApi
    override fun render(state: RankingsContract.RankingDetailsViewState) {
        // setContent replaces the previous composition, so each state is drawn fully rather than
        // merged with the last one.
        setContent {
            RankingDetailsView(presenter, state)
        }
    }

    override fun inject(fragment: BaseFragment) {
        val kodein = injector(context)
        presenter = kodein.with<Pair<RankingsContract.RankingDetailsView, Fragment>>(Pair(this, fragment)).instance()
    }
}

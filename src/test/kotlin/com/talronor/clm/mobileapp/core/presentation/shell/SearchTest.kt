/*
 * Robolectric tests of the global search for the location search component, over a repository
 * seeded with three locations in init. The first test drives the screens through ShellHost: it
 * types into the search field, confirms with the IME action, reopens the search to see the recent
 * entry, then opens the results for that query. The second test calls the search use case from
 * Kodein directly. It waits on its Rx results with PartApplication's await and checks how recent
 * searches are stored per component tag.
 */
package com.talronor.clm.mobileapp.core.presentation.shell

import android.view.inputmethod.EditorInfo
import com.talronor.clm.mobile.cloud.SEARCH_RESULT_SCREEN
import com.talronor.clm.mobile.cloud.SEARCH_SCREEN
import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl
import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.search.SearchResultScreen
import com.talronor.clm.mobileapp.core.presentation.search.SearchScreen
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.location.PartApplication
import com.talronor.clm.mobileapp.location.PartApplication.Companion.await
import com.talronor.clm.mobileapp.location.domain.LocationSearchComponentModel
import com.github.salomonbrys.kodein.instance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The global search: suggestions of the searched component while typing, the recent searches it keeps, the results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class SearchTest {

    private val kodein = PartApplication.app.kodein
    private val host = ShellHost()
    private val args = SearchContract.SearchArgs(LocationSearchComponentModel.COMPONENT_TAG)

    init {
        kodein.instance<Architecture.LocalRepository>().apply {
            save(listOf(CloudPartnerImpl("P1", name = "Coffee Co", status = "A"), CloudPartnerImpl("P2", name = "Tea Ltd", status = "A")))
            // nameAndAddress is the text the suggestions show, and each value holds a comma, which
            // shown() relies on.
            save(listOf(
                CloudLocationImpl(code = "WAW", name = "Coffee Centre", partnerCode = "P1", id = 1, nameAndAddress = "Coffee Centre, Warsaw"),
                CloudLocationImpl(code = "TEA", name = "Tea House", partnerCode = "P2", id = 2, nameAndAddress = "Tea House, Warsaw"),
                CloudLocationImpl(code = "KRK", name = "Coffee Old Town", partnerCode = "P1", id = 3, nameAndAddress = "Coffee Old Town, Krakow")))
        }
    }

    /**
     * Keeps only texts that contain a comma (the seeded suggestions) or that equal "coffee" (the
     * query). Dropping every other label lets the tests compare exact ordered lists.
     */
    private fun shown() = host.texts().filter { it.contains(",") || it == "coffee" }

    @Test
    fun typingSuggestsMatchesADoneSearchIsOfferedAgainAndItsResultsAreListed() {
        val screen = host.open<SearchScreen>(SEARCH_SCREEN, args)
        // The seeding order is WAW, TEA, KRK, but the expected order is by text, with Tea House
        // last.
        host.until { shown() == listOf("Coffee Centre, Warsaw", "Coffee Old Town, Krakow", "Tea House, Warsaw") }

        val input = screen.findViewById<CLMEditText>(R.id.searchInputText).editInputText
        input.setText("coffee")
        // The input is a TextView, so the typed "coffee" is itself among the texts and comes
        // first. The match ignores case, which keeps both Coffee locations and drops Tea House.
        host.until { shown() == listOf("coffee", "Coffee Centre, Warsaw", "Coffee Old Town, Krakow") }
        // Confirming with the done action is what records the query as a recent search.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)

        host.open<SearchScreen>(SEARCH_SCREEN, args)
        // The reopened screen's field is empty, so the only "coffee" left is the recent search
        // offered again, and no suggestion is shown.
        host.until { shown() == listOf("coffee") }

        host.open<SearchResultScreen>(SEARCH_RESULT_SCREEN, SearchContract.SearchQuery(args, "coffee"))
        host.until { host.texts().containsAll(listOf("Coffee Centre", "Coffee Old Town")) }
        // Checked after the wait, so the results are already bound when Tea House is confirmed
        // absent.
        assertEquals(false, host.texts().contains("Tea House"))
    }

    @Test
    fun recentSearchesAreKeptOncePerQueryAndApartPerComponent() {
        val useCase: SearchContract.SearchUseCase = kodein.instance()
        // "tea" is saved twice and "old" once, and each save is awaited until it completes before
        // the next one starts.
        listOf("tea", "tea", "old").forEach { await(useCase.saveRecentSearch(args.componentTag, it).test()).assertComplete() }
        await(useCase.saveRecentSearch("RewardSearchComponent", "mug").test()).assertComplete()
        // Compared as a set, so only duplicates and foreign entries matter, not order. The second
        // "tea" is stored once, and "mug" under the other tag is left out.
        assertEquals(setOf("tea", "old"), await(useCase.getRecentSearches(args.componentTag).test()).values().single().map { it.title }.toSet())
        assertEquals(listOf("mug"), await(useCase.getRecentSearches("RewardSearchComponent").test()).values().single().map { it.title })
    }
}

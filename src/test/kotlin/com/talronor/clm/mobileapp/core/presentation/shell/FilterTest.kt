/*
 * Robolectric tests that open the filter screen through ShellHost over a local repository seeded
 * in init, and check what it counts and commits. The screen gets FilterOptions naming the location
 * view model and a component tag. The filter rows are read back from the BehaviorSubject that
 * Kodein binds under that same tag, so the tests see what the screen publishes. Each test waits
 * with host.until until the show button's "(n)" suffix or a label appears, then clicks, and only
 * then asserts on the subject's current value.
 */
package com.talronor.clm.mobileapp.core.presentation.shell

import android.view.View
import android.view.ViewGroup
import com.talronor.clm.mobile.cloud.FILTER_SCREEN
import com.talronor.clm.mobile.cloud.data.model.realm.CloudPartnerImpl
import com.talronor.clm.mobile.cloud.location.data.realm.CloudLocationImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.filter.FilterScreen
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.location.PartApplication
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.domain.LocationSearchComponentModel
import com.talronor.clm.mobileapp.location.main.LocationViewModel
import com.github.salomonbrys.kodein.instance
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Filtering a list: the show button counts what the rows leave; shown rows go to the list, dismissed ones go back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PartApplication::class)
class FilterTest {

    private val kodein = PartApplication.app.kodein
    private val host = ShellHost()
    /**
     * The one tag keys both the screen's options and the Kodein binding of the rows subject, so
     * they must stay equal or the tests read rows the screen never wrote.
     */
    private val tag = LocationSearchComponentModel.COMPONENT_TAG
    /**
     * canonicalName is nullable only for local or anonymous classes, so the !! holds for this
     * top-level view model class.
     */
    private val options = FilterContract.FilterOptions(LocationViewModel::class.java.canonicalName!!, tag, Location::class.java)
    private val rows: BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> = kodein.instance(tag)

    /**
     * JUnit builds a new instance for each test, so the seeding runs before every test. Coffee Co
     * (P1) owns WAW and KRK, and Tea Ltd (P2) owns TEA. That gives the counts 3 with no partner
     * chosen, 1 for Tea Ltd and 2 for Coffee Co.
     */
    init {
        kodein.instance<Architecture.LocalRepository>().apply {
            save(listOf(CloudPartnerImpl("P1", name = "Coffee Co", status = "A"), CloudPartnerImpl("P2", name = "Tea Ltd", status = "A")))
            save(listOf(CloudLocationImpl(code = "WAW", name = "Coffee Centre", partnerCode = "P1", id = 1),
                CloudLocationImpl(code = "KRK", name = "Coffee Old Town", partnerCode = "P1", id = 2),
                CloudLocationImpl(code = "TEA", name = "Tea House", partnerCode = "P2", id = 3)))
        }
    }

    /**
     * single() throws unless exactly one multi-choice row is in the subject, so a second
     * multi-choice filter would break every check built on this.
     */
    private fun partners() = rows.value!!.filterIsInstance<CLMFilterPredicate.MultiChoiceFilterDataView>().single().itemList

    /**
     * Depth-first search returning the first CLMButton whose text equals the given one. It returns
     * null when none matches, which the tests' !! turns into an exception.
     */
    private fun button(root: View, text: String): CLMButton? = (root as? CLMButton)?.takeIf { it.text.toString() == text }
        ?: (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { button(group.getChildAt(it), text) } }

    /**
     * The show button's label carries the count of remaining locations as a "(n)" suffix, which
     * the tests match with endsWith.
     */
    private fun show(screen: FilterScreen) = screen.findViewById<CLMButton>(R.id.show).text.toString()

    @Test
    fun theCountFollowsTheChosenPartnerAndShowingHandsTheRowsToTheList() {
        val screen = host.open<FilterScreen>(FILTER_SCREEN, options)
        // Waits for the full count and for the partner option to be bound, because the rows appear
        // asynchronously after the screen opens.
        host.until { show(screen).endsWith("(3)") && host.texts(screen).contains("Tea Ltd") }

        // Choosing Tea Ltd leaves only TEA, so the count drops from 3 to 1.
        button(screen, "Tea Ltd")!!.performClick()
        host.until { show(screen).endsWith("(1)") }
        // Only this click hands the choice to the rows subject, so the assertions below read the
        // state committed by the show button.
        screen.findViewById<CLMButton>(R.id.show).performClick()
        assertEquals(listOf("Tea Ltd"), partners().filter { it.isChecked }.map { it.labelText })
        assertEquals(true, rows.value!!.filterIsInstance<CLMFilterPredicate.MultiChoiceFilterDataView>().single().isActive)
    }

    @Test
    fun leavingWithoutShowingPutsBackWhatTheRowsHeld() {
        val screen = host.open<FilterScreen>(FILTER_SCREEN, options)
        host.until { host.texts(screen).contains("Coffee Co") }
        button(screen, "Coffee Co")!!.performClick()
        // Choosing Coffee Co leaves WAW and KRK, which gives (2).
        host.until { show(screen).endsWith("(2)") }
        // Back is pressed without show, so the subject must still hold the earlier state with no
        // partner chosen.
        screen.findViewById<CLMTintableImageView>(R.id.back).performClick()
        assertEquals(emptyList<String>(), partners().filter { it.isChecked }.map { it.labelText })
    }

    @Test
    fun clearingUnchoosesEveryOptionAndCountsAllAgain() {
        val screen = host.open<FilterScreen>(FILTER_SCREEN, options)
        host.until { host.texts(screen).contains("Tea Ltd") }
        button(screen, "Tea Ltd")!!.performClick()
        host.until { show(screen).endsWith("(1)") }
        // The clear button is found by its localized label rather than by an id.
        button(screen, screen.context.getString(R.string.labels_cma_core_action_clear))!!.performClick()
        host.until { show(screen).endsWith("(3)") }
        assertEquals(emptyList<String>(), partners().filter { it.isChecked }.map { it.labelText })
    }
}

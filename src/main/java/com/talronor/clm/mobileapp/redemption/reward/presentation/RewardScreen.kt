/*
 * Shows the rewards catalogue. inject resolves the presenter and fills a ViewPager from the
 * injected RewardTabs list, giving one page and one tab title per entry. It then links that pager
 * to the TabLayout. render only updates the balance label, and filter taps are exposed as a stream
 * for the presenter.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * The rewards catalogue: the member's balance, a filter button and one tab per reward list (the
 * tabs are bound as RewardContract.RewardTabs).
 */
open class RewardScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RewardContract.RewardsView {

    override lateinit var presenter: RewardContract.RewardPresenter

    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(Pair<RewardContract.RewardsView, Fragment>(this, fragment)).instance()
        val tabs = injector(context).instance<RewardContract.RewardTabs>().fragmentsWithTitles
        val pager = findViewById<ViewPager>(R.id.rewardsViewPager)
        // The child fragment manager ties the pages to the hosting fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        pager.adapter = object : FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            // Hands out the fragment held by the tab entry when the adapter creates that page.
            override fun getItem(position: Int): Fragment = tabs[position].view

            override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].titleRes)
        }
        // setupWithViewPager takes the tab titles from the adapter's getPageTitle.
        findViewById<TabLayout>(R.id.rewardsTabLayout).setupWithViewPager(pager)
    }

    override fun filterPressed(): Observable<Any> = RxView.clicks(findViewById(R.id.rewardsFilterButton))

    override fun render(state: RewardContract.RewardListViewState) {
        val balance = state.balance
        // The default currency shows the points sign in place of a currency symbol. For example, a
        // value of 120 in the default currency reads 120 followed by the points sign. trim only
        // matters when the sign or symbol is blank.
        findViewById<CLMLabel>(R.id.rewardsBalance).text =
            "${balance.value} ${if (balance.isDefaultCurrency) context.getString(R.string.labels_cma_core_common_points_sign) else balance.currencySymbol}".trim()
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_rewards)
    }
}

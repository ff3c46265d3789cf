/*
 * Partner list view that works without a presenter. inject pulls the use case and router from the
 * injector, starts a refresh and subscribes to the stored partners. Each emission of the stored
 * partners redraws the list. Both subscriptions sit in one CompositeDisposable, which is cleared
 * when the view leaves the window.
 */
package com.talronor.clm.mobileapp.partner.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.redemption.R
import com.github.salomonbrys.kodein.instance
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The programme's partners with their logos; a tap opens the offers.
 */
class PartnerScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Architecture.Screen<Architecture.Presenter>, BaseView {

    /**
     * Always null; this screen calls the use case itself.
     */
    override val presenter: Architecture.Presenter? = null

    private val disposables = CompositeDisposable()

    override fun inject(fragment: BaseFragment) {
        val useCase: PartnerContract.PartnerUseCase = injector(context).instance()
        val router: Architecture.Router = injector(context).instance()
        findViewById<CLMListView>(R.id.partnersList).setLayout(R.layout.item_partner)
        // Refresh errors are swallowed, so the list shows whatever is already stored.
        useCase.updatePartners().subscribeBy(onError = {}).addTo(disposables)
        // partners is the Kotlin property form of getPartners(). Each emitted list redraws the
        // list.
        useCase.partners.subscribe { render(it, router) }.addTo(disposables)
    }

    private fun render(partners: List<Partner>, router: Architecture.Router) {
        findViewById<CLMListView>(R.id.partnersList).render(object : Architecture.CLMListView.Renderable {
            // The size is fixed to the list passed in. A later emission builds a new renderable.
            override val size: Int = partners.size

            override fun bindView(view: View, position: Int) {
                view.findViewById<CLMCardItemView>(R.id.partnerItem).render(CLMCardItem(
                    itemName = partners[position].name,
                    itemImageId = partners[position].logoSflId
                ))
            }

            override fun onItemClick(item: View, position: Int) {
                // Every tap routes the same way; the position is not used.
                router.nextScreen()
            }
        })
    }

    override fun onDetachedFromWindow() {
        // clear disposes both subscriptions but leaves the container usable, so a later inject can
        // subscribe again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_partners)
    }
}

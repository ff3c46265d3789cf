/*
 * Cloud variant of the reward view model. On construction it starts a partner refresh and copies
 * the stored card-visibility flag into the state. It also turns the reward category update into a
 * no-op.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardViewModel
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class CloudRewardViewModel(app: Application) : RewardViewModel(app) {

    private val couponUseCase: OfferContract.CouponUseCase = app.injector().instance()
    private val partnerUseCase: PartnerContract.PartnerUseCase = app.injector().instance()
    private val localRepository: Architecture.LocalRepository = app.injector().instance()
    /**
     * True only when the IS_SHOW_MY_CARD parameter exists and its value is exactly "true". A
     * missing parameter or any other value gives false.
     */
    private val isShowCard: Boolean by lazy {
        localRepository.getByCode(Parameter::class.java, "IS_SHOW_MY_CARD")?.value == "true"
    }

    init {
        // The refresh subscription is added to disposables. Its outcome goes to
        // ViewModelCompletableObserver.
        partnerUseCase.updatePartners()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        state = state.copy(isShowCard = isShowCard)
    }

    /**
     * The empty body means calls to this method change nothing here.
     */
    override fun updateRewardCategory() {
    }
}

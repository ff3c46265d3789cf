/*
 * Seeds the coupon screen state with the user's login status and a flag that shows or hides the
 * virtual card. Both dependencies come from the application injector while properties initialize,
 * which runs before the init block, so they are ready when init builds the state.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Parameter
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance

class CloudCouponViewModel (app: Application
) : BaseViewModel<CloudCouponContract.CloudCouponViewState>(app), CloudCouponContract.CloudCouponViewModel {

    private val userUseCase: UserContract.UserUseCase = (app.injector() as KodeinAwareBase).kodein.instance()
    private val localRepository: Architecture.LocalRepository = (app.injector() as KodeinAwareBase).kodein.instance()
    /**
     * Read once on first access, in init; only the exact text "true" enables the card, so a
     * missing parameter, a null value or "TRUE" all give false.
     */
    private val isShowCard: Boolean by lazy {
        val parameter = localRepository.getByCode(Parameter::class.java, "IS_SHOW_MY_CARD")
        parameter?.value == "true"
    }

    init {
        // copy keeps every other field of the current state unchanged.
        state = state.copy(isLoggedIn = userUseCase.isLoggedIn(), isShowCard = isShowCard)
    }

    override fun getDefaultViewState(): CloudCouponContract.CloudCouponViewState = CloudCouponContract.CloudCouponViewState()
}

/*
 * Holds the promo code screen's state and the user's pending code, seeding the state from the code
 * passed in. When sendPromoCode is called, it hands the new code and the original one to the
 * basket use case.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation.promocode

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class BasketPromoCodeViewModel(app: Application, val promoCode: String)
    : BaseViewModel<BasketContract.BasketPromoCodeViewState>(app),
        BasketContract.BasketPromoCodeViewModel {

    init {
        // Passes the given code as the first positional property of the default state.
        state = state.copy(promoCode)
    }

    private val basketUseCase = (injector(app) as KodeinAwareBase).kodein
            .instance<BasketContract.BasketUseCase>()
    /**
     * Stays empty until the first user edit arrives.
     */
    override var newPromoCode: String = ""

    override fun getDefaultViewState(): BasketContract.BasketPromoCodeViewState = BasketContract.BasketPromoCodeViewState()

    override fun sendPromoCode() {
        // The first argument is true only when the screen opened without a code; for example,
        // opened with "" and typed "AB12", this sends true, "AB12" and "".
        basketUseCase.savePromoCode(promoCode.isEmpty(), newPromoCode, promoCode)
                .subscribeWith(ViewModelCompletableObserver(this))
                .addTo(disposables)
    }
}

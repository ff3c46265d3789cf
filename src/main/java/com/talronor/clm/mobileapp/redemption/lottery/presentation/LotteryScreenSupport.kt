package com.talronor.clm.mobileapp.redemption.lottery.presentation

import android.content.Context
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.lottery.LotteryContract
import com.talronor.clm.mobileapp.redemption.lottery.data.model.Lottery
import com.github.salomonbrys.kodein.instance
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.Serializable

/**
 * What the lottery screens share: they have no presenter of their own, read the lottery code
 * handed to them by the router, and pass it on to the next screen. Each screen holds one and
 * clears it when it leaves the window.
 */
class LotteryScreenSupport(context: Context) {

    val router: Architecture.Router = injector(context).instance()
    val useCase: LotteryContract.LotteryUseCase = injector(context).instance()
    val disposables = CompositeDisposable()

    /**
     * The code of the lottery, or null on the list screen.
     */
    var lotteryCode: String? = null

    /**
     * Reads the lottery code from the fragment's arguments.
     */
    fun inject(fragment: BaseFragment) {
        lotteryCode = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as? String
    }

    /**
     * Renders the stored lottery with the screen's code whenever it changes.
     */
    fun observeLottery(render: (Lottery) -> Unit) {
        useCase.getLotteries()
            .subscribe { lotteries -> lotteries.firstOrNull { it.code == lotteryCode }?.let(render) }
            .addTo(disposables)
    }

    fun next(args: Serializable? = lotteryCode) {
        router.nextScreen(args)
    }

    fun clear() {
        disposables.clear()
    }
}

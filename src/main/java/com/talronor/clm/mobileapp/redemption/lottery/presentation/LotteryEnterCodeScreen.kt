/*
 * Registers the typed code for the lottery whose code the support holds. On success it moves on
 * through the support's next step; on error it passes the failure to the UI event handler. Each
 * button press starts a new registration call, whose subscription goes into the support's
 * disposables until the view is detached.
 */
package com.talronor.clm.mobileapp.redemption.lottery.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import io.reactivex.rxkotlin.addTo

/**
 * The field for the code printed on a receipt or ticket, and the button that registers it: the registered screen
 * follows once the server has taken the code, a code it refuses shows its reason.
 */
class LotteryEnterCodeScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Architecture.Screen<Architecture.Presenter>, BaseView {

    override val presenter: Architecture.Presenter? = null

    private val lottery = LotteryScreenSupport(context)

    /**
     * Resolved with this view as the argument given to the injector.
     */
    private val uiEventHandler: Architecture.UiEventHandler = injector(context).with<Architecture.CustomView>(this).instance()

    override fun inject(fragment: BaseFragment) {
        lottery.inject(fragment)
        findViewById<CLMButton>(R.id.lotteryEnterCodeButton).setOnClickListener {
            // A missing lottery code becomes an empty string and is still sent. The field text is
            // read at press time, so the current content is what gets registered.
            lottery.useCase.registerCode(lottery.lotteryCode.orEmpty(), findViewById<CLMEditText>(R.id.lotteryCode).text)
                .subscribe({ lottery.next() }, { uiEventHandler.handleErrorEvent(ErrorResult(it)) })
                .addTo(lottery.disposables)
        }
    }

    override fun onDetachedFromWindow() {
        // The support is cleared on detach, as on the other lottery screens.
        lottery.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_lottery_enter_code)
    }
}

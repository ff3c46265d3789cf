/*
 * Android layout for editing a basket comment. It exposes send clicks and comment edits as Rx
 * streams and shows the state's old comment. inject resolves the presenter from Kodein, and the
 * presenter subscribes to both streams as it is built, so the layout's child views must already
 * exist when inject runs.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation.comment

import android.content.Context
import android.util.AttributeSet
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

class BasketCommentScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CLMConstraintLayout(context, attrs, defStyleAttr), BasketContract.BasketCommentView {


    companion object {
        /**
         * Navigation target that opens this screen by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_basket_comment)
    }
    override lateinit var presenter: BasketContract.BasketCommentPresenter

    override fun render(state: BasketContract.BasketCommentViewState) {
        // Replaces whatever the field holds with the state's old comment on every render.
        findViewById<CLMEditText>(R.id.comment).setText(state.oldComment)
    }

    override fun onSendCommentPressed(): Observable<Any> =
            RxView.clicks(findViewById<CLMButton>(R.id.sendComment))

    override fun commentChanged(): Observable<String> =
            RxTextView.textChanges(findViewById<CLMEditText>(R.id.comment).editInputText)
                    .skipInitialValue().map { it.trim().toString() }

    override fun inject(fragment: BaseFragment) {
        val injector = injector(context) as KodeinAwareBase
        // The view and the fragment are passed together as a pair argument to the presenter
        // binding.
        presenter = injector.with(Pair(this, fragment)).instance()
    }
}

/*
 * Custom layout that serves as the add-product view. inject must be called with the hosting
 * fragment before the presenter is used, because the presenter is obtained there from Kodein using
 * this view and that fragment. Each tap on the action button emits the EAN field's current text.
 * The toolbar's first right icon goes back through the router.
 */
package com.talronor.clm.mobileapp.accrual.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.AccrualContract
import com.talronor.clm.mobileapp.accrual.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class AddProductScreen
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr), AccrualContract.AddProductView {

    // Assigned only in inject, so reading it before inject has run throws.
    override lateinit var presenter: AccrualContract.AddProductPresenter

    override fun init() {
        initToolbar()
    }

    override fun inject(fragment: BaseFragment) {
        val kodein = context.injector()
        // The presenter comes from a Kodein factory keyed on the pair of this view and the hosting
        // fragment.
        presenter = kodein.with(Pair<AccrualContract.AddProductView, Fragment>(this, fragment)).instance()
        // Keeps the EAN field to a single line of input.
        findViewById<CLMEditText>(R.id.eanEditText).maxLine = 1
    }

    /**
     * inits toolbar
     */
    private fun initToolbar() {
        findViewById<CLMToolbar>(R.id.toolbar).state = ToolbarContract.State.DEFAULT
        // The router is looked up from the injector on each click instead of being stored as a
        // field.
        findViewById<CLMToolbar>(R.id.toolbar).onFirstRightIconClick = {
            val router: Architecture.Router = context.injector().instance()
            router.previousScreen()
        }
        findViewById<CLMToolbar>(R.id.toolbar).firstRightCustomIcon =
            context.getDrawable(com.talronor.clm.mobileapp.core.R.drawable.close_button_3)
    }

    // The text is read when each click happens, not when the observable is created. An empty field
    // therefore emits an empty string.
    override fun onPressedDone(): Observable<String> = RxView.clicks(findViewById<CLMButton>(
            R.id.buttonAction))
            .map { findViewById<CLMEditText>(R.id.eanEditText).text }

    override fun render(state: AccrualContract.AddProductViewState) {

    }

    companion object {
        /**
         * Navigation point for this screen, tied to the screen_add_product layout.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_add_product)
    }
}

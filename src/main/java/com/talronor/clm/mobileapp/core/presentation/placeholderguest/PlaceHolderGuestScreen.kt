package com.talronor.clm.mobileapp.core.presentation.placeholderguest

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The guest's placeholder: the title, picture and text of the state, and the buttons to log in
 * and register.
 */
class PlaceHolderGuestScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PlaceHolderGuestContract.PlaceHolderGuestView {

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_placeholder_guest)
    }

    override var presenter: PlaceHolderGuestContract.PlaceHolderGuestPresenter? = null

    override fun inject(fragment: BaseFragment) {
        val kodein = injector(context)
        presenter = PlaceHolderGuestPresenter(
            this,
            kodein.with(fragment).instance(),
            kodein.instance(),
            kodein.with<Architecture.CustomView>(this).instance()
        )
        findViewById<TextView>(R.id.placeholderGuestLogin).setOnClickListener { presenter?.onLoginClicked() }
        findViewById<TextView>(R.id.placeholderGuestRegister).setOnClickListener { presenter?.onRegisterClicked() }
    }

    override fun render(state: PlaceHolderGuestContract.PlaceHolderGuestViewState) {
        findViewById<TextView>(R.id.placeholderGuestTitle).setText(state.titleRes)
        findViewById<TextView>(R.id.placeholderGuestSubtitle).apply {
            visibility = if (state.subtitleRes == null) GONE else VISIBLE
            state.subtitleRes?.let { setText(it) }
        }
        findViewById<TextView>(R.id.placeholderGuestDescription).setText(state.descriptionRes)
        findViewById<ImageView>(R.id.placeholderGuestImage).setImageResource(state.imageRes)
    }
}

/*
 * A status dialog view that draws a StatusDialogViewState onto its layout: title, subtitle,
 * description, image, two action buttons, a toolbar close icon and a container for an injected
 * view. inject must run first. It resolves the presenter from the injector using this view and the
 * fragment, and it sets a close icon that returns to the previous screen through the Router.
 * render then applies only the parts the state sets. A non-null closeAction replaces that default
 * close handler. The status selects default label styles, and titleStyle and subTitleStyle
 * override them because they are applied afterwards.
 */
package com.talronor.clm.mobileapp.core.presentation.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlinx.android.synthetic.main.screen_placeholder_status.view.*

class StatusDialogScreen @JvmOverloads constructor(
       context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr), StatusDialogContract.StatusDialogView {

	companion object {
		/**
		 * Navigation point that opens this screen by its layout resource.
		 */
		val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_placeholder_status)
	}

	override lateinit var presenter: StatusDialogContract.StatusDialogPresenter

	// A null title, description or subtitle keeps the text from an earlier render, while a null
	// image or button text hides that view.
	override fun render(state: StatusDialogContract.StatusDialogViewState) {

		if(null != state.title)
			statusTitle.text = state.title

		if(null != state.description)
			statusDescription.text = state.description

		if(null != state.subTitle)
			statusSubTitle.text = state.subTitle

		if(null != state.imageRes){
			statusImage.visibility = View.VISIBLE
			statusImage.setBackgroundResource(state.imageRes!!)
		} else
			statusImage.visibility = View.GONE

		// Button text is a string resource id and is resolved here; the style is changed only when
		// one is given.
		if(null != state.firstButtonText){
			firstButtonAction.visibility = View.VISIBLE
			firstButtonAction.text = resources.getString(state.firstButtonText!!)
			if (null != state.firstButtonStyle)
				firstButtonAction.style = state.firstButtonStyle!!
		} else
			firstButtonAction.visibility = View.GONE

		if(null != state.secondButtonText){
			secondButtonAction.visibility = View.VISIBLE
			secondButtonAction.text = resources.getString(state.secondButtonText!!)
			if (null != state.secondButtonStyle)
				secondButtonAction.style = state.secondButtonStyle!!
		} else
			secondButtonAction.visibility = View.GONE

		// Listeners are set only for non-null actions, so a null action keeps whatever listener an
		// earlier render attached.
		if(null != state.firstAction)
			firstButtonAction.setOnClickListener {state.firstAction!!.invoke()}

		if(null != state.secondAction)
			secondButtonAction.setOnClickListener {state.secondAction!!.invoke()}

		// This overrides the previousScreen handler installed in inject with the state's own close
		// action.
		if(null != state.closeAction) {
		    toolbar.setOnSecondRightIconClick { state.closeAction!!.invoke() }
            toolbar.setSecondRightCustomIcon(context.getDrawable(R.drawable.close_button_blue))
        }

		// INFO hides the subtitle, so subtitle text shows only for ERROR. A null status leaves
		// both visibility and styles as they were.
		when(state.status) {
		    StatusDialogContract.DialogStatus.INFO -> {
                statusTitle.setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_PRIMARY)
                statusSubTitle.visibility = View.GONE
                statusDescription.setStyle(CLMLabelStyles.BODY_1_ON_SURFACE_VARIANT)
            }
            StatusDialogContract.DialogStatus.ERROR -> {
                statusTitle.setStyle(CLMLabelStyles.HEADER_1_ON_SURFACE_ERROR)
                statusSubTitle.visibility = View.VISIBLE
                statusSubTitle.setStyle(CLMLabelStyles.BODY_1_ON_SURFACE_VARIANT)
                statusDescription.setStyle(CLMLabelStyles.BODY_1_ON_SURFACE)
            }
            null -> {}
        }
        // These run after the status branch, so an explicit style wins over the status default.
        if(null != state.titleStyle)
            statusTitle.setStyle(state.titleStyle!!)
        if(null != state.subTitleStyle)
            statusSubTitle.setStyle(state.subTitleStyle!!)

		// injectedView is added on each render where it is non-null and not already a child here;
		// it first leaves a container of an earlier view of this screen (e.g. before a rotation).
		if(null != state.injectedView) {
			statusInjectedView.visibility = View.VISIBLE
			if (state.injectedView?.parent != statusInjectedView) {
				(state.injectedView?.parent as? ViewGroup)?.removeView(state.injectedView)
				statusInjectedView.addView(state.injectedView)
			}
		} else
			statusInjectedView.visibility = View.GONE
	}

	// The presenter is looked up with a view and fragment pair as the factory argument, so this
	// must run before the presenter is used.
	override fun inject(fragment: BaseFragment) {
		presenter = injector(context).with(Pair<StatusDialogContract.StatusDialogView, Fragment>(this, fragment))
				.instance()

		toolbar.setOnSecondRightIconClick {
			injector(context).instance<Architecture.Router>().previousScreen()
		}
        toolbar.setSecondRightCustomIcon(context.getDrawable(R.drawable.close_button_blue))
		toolbar.state = ToolbarContract.State.DEFAULT
	}

}

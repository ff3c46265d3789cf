package com.talronor.clm.mobileapp.core.presentation.examplecomposeui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelComposeStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * attrs must be non-null, since it is passed on to the base view with !!.
 */
class ComposeUiScreen @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
        CLMBaseComposeView(context, attrs!!, defStyleAttr), ComposeUIContract.ComposeUIView {

    companion object {
        /**
         * Navigation point other screens use to open this view.
         */
        val ENTRY: Architecture.Navigator.NavigationPoint = Architecture.Navigator.NavigationPoint(R.layout.screen_compose_ui)
    }

    /**
     * Set only at the end of inject; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: ComposeUIContract.ComposeUIPresenter
    private val styleContainer: CLMStyleContainer<CLMLabel.Style> = context.injector().instance()
    private val labelComposeStyle = CLMLabelComposeStyle(context)
    private val styleButtonContainer: CLMStyleContainer<CLMButton.Style> = context.injector().instance()

    override fun inject(fragment: BaseFragment) {
        setContent {
            LazyColumn(modifier = Modifier.padding(top = 40.dp),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                content = {
                    val buttonItemList = styleButtonContainer.getAllStyle()
                    items(buttonItemList) { style -> viewButton(style) }
                    val labelItemList = styleContainer.getAllStyle()
                    items(labelItemList) { style -> viewLabel(style) }
                }
            )
        }
        // The qualified super picks the ComposeUIView default of inject.
        super<ComposeUIContract.ComposeUIView>.inject(fragment)
        // The presenter is resolved with this view and the fragment as its argument.
        presenter = context.injector().with(Pair(this, fragment)).instance()
    }

    override fun render(state: ComposeUIContract.ComposeUIViewState) {
    }
}

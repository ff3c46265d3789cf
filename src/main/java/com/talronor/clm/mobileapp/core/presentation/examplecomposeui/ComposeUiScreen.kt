/*
 * Shows every injected button style and label style twice, once drawn with Compose and once as the
 * classic View inside AndroidView, so the two can be compared on one screen. ComposeUiScreen is a
 * Compose-backed view, and inject fills its content with a LazyColumn built from two style
 * containers. After that, inject runs the inherited inject and resolves the presenter through the
 * Kodein injector. viewLabel and viewButton each draw one style. viewEditText keeps its text in
 * remembered state.
 */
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
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMBaseComposeView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelComposeStyle
import com.talronor.clm.mobileapp.core.util.components.styles.CLMStyleContainer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.talronor.clm.mobileapp.core.util.components.ClmText

class ComposeUiScreen @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
        CLMBaseComposeView(context, attrs, defStyleAttr), ComposeUIContract.ComposeUIView {

    companion object {
        /**
         * Navigation point built from the screen_compose_ui layout resource.
         */
        val ENTRY: Architecture.Navigator.NavigationPoint = Architecture.Navigator.NavigationPoint(R.layout.screen_compose_ui)
    }

    /**
     * Assigned only at the end of inject, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: ComposeUIContract.ComposeUIPresenter
    /**
     * Resolved from the context's injector when the view is constructed, so that injector must
     * already be reachable from the context at that time.
     */
    private val styleContainer: CLMStyleContainer<CLMLabel.Style> = context.injector().instance()
    private val labelComposeStyle = CLMLabelComposeStyle(context)
    private val styleButtonContainer: CLMStyleContainer<CLMButton.Style> = context.injector().instance()

    /**
     * Sets the content before the presenter exists, which works because the content lambda reads
     * only the style containers and never the presenter.
     */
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
        // The qualifier selects the inject implementation inherited through ComposeUIView.
        super<ComposeUIContract.ComposeUIView>.inject(fragment)
        // The view and the fragment go to the injector together as one Pair, so the presenter's
        // binding receives both.
        presenter = context.injector().with(Pair<ComposeUIContract.ComposeUIView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: ComposeUIContract.ComposeUIViewState) {
    }
}

@Composable
fun viewLabel(label: CLMLabel.Style) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("COMPOSE UI")
        ClmText(
            text = stringResource(id = label.key),
            style = label.key,
        )

        Text("XML UI")
        // The factory runs only when the View is created, and there is no update block, so later
        // recompositions do not reapply the text or the style.
        AndroidView(
            factory = { context ->
                CLMLabel(context).apply {
                    text = context.getString(label.key)
                    setStyle(label)
                }
            }
        )
    }
}

@Composable
fun viewButton(buttonStyle: CLMButton.Style) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("COMPOSE UI")

        CLMButton(
            text = stringResource(id = buttonStyle.key),
            clmStyle = buttonStyle.key,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp,
                    bottom = 8.dp
                ),
            onClick = { }
        )

        Text("XML UI")
        AndroidView(
            factory = { context ->
                CLMButton(context).apply {
                    // MATCH_PARENT width makes the View button span the column, matching
                    // fillMaxWidth on the Compose button above.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = context.getString(buttonStyle.key)
                    setStyle(buttonStyle)
                }
            }
        )
    }
}

@Composable
fun viewEditText() {
    // remember keeps the text across recompositions. Each edit writes the new string through
    // onValueChange, which triggers recomposition with that value.
    var value by remember { mutableStateOf("Hello World Invisible") }
    TextField(
        value = value,
        onValueChange = { value = it },
        modifier = Modifier
            .padding(
                top = 20.dp
            ),
        label = { Text("Label") },
        maxLines = 1
    )
}

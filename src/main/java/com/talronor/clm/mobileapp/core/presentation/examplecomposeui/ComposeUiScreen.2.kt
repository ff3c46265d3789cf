package com.talronor.clm.mobileapp.core.presentation.examplecomposeui

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.ClmText

@Composable
fun viewLabel(label: CLMLabel.Style) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("COMPOSE UI")
        // The style key serves as both the string resource id and the style, so the shown text
        // comes from that key.
        ClmText(
            text = stringResource(id = label.key),
            style = label.key,
        )

        Text("XML UI")
        // The factory runs only once, when the view is created; with no update block, later
        // recompositions leave the XML label's text and style as first set.
        AndroidView(
            factory = { context ->
                CLMLabel(context).apply {
                    text = context.getString(label.key)
                    style = label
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
            style = buttonStyle.key,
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
                    // Match-parent width mirrors fillMaxWidth on the Compose button, so both
                    // renderings get the same width.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = context.getString(buttonStyle.key)
                    style = buttonStyle
                }
            }
        )
    }
}

@Composable
fun viewEditText() {
    // remember keeps the typed text across recompositions; onValueChange must write it back or the
    // field would not change.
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

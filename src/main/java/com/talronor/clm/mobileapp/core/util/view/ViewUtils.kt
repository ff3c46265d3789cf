package com.talronor.clm.mobileapp.core.util.view

import android.widget.TextView

/**
 * Sets the text only when it differs from the shown one, so re-rendering the same state keeps
 * the cursor and selection of an edited field and fires no text watchers. A null text is empty.
 */
fun TextView.setTextIfNotSame(text: CharSequence?) {
    val newText = text ?: ""
    if (this.text.toString() != newText.toString()) {
        setText(newText)
    }
}

@JvmName("setTextOfViewIfNotSame")
fun setTextIfNotSame(view: TextView, text: CharSequence?) = view.setTextIfNotSame(text)

/**
 * Sets the input type only when it differs, since setting it resets the keyboard and the cursor.
 */
fun TextView.setInputTypeIfNotSame(type: Int) {
    if (inputType != type) {
        inputType = type
    }
}

@JvmName("setInputTypeOfViewIfNotSame")
fun setInputTypeIfNotSame(view: TextView, type: Int) = view.setInputTypeIfNotSame(type)

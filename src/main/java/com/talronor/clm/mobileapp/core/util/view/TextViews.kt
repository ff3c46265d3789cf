package com.talronor.clm.mobileapp.core.util.view

import android.widget.EditText
import android.widget.TextView

/**
 * Shows the text unless the view already shows it, so a field being typed in keeps its cursor
 * (a changed field gets its cursor at the end).
 */
fun TextView.setTextIfNotSame(text: CharSequence?) {
    val value = text ?: ""
    if (this.text?.toString() != value.toString()) {
        this.text = value
        if (this is EditText) setSelection(this.text.length)
    }
}

@JvmName("setTextOfViewIfNotSame")
fun setTextIfNotSame(view: TextView, text: CharSequence?) = view.setTextIfNotSame(text)

/**
 * Changes the input type only when it differs: setting it again resets the keyboard.
 */
fun TextView.setInputTypeIfNotSame(type: Int) {
    if (inputType != type) inputType = type
}

@JvmName("setInputTypeOfViewIfNotSame")
fun setInputTypeIfNotSame(view: TextView, type: Int) = view.setInputTypeIfNotSame(type)

package com.talronor.clm.mobileapp.core.util.components

import android.view.KeyEvent

/**
 * Told of the keys pressed while the keyboard is shown.
 */
interface KeyImeChange {
    fun onKeyIme(keyCode: Int, event: KeyEvent?)
}

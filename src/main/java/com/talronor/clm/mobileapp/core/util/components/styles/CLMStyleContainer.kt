/*
 * Keeps styles in a HashMap by key. Re-adding a key replaces its style, and fromKey throws on a
 * key that was never registered.
 */
package com.talronor.clm.mobileapp.core.util.components.styles

abstract class CLMStyleContainer<T : CLMBaseStyle> {
    private val container = HashMap<Int, T>()

    fun addStyles(styles: List<T>) {
        container.putAll(styles.map { it.key to it })
    }

    fun addStyle(style: T) {
        container[style.key] = style
    }

    fun fromKey(key: Int): T {
        return container[key]!!
    }

    fun getAllStyle(): List<T> {
        return container.values.toList()
    }
}

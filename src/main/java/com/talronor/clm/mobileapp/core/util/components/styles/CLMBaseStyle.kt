package com.talronor.clm.mobileapp.core.util.components.styles

/**
 * A style of a component, found in its [CLMStyleContainer] by [key] (its styles_* string id).
 */
abstract class CLMBaseStyle(val key: Int)

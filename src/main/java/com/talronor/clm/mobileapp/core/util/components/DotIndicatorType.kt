/*
 * Names three dot indicator modes: none, slide and switch.
 */
package com.talronor.clm.mobileapp.core.util.components

enum class DotIndicatorType {
    NONE,
    SLIDE,
    SWITCH
}

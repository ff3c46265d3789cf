/*
 * Holds the stepper's starting value, which is also its floor, and an optional ceiling.
 */
package com.talronor.clm.mobileapp.core.util.components.compose

class StepperOption(
    val initStep: Int = 0,
    val maxStep: Int? = null
)

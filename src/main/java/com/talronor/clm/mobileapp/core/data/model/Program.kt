package com.talronor.clm.mobileapp.core.data.model

/**
 * A loyalty program of the tenant. The id of the selected one is kept as the SELECTED_PROGRAM local preference.
 */
open class Program(var id: Long = 0, var name: String = "") {

    companion object {
        const val SELECTED_PROGRAM = "SELECTED_PROGRAM"
    }
}

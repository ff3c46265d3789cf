/*
 * Format codes that a cloud message's format string is compared against when rendering.
 */
package com.talronor.clm.mobile.cloud.communication.data

enum class FormatMessage(val code: String) {
    PLAIN("P"),
    HTML("H")
}

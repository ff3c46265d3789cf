/*
 * Exposes alias length bounds, which may be null, and an alias pattern.
 */
package com.talronor.clm.mobile.cloud.data.model

interface CloudCustomLoginRestriction {
    val aliasMaxLength: Int?
    val aliasMinLength: Int?
    val aliasPattern: String
}

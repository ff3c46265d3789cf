/*
 * Pairs a label's value with its per-language variants in i18n.
 */
package com.talronor.clm.mobile.cloud.parameters

interface CloudMemberLabel {
    val value: String
    val i18n: List<CloudMemberLang>
}

/*
 * Holds one language code and the label value for it.
 */
package com.talronor.clm.mobile.cloud.parameters

interface CloudMemberLang {
    val langCode: String
    val value: String
}

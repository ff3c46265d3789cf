package com.talronor.clm.mobileapp.core.data.model

/**
 * A number the menu shows next to the entry with [tag], such as the basket's item count.
 */
class MenuParameter(val tag: String, val value: Long)

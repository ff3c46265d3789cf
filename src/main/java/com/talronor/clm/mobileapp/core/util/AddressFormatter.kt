/*
 * Renders an address as one line by joining trimmed, non-empty parts with the separators from
 * string resources. The Address overload first merges house and apartment number, then delegates
 * to the overload that takes the parts one by one.
 */
package com.talronor.clm.mobileapp.core.util

import android.content.Context
import com.talronor.clm.mobileapp.core.R
import com.talronor.clm.mobileapp.core.data.model.Address

/**
 * An address on one line: "name, street house/apartment, postal code city". Missing parts are
 * left out together with their separators.
 */
object AddressFormatter {

    @JvmStatic
    fun renderAddress(address: Address, context: Context): String {
        // Blank values are dropped before joining, so house "12" and apartment "3" become "12",
        // separator, "3", while house "12" alone stays "12".
        val house = listOfNotNull(address.house?.takeIf { it.isNotBlank() }, address.apartmentNumber?.takeIf { it.isNotBlank() })
            .joinToString(context.getString(R.string.labels_cma_core_address_apartment_separator))
        // zipCode is used only when postalCode is null, not when postalCode is blank.
        return renderAddress(address.name, address.street, house, address.city, address.postalCode ?: address.zipCode, context)
    }

    @JvmStatic
    fun renderAddress(
        name: String?,
        street: String?,
        house: String?,
        city: String?,
        postalCode: String?,
        context: Context
    ): String {
        val separator = context.getString(R.string.labels_cma_core_address_separator)
        val streetLine = join(" ", street, house)
        val cityLine = join(" ", postalCode, city)
        return join(separator, name, streetLine, cityLine)
    }

    /**
     * Each part is trimmed, and nulls and empty parts are dropped, so a missing street leaves "12"
     * with no stray space and a missing name leaves no leading separator.
     */
    private fun join(separator: String, vararg parts: String?): String =
        parts.mapNotNull { it?.trim()?.takeIf { part -> part.isNotEmpty() } }.joinToString(separator)
}

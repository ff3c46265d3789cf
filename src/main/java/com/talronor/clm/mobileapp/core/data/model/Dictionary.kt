package com.talronor.clm.mobileapp.core.data.model

/**
 * One entry of a server dictionary (countries, genders, languages, point types, ...). domain names the dictionary and
 * id is "code-domain", the key under which the entry is stored.
 */
interface Dictionary {
    var id: String
    var code: String
    var value: String
    var domain: String
    var order: Int
    /**
     * The image of the entry, in dictionaries that picture their entries (transaction and coupon types).
     */
    var imageId: String?
}

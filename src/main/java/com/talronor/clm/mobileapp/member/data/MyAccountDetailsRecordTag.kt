package com.talronor.clm.mobileapp.member.data

/**
 * What an account row stands for. The edit screen receives the tag's name as its route and
 * compares it with toString(), so the names are part of the routing.
 */
enum class MyAccountDetailsRecordTag {
    CHOOSE_PICTURE,
    SALUTATION,
    FULL_NAME,
    FIRST_NAME,
    LAST_NAME,
    USERNAME,
    LOGIN,
    GENDER,
    BIRTH_DATE,
    LANGUAGE,
    EMAIL,
    MOBILE_PHONE_NUMBER,
    MOBILE_PHONE_NUMBER_PREFIX,
    STREET,
    HOUSE_NUMBER,
    APARTMENT_NUMBER,
    CITY,
    POSTAL_CODE,
    REGION,
    COUNTRY,
    ADD_ADDRESS,
    DYNAMIC_ATTRIBUTE,
    DYNAMIC_ATTRIBUTE_NONE_EDITABLE,
    PREDEFINED,
    REQUEST_IDENTIFIER,
    TIERS,
    CHANGE_PASSWORD,
    TERMS,
    TERMS_BASE,
    TERMS_UPDATE,
    LOYALTY,
    THIRD_PARTY,
    MARKETING,
    LOGOUT,
    DELETE_ACCOUNT
}

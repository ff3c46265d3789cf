package com.talronor.clm.mobileapp.core.data.model

/**
 * An amount of points of one point type.
 */
interface BasePoint {
    val points: Long
    val pointType: String
    val pointTypeName: String
}

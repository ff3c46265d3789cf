/*
 * Holds a basket point balance: mutable points and main-balance flag, plus BasePoint's type
 * fields.
 */
package com.talronor.clm.mobileapp.redemption.basket.data

import com.talronor.clm.mobileapp.core.data.model.BasePoint

data class BasketPointBalance (
    override var points: Long,
    override val pointType: String,
    var mainBalance: Boolean,
    override val pointTypeName: String
    ) : BasePoint

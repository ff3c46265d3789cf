package com.talronor.clm.mobileapp.accrual.data.model

import com.talronor.clm.mobileapp.core.data.model.BasePoint

/**
 * Types the points attached to accrual products; their amount can be changed, as a summary adds
 * them up.
 */
interface AccrualProductPoint : BasePoint {
    override var points: Long
}

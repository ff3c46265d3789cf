package com.talronor.clm.mobileapp.accrual.data.model

import com.talronor.clm.mobileapp.core.data.model.BasePoint

/**
 * Adds nothing to BasePoint. It only types the points attached to accrual products.
 */
interface AccrualProductPoint : BasePoint

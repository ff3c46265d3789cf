/*
 * TypeReference that keeps ModelHandler<WrapperListCouponType> fully parameterised, so Kodein can
 * distinguish it from other handlers.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperListCouponType
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.TypeReference

class WrapperListCouponTypeModelHandlerReference : TypeReference<ModelHandler<WrapperListCouponType>>()

package com.talronor.clm.mobile.cloud.enrollment.presentation

import com.github.salomonbrys.kodein.TypeReference

/**
 * Kodein type token used to look up a String binding.
 */
class CloudEnrollAdapterDatePickerLogicInlinedWith1 : TypeReference<String>()

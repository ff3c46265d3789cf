/*
 * Kodein type token naming the biometric contract for instance lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.domain.biometric.BiometricContract
import com.github.salomonbrys.kodein.TypeReference

class BiometricType : TypeReference<BiometricContract.Biometric>()

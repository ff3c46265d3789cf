/*
 * Type token that lets Kodein key and resolve bindings by CLMMapperPredicateViewToDataBase,
 * keeping that type readable at runtime.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.github.salomonbrys.kodein.TypeReference

class CLMMapperPredicateViewToDataBaseTypeReference: TypeReference<CLMMapperPredicateViewToDataBase>() {
}

/*
 * Captures an RxJava Single of String as a Kodein TypeReference.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Single

class StringSingleType : TypeReference<Single<String>>()

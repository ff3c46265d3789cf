/*
 * On each invoke, resolves the untagged social use case and returns the Maybe produced by calling
 * its login with "A" and null.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Maybe

class SocialLoginProvider : (NoArgBindingKodein) -> Maybe<Any> {
  override fun invoke(kodein: NoArgBindingKodein): Maybe<Any> = kodein.kodein.Instance(object : TypeReference<SocialContract.SocialUseCase>() {}, null).login("A", null)
}

/*
 * Kodein type token for MemberContract.ChangePasswordPresenter, carried by the generic superclass
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference

class ChangePasswordPresenterTypeRef : TypeReference<MemberContract.ChangePasswordPresenter>()

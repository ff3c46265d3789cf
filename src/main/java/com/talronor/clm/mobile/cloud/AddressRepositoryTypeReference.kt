/*
 * Defines a Kodein TypeReference naming the address repository type, used for looking that
 * instance up by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.AddressContract
import com.github.salomonbrys.kodein.TypeReference

class AddressRepositoryTypeReference : TypeReference<AddressContract.AddressRepository>()

/*
 * Module-internal Kodein type token for ContactContract.ContactUseCase, captured through the
 * TypeReference superclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.github.salomonbrys.kodein.TypeReference

internal class ContactUseCaseTypeRef : TypeReference<ContactContract.ContactUseCase>()

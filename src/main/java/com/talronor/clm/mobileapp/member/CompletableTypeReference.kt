/*
 * Kodein type key used to look up a Completable binding.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Completable

class CompletableTypeReference : TypeReference<Completable>()

/*
 * Kodein type key for the Retrofit instance that builds REST interfaces.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

import retrofit2.Retrofit

class RetrofitTypeReference : TypeReference<Retrofit>()

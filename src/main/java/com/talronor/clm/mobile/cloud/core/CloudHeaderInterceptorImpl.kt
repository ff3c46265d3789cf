/*
 * An OkHttp interceptor that adds the registered headers to every outgoing request. It then
 * inspects the response headers and sets persistent flags in shared preferences. addHeader
 * registers a header or replaces one by name, and intercept reads the current list on each call.
 * Each flag is written only while its stored value is blank, and the write's Completable is
 * fire-and-forget with errors ignored.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.ClmLogger
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArrayList

class CloudHeaderInterceptorImpl(val sharedPreferencesRepository: Architecture.SharedPreferencesRepository) :
    Architecture.HeaderInterceptor {

    /**
     * CopyOnWriteArrayList lets intercept iterate a snapshot while addHeader changes the list from
     * another thread.
     */
    var headers: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = if (headers.isNotEmpty()) {
            val newRequest = chain.request().newBuilder().apply {
                headers.forEach { header ->
                    addHeader(header.first, header.second)
                }
            }.build()
            chain.proceed(newRequest)
        } else {
            // With no registered headers, the original request goes out unchanged.
            chain.proceed(chain.request())
        }

        ClmLogger.log("x-clm-error" + response.header("x-clm-error"))
        if (response.header("x-clm-error") == CloudErrorSupportedError.GONE) {
            if(sharedPreferencesRepository.getString("IS_MUST_UPDATE_APLLICATION").isNullOrBlank()) {
                sharedPreferencesRepository.putStringCompletable(
                    "IS_MUST_UPDATE_APLLICATION",
                    "true"
                ).subscribeBy(onError = {}, onComplete = {})
            }
        }

        ClmLogger.log("Sunset " + response.header("sunset"))
        // Any value of the sunset header sets the flag; its content is only logged.
        if (response.header("sunset") != null) {
            if (sharedPreferencesRepository.getString("IS_DEPRECATED")
                    .isNullOrBlank()
            ) {
                sharedPreferencesRepository.putStringCompletable(
                    "IS_DEPRECATED",
                    "true"
                ).subscribeBy(onError = {}, onComplete = {})
            }
        }

        return response
    }

    /**
     * Synchronized makes find-remove-add atomic between callers, so each name appears once; adding
     * ("Accept-Language","en") then ("Accept-Language","pl") leaves only the pl pair, now last in
     * the list.
     */
    @Synchronized
    override fun addHeader(header: Pair<String, String>) {
        headers.firstOrNull { header.first == it.first }?.let { headers.remove(it) }
        headers.add(header)
    }
}

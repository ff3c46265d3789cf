/*
 * Adds a stored list of name/value header pairs to each outgoing OkHttp request. addHeader
 * replaces any pair with the same name before appending, so a name added through it appears only
 * once. intercept copies whatever the list holds at that moment into the request.
 */
package com.talronor.clm.mobileapp.core.data.headers

import com.talronor.clm.mobileapp.core.Architecture
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArrayList

class HeaderInterceptorImpl : Architecture.HeaderInterceptor {
    var headers: MutableList<Pair<String, String>> = CopyOnWriteArrayList()

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (headers.isNotEmpty()) {
            val request =
                chain.request().newBuilder()
                    .apply {
                        headers.forEach { header ->
                            addHeader(header.first, header.second)
                        }
                    }
                    .build()
            chain.proceed(request)
        } else {
            chain.proceed(chain.request())
        }
    }

    @Synchronized
    override fun addHeader(header: Pair<String, String>) {
        // Synchronized so that concurrent callers cannot interleave the find, remove and add
        // steps, which could leave two pairs with one name; the copy-on-write list lets intercept
        // iterate safely meanwhile.
        headers.find { it.first == header.first }?.let {
            headers.remove(it)
        }

        headers.add(header)
    }
}

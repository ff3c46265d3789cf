/*
 * Kodein binding that builds the shared Moshi instance. It registers every ModelAdapter from the
 * injected set, then the Realm list factory, then an RFC 3339 adapter for Date.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.repository.local.RealmListJsonAdapterFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter
import java.util.Date

internal object MoshiBinding : (NoArgBindingKodein) -> Moshi {
    override fun invoke(binding: NoArgBindingKodein) : Moshi {
        // Moshi checks adapters in the order they were added. So these model adapters take
        // precedence over the ones registered after them, and their relative order follows the
        // set's iteration order.
        val adaptersSet = binding.instance<Set<ModelAdapter>>()
        return Moshi.Builder()
                .apply {
                    adaptersSet.forEach {
                        add(it)
                    }
                }
                .add(RealmListJsonAdapterFactory())
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .build()
    }
}

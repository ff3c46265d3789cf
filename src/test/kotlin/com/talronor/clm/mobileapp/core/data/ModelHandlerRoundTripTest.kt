/*
 * Checks that an Attribute parsed from JSON by Moshi survives a save into a RealmRepository and a
 * read back as a copy, then serializes to the same fields. The repository receives the Kodein set
 * of ModelAdapter, which here holds only AttributeModelHandler, while Moshi comes from the cloud
 * module's binding.
 */
package com.talronor.clm.mobileapp.core.data

import com.talronor.clm.mobile.cloud.MoshiBinding
import com.talronor.clm.mobileapp.core.data.model.Attribute
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.handlers.AttributeModelHandler
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.setBinding
import com.github.salomonbrys.kodein.singleton
import com.squareup.moshi.Moshi
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

/** A model handler takes a REST model into its stored class and back, for Moshi and for the Realm repository alike. */
class ModelHandlerRoundTripTest {

    @Test
    fun attributeGoesFromJsonThroughTheRepositoryBackToJson() {
        val kodein = Kodein {
            bind() from setBinding<ModelAdapter>()
            bind<ModelAdapter>().inSet() with provider { AttributeModelHandler() }
            bind<Moshi>() with singleton(MoshiBinding)
        }
        val adapter = kodein.instance<Moshi>().adapter(Attribute::class.java)
        val repository = RealmRepository(RealmConfiguration.Builder().name("round-trip").build(), kodein.instance())

        repository.save(adapter.fromJson("""{"code":"AGE","mandatory":true,"valuesList":["18-30","31-50"]}"""))
        val stored = repository.getCopyByCode(Attribute::class.java, "AGE")!!

        // The list values must come back in the same order as in the JSON.
        assertEquals(listOf("18-30", "31-50"), stored.valuesList)
        // Only code, mandatory and valuesList are compared, so other keys the stored class writes
        // out do not change the result.
        assertEquals(mapOf("code" to "AGE", "mandatory" to true, "valuesList" to listOf("18-30", "31-50")),
            (adapter.toJsonValue(stored) as Map<*, *>).filterKeys { it in setOf("code", "mandatory", "valuesList") })
    }
}

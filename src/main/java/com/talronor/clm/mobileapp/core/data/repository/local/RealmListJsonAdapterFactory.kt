package com.talronor.clm.mobileapp.core.data.repository.local

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.realm.RealmList
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Lets Moshi read and write the models' RealmList fields as JSON arrays, each element through the adapter of the
 * list's element type, and the elements of lists typed with a wildcard (? extends T) as T.
 */
class RealmListJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A Kotlin var's List<T> field is List<? extends T> in Java: its elements are read as T.
        if (type is WildcardType) return moshi.adapter<Any?>(type.upperBounds[0], annotations)
        if (annotations.isNotEmpty() || Types.getRawType(type) != RealmList::class.java) return null
        val elementAdapter = moshi.adapter<Any?>(Types.collectionElementType(type, Collection::class.java))
        return object : JsonAdapter<RealmList<Any?>>() {
            override fun fromJson(reader: JsonReader): RealmList<Any?> {
                val list = RealmList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(elementAdapter.fromJson(reader))
                reader.endArray()
                return list
            }

            override fun toJson(writer: JsonWriter, value: RealmList<Any?>?) {
                writer.beginArray()
                value?.forEach { elementAdapter.toJson(writer, it) }
                writer.endArray()
            }
        }.nullSafe()
    }
}

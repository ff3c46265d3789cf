/*
 * Stand-in for Kodein 4.1.0's TypeReference: the library marks it internal in its Kotlin metadata, which
 * Kotlin 2 enforces, and the app subclasses it in over a thousand files. A public copy under the same name:
 * the type it captures is the type argument of the subclass's generic superclass.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.github.salomonbrys.kodein

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeReference<T> : ATypeTypeToken<T>() {
    override val trueType: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

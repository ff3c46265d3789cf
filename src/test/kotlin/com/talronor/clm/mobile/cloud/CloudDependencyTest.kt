package com.talronor.clm.mobile.cloud

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talronor.clm.mobile.puma.PumaApplication
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.ASingleton
import com.github.salomonbrys.kodein.bindings.Binding
import com.github.salomonbrys.kodein.bindings.FactoryBinding
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.bindings.SetBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.IdentityHashMap

/**
 * The cloud module in the container PumaApplication builds: every binding made from one of the pieces
 * CloudDependencyLambda binds is built, and each one that cannot be is named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PumaApplication::class)
class CloudDependencyTest {

    @Test
    fun everyCloudBindingIsBuilt() {
        val app = RuntimeEnvironment.getApplication() as PumaApplication
        val pieces = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        Class.forName("com.talronor.clm.mobile.cloud.CloudDependencyKt").declaredFields
            .filter { it.name.startsWith("cloudDependencyLambda") }
            .forEach { it.isAccessible = true; pieces.add(it.get(null)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "cloud").commitNow() }

        val container = app.kodein.container
        val bound = (container.bindings.values + container.overriddenBindings.values.flatten()).flatMap { it.creators() }
        val unbound = pieces.filter { piece -> bound.none { it === piece } }
        assertTrue("pieces not bound: $unbound", unbound.isEmpty())
        val cloudKeys = container.bindings.filter { (_, binding) -> binding.creators().any { it in pieces } }.keys
        val failures = cloudKeys.mapNotNull { key ->
            try {
                @Suppress("UNCHECKED_CAST")
                val factory = container.nonNullFactory(key as Kodein.Key<Any?, Any>)
                when (val argument = argumentOf(argClass(key.argType), app, activity, fragment)) {
                    NOT_BUILT -> Unit
                    else -> checkNotNull(factory(argument))
                }
                null
            } catch (e: Throwable) {
                generateSequence(e) { it.cause }.last().let { "$key: ${it.javaClass.simpleName}: ${it.message?.lines()?.take(4)}" }
            }
        }
        assertTrue("cloud bindings that cannot be built:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    private fun Binding<*, *>.creators(): List<Any?> = when (this) {
        is ProviderBinding<*> -> listOf(creator)
        is ASingleton<*> -> listOf(creator)
        is FactoryBinding<*, *> -> listOf(creator)
        is SetBinding<*> -> (SetBinding::class.java.getDeclaredField("_set").apply { isAccessible = true }.get(this) as Set<*>)
            .flatMap { (it as Binding<*, *>).creators() }
        else -> emptyList()
    }

    /** The argument's class: Kodein's JVM token is internal to the library, so its type is read reflectively. */
    private fun argClass(token: Any): Class<*>? =
        rawClass(token.javaClass.methods.firstOrNull { it.name == "getType" && it.parameterCount == 0 }?.invoke(token) as? Type)

    private fun rawClass(type: Type?): Class<*>? = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClass(type.rawType)
        else -> null
    }

    /** An argument the test can make for a factory's argument type; a view and its fragment it cannot. */
    private fun argumentOf(type: Class<*>?, app: Context, activity: FragmentActivity, fragment: Fragment): Any? = when {
        type == null -> NOT_BUILT
        type == Unit::class.java -> Unit
        type.isAssignableFrom(app.javaClass) -> app
        type.isAssignableFrom(activity.javaClass) -> activity
        type.isAssignableFrom(Fragment::class.java) -> fragment
        type == String::class.java -> ""
        else -> NOT_BUILT
    }

    private companion object {
        val NOT_BUILT = Any()
    }
}

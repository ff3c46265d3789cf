package com.talronor.clm.mobile.cloud

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.puma.AppHost
import com.talronor.clm.mobile.puma.PumaApplication
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.data.model.realm.PermissionsImpl
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.ASingleton
import com.github.salomonbrys.kodein.bindings.Binding
import com.github.salomonbrys.kodein.bindings.FactoryBinding
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.bindings.SetBinding
import com.github.salomonbrys.kodein.instance
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Collections
import java.util.IdentityHashMap

/**
 * The cloud module in the container PumaApplication builds: every binding made from one of the pieces
 * CloudDependencyLambda binds is built, factories with a plain argument of their type, while a member with an item in
 * the basket uses the app; each one that cannot be built is named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PumaApplication::class)
class CloudDependencyTest {
    private val host = AppHost()
    private lateinit var activity: FragmentActivity
    private var route: Serializable? = null

    @After fun stop() = host.stop()

    @Test
    fun everyCloudBindingIsBuilt() {
        host.server.addMember("ann@example.com", "Secret-1")
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        host.kodein.instance<Architecture.LocalRepository>().save(CloudBasketItemImpl())
        activity = host.activity as FragmentActivity
        val pieces = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        Class.forName("com.talronor.clm.mobile.cloud.CloudDependencyKt").declaredFields
            .filter { it.name.startsWith("cloudDependencyLambda") }
            .forEach { it.isAccessible = true; pieces.add(it.get(null)) }

        val container = (host.app as PumaApplication).kodein.container
        val bound = (container.bindings.values + container.overriddenBindings.values.flatten()).flatMap { it.creators() }
        val unbound = pieces.filter { piece -> bound.none { it === piece } }
        assertTrue("pieces not bound: $unbound", unbound.isEmpty())
        val cloudKeys = container.bindings.filter { (_, binding) -> binding.creators().any { it in pieces } }.keys
        val failures = cloudKeys.mapNotNull { key ->
            try {
                @Suppress("UNCHECKED_CAST")
                val factory = container.nonNullFactory(key as Kodein.Key<Any?, Any>)
                route = ROUTES.entries.firstOrNull { ".${it.key}" in "$key" }?.value
                checkNotNull(factory(argumentOf(typeOf(key.argType))))
                null
            } catch (e: Throwable) {
                generateSequence(e) { it.cause }.last().let { "$key: ${it.javaClass.simpleName}: ${it.message?.lines()?.take(4)}" }
            }
        }
        assertTrue("cloud bindings that cannot be built:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The connected social networks ("allSocial") that the settings read: each subscriber gets them once. */
    @Test
    fun eachSubscriberGetsTheConnectedNetworksOnce() {
        host.server.addMember("ann@example.com", "Secret-1")
        host.server.data["socialAccounts"] = mutableMapOf("A:ann.g@example.com" to "ann@example.com")
        host.logIn("ann@example.com", "Secret-1")
        host.launch()
        val networks = host.kodein.instance<Single<List<String>>>("allSocial")
        repeat(2) {
            val names = networks.test()
            assertEquals(listOf("A"), host.await { names.values().firstOrNull() })
        }
    }

    private fun Binding<*, *>.creators(): List<Any?> = when (this) {
        is ProviderBinding<*> -> listOf(creator)
        is ASingleton<*> -> listOf(creator)
        is FactoryBinding<*, *> -> listOf(creator)
        is SetBinding<*> -> (SetBinding::class.java.getDeclaredField("_set").apply { isAccessible = true }.get(this) as Set<*>)
            .flatMap { (it as Binding<*, *>).creators() }
        else -> emptyList()
    }

    /** The type of a Kodein token: its JVM token is internal to the library, so it is read reflectively. */
    private fun typeOf(token: Any): Type = token.javaClass.methods.first { it.name == "type" && it.parameterCount == 0 }.invoke(token) as Type

    private fun rawClass(type: Type): Class<*> = if (type is ParameterizedType) rawClass(type.rawType) else type as Class<*>

    /**
     * A plain argument of the type as the app hands one in: the application, its main activity, a screen's fragment
     * (nested in another, with its route object), a view (a bottom sheet in a CoordinatorLayout), a registration form
     * for text, empty lists, pairs and weak references of such; a view, presenter or model contract is an object that
     * answers its context and otherwise gives nothing (Rx streams that never emit); another class is built from such.
     */
    private fun argumentOf(type: Type): Any? {
        if (type is WildcardType) return argumentOf(type.upperBounds[0])
        val raw = rawClass(type)
        val parts = (type as? ParameterizedType)?.actualTypeArguments.orEmpty()
        return when {
            raw == Unit::class.java -> Unit
            raw.isPrimitive -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(raw, 1), 0)
            raw.isInstance(host.app) -> host.app
            raw.isInstance(activity) -> activity
            raw == Fragment::class.java -> screenFragment()
            raw.isAssignableFrom(View::class.java) -> View(activity).also {
                CoordinatorLayout(activity).addView(it, CoordinatorLayout.LayoutParams(0, 0).apply { behavior = BottomSheetBehavior<View>() })
            }
            raw == Permissions::class.java -> PermissionsImpl()
            raw == String::class.java -> """{"token":"","socialChannel":""}"""
            raw == Pair::class.java -> Pair(argumentOf(parts[0]), argumentOf(parts[1]))
            raw == WeakReference::class.java -> WeakReference(argumentOf(parts[0]))
            raw.isAssignableFrom(ArrayList::class.java) -> ArrayList<Any>()
            raw.name.startsWith("io.reactivex.") -> raw.getMethod("never").invoke(null)
            raw.isInterface -> Proxy.newProxyInstance(raw.classLoader, arrayOf(raw), InvocationHandler { proxy, method, args ->
                when {
                    method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *args.orEmpty())
                    method.name == "getContext" -> activity
                    method.name == "equals" -> proxy === args[0]
                    method.name == "hashCode" -> System.identityHashCode(proxy)
                    method.name == "toString" -> raw.simpleName
                    method.returnType == Void.TYPE -> null
                    method.returnType.isPrimitive || method.returnType.name.startsWith("io.reactivex.") -> argumentOf(method.returnType)
                    else -> null
                }
            })
            else -> raw.constructors.minBy { it.parameterCount }.let { it.newInstance(*it.genericParameterTypes.map(::argumentOf).toTypedArray()) }
        }
    }

    /** A fragment as BaseFragment makes a screen's (arguments with the route object), nested in a tab host's fragment. */
    private fun screenFragment(): Fragment {
        val host = Fragment().apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(host, null).commitNow()
        return Fragment().apply { arguments = Bundle().apply { putSerializable(BaseFragment.OBJECT_ID, route) } }
            .also { host.childFragmentManager.beginTransaction().add(it, null).commitNow() }
    }

    private companion object {
        /** The route objects of the screens whose view models read one from their fragment, by screen (the basket item's id). */
        val ROUTES = mapOf<String, Serializable>(
            "CloudBasketConfirmation" to arrayListOf<CloudBasketTransactionData>(),
            "CloudBasketDeliveryMethod" to CloudBasketContract.BasketDeliveryArgs(listOf("" to "")),
            "CloudOfferDetails" to Triple<String?, String?, String?>(null, null, null),
            "RewardDetails" to RewardContract.RewardDetailsArgs("")
        )
    }
}

package com.talronor.clm.mobileapp.core.util

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model of the given class kept by the fragment, made on first use with the application
 * and, when given, the argument as constructor parameters.
 */
fun <T : ViewModel> viewModelOf(fragment: Fragment, clazz: Class<T>, argument: Any? = null): T =
        viewModelOf(fragment, fragment.requireActivity().application, clazz, argument)

@JvmName("fragmentViewModelOf")
fun <T : ViewModel> Fragment.viewModelOf(clazz: Class<T>, argument: Any? = null): T =
        viewModelOf(this, clazz, argument)

/**
 * The view model of the given class kept by the activity, shared by its fragments.
 */
@JvmName("activityViewModelOf")
fun <T : ViewModel> FragmentActivity.viewModelOf(clazz: Class<T>, argument: Any? = null): T =
        viewModelOf(this, application, clazz, argument)

private fun <T : ViewModel> viewModelOf(owner: ViewModelStoreOwner, app: Application, clazz: Class<T>, argument: Any?): T =
        ViewModelProvider(owner, ArgumentViewModelFactory(app, argument)).get(clazz)

/**
 * Calls the view model's constructor that takes the application and, when there is one, the
 * argument.
 */
private class ArgumentViewModelFactory(val app: Application, val argument: Any?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructors = modelClass.constructors.filter { it.parameterTypes.firstOrNull()?.isInstance(app) == true }
        val constructor = if (argument == null) {
            constructors.firstOrNull { it.parameterCount == 1 }
                    ?: constructors.first { it.parameterCount == 2 && !it.parameterTypes[1].isPrimitive }
        } else {
            constructors.first { it.parameterCount == 2 && boxed(it.parameterTypes[1]).isInstance(argument) }
        }
        val parameters = if (constructor.parameterCount == 1) arrayOf<Any?>(app) else arrayOf(app, argument)
        @Suppress("UNCHECKED_CAST")
        return constructor.newInstance(*parameters) as T
    }

    private fun boxed(type: Class<*>): Class<*> = if (type.isPrimitive) type.kotlin.javaObjectType else type
}

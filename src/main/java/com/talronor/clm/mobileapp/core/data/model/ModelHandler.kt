package com.talronor.clm.mobileapp.core.data.model

/**
 * Converts the REST form of model [T] to and from the stored class (as a [ModelAdapter]), creates new ones, and
 * carries the values that only the app keeps (a wishlist flag, details fetched separately) from a stored model onto a
 * freshly fetched one before it replaces the stored one.
 */
interface ModelHandler<T> : ModelAdapter {

    fun instantiate(): T

    /**
     * Copies the values that only the app sets from [old] (stored) onto [new] (fetched). Nothing by default.
     */
    fun rewriteLocalAttributes(old: T, new: T) {
    }

    /**
     * Copies the values that only a details request gives from [old] (stored) onto [new] (fetched from a list).
     * Nothing by default.
     */
    fun rewriteDetailsAttributes(old: T, new: T) {
    }
}

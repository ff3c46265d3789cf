/*
 * A file-private Throwable handler whose invoke does nothing with the error.
 */
package com.talronor.clm.mobile.cloud

private object GoToShopErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}

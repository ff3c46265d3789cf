/*
 * A file-private object whose no-argument invoke does nothing.
 */
package com.talronor.clm.mobile.cloud

private object GoToShopAction : () -> Unit {
    override fun invoke() {

    }
}

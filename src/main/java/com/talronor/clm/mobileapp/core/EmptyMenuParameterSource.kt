/*
 * Menu parameter source whose Single emits an empty list as soon as it is subscribed to.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.MenuParameter
import io.reactivex.Single

internal class EmptyMenuParameterSource : MenuContract.MenuParameterSource {

    override fun getMenuParameters(): Single<List<MenuParameter>> = Single.just(emptyList())
}

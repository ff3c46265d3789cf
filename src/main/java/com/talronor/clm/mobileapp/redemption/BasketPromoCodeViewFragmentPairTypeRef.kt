/*
 * Kodein type key for a BasketPromoCodeView paired with its Fragment; subclassing keeps both
 * generic arguments.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketPromoCodeViewFragmentPairTypeRef: TypeReference<Pair<BasketContract.BasketPromoCodeView, Fragment>>() {}

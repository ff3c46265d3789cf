/*
 * Kodein type key for a BasketCommentView paired with its Fragment; subclassing keeps both generic
 * arguments.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketCommentViewFragmentPairTypeRef: TypeReference<Pair<BasketContract.BasketCommentView, Fragment>>() {}

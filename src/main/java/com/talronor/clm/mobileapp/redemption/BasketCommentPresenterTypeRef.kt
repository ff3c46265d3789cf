/*
 * Kodein type key for the concrete BasketCommentPresenter class, kept through the type argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.comment.BasketCommentPresenter
import com.github.salomonbrys.kodein.TypeReference

class BasketCommentPresenterTypeRef: TypeReference<BasketCommentPresenter>() {}

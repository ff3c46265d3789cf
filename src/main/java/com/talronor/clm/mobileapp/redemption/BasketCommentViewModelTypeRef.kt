/*
 * Kodein type key for the concrete BasketCommentViewModel, kept through the type argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.comment.BasketCommentViewModel
import com.github.salomonbrys.kodein.TypeReference

class BasketCommentViewModelTypeRef: TypeReference<BasketCommentViewModel>() {}

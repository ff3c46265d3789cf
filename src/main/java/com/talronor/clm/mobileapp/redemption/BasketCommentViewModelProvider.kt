/*
 * Creates the basket comment view model for a fragment through viewModelOf, passing the reward
 * code taken from the fragment's OBJECT_ID argument.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.basket.presentation.comment.BasketCommentViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object BasketCommentViewModelProvider : (BindingKodein, Fragment) -> BasketCommentViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): BasketCommentViewModel {
        // Falls back to an empty id when the fragment has no object id argument
        val rewardCode = fragment.arguments?.getString(BaseFragment.OBJECT_ID).orEmpty()
        // The fragment, the class and the code are handed to viewModelOf. A missing arguments
        // bundle or key gives an empty string here, never null.
        return viewModelOf(fragment, BasketCommentViewModel::class.java, rewardCode)
    }

}

/*
 * Builds a reward comment presenter for a Kodein factory binding from a view and fragment pair.
 * Each collaborator is resolved from the container in its own context.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardCommentPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object RewardCommentPresenterProvider : (BindingKodein, Pair<RewardContract.RewardCommentView, Fragment>) -> RewardCommentPresenter {
    override fun invoke(kodein: BindingKodein, dependency: Pair<RewardContract.RewardCommentView, Fragment>): RewardCommentPresenter {
        val (view, fragment) = dependency

        // Unlike the basket presenters, the second argument here has no context and the third is
        // resolved with the fragment. The fourth uses the view as Architecture.CustomView context.
        return RewardCommentPresenter(
                view,
                kodein.instance(),
                kodein.with(fragment).instance(),
                // The event handler is bound per custom view
                kodein.with<Architecture.CustomView>(view).instance()
        )
    }
}

/*
 * Kodein factory that takes the SearchArgs parcelable stored under BaseFragment.OBJECT_ID in the
 * Fragment's arguments and hands it, with the SearchViewModel class, to viewModelOf on that
 * Fragment.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.search.SearchViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object SearchViewModelFactory : (BindingKodein, Fragment) -> SearchViewModel {

    /**
     * A missing arguments Bundle or a missing entry under that key makes the non-null assertion
     * throw NullPointerException.
     */
    override fun invoke(kodein: BindingKodein, arg: Fragment): SearchViewModel =
            arg
                    .arguments
                    ?.getParcelable<SearchContract.SearchArgs>(BaseFragment.OBJECT_ID)!!
                    .let {
                        arg.viewModelOf<SearchViewModel>(SearchViewModel::class.java, it)
                    }
}

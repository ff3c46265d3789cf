/*
 * Kodein factory that reads the SearchQuery parcelable stored under BaseFragment.OBJECT_ID in the
 * Fragment's arguments and passes it, with the SearchResultViewModel class, to viewModelOf on that
 * Fragment.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.search.SearchResultViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object SearchResultViewModelFactory : (BindingKodein, Fragment) -> SearchResultViewModel {

    /**
     * If the Fragment has no arguments Bundle or no query under that key, the non-null assertion
     * throws NullPointerException.
     */
    override fun invoke(kodein: BindingKodein, arg: Fragment): SearchResultViewModel =
            arg
                    .arguments
                    ?.getParcelable<SearchContract.SearchQuery>(BaseFragment.OBJECT_ID)!!
                    .let {
                        arg.viewModelOf<SearchResultViewModel>(SearchResultViewModel::class.java, it)
                    }
}

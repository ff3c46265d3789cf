/*
 * A frame layout that hosts the scanner, with its presenter taken straight from the container
 * rather than keyed by a view and fragment pair.
 */
package com.talronor.clm.mobileapp.media.scanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.media.R
import com.talronor.clm.mobileapp.media.scanner.presentation.ScannerPresenter
import com.github.salomonbrys.kodein.instance

/**
 * The camera preview for scanning codes.
 */
class ScannerScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Architecture.Screen<ScannerPresenter>, BaseView {

    /**
     * Null until inject runs.
     */
    override var presenter: ScannerPresenter? = null

    override fun inject(fragment: BaseFragment) {
        // The fragment is not used: ScannerPresenter is bound with a provider, so each inject
        // builds a new presenter.
        presenter = injector(context).instance()
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_scanner)
    }
}

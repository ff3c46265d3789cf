/*
 * Supplies a ClmDateFormatter on demand from the context's Kodein injector, using the untagged
 * binding.
 */
package com.talronor.clm.mobile.rankings.presentation

import android.content.Context
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.KodeinAwareBase

internal class RankingDateFormatterProvider(private val context: Context) : Function0<ClmDateFormatter> {
    /**
     * The lookup runs again on every call, and an injector that is not a KodeinAwareBase fails the
     * cast.
     */
    override fun invoke(): ClmDateFormatter =
        (injector(context) as KodeinAwareBase).kodein.Instance(ClmDateFormatterTypeReference(), null)
}

/*
 * Kodein type token for the Fragment argument that the invoice view model factory receives.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

class AddInvoicePresenterFragmentType : TypeReference<Fragment>()

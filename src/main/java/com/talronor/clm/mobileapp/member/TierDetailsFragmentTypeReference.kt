/*
 * Keys the Fragment argument given to the tier details view-model factory.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment

import com.github.salomonbrys.kodein.TypeReference

class TierDetailsFragmentTypeReference : TypeReference<Fragment>()

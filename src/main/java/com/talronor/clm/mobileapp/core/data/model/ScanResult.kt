package com.talronor.clm.mobileapp.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A code the scanner read.
 */
@Parcelize
class ScanResult(val code: String) : Parcelable

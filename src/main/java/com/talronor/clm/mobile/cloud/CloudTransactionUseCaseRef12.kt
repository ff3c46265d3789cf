package com.talronor.clm.mobile.cloud

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures Context as a type argument, so it can be read at runtime.
 */
class CloudTransactionUseCaseRef12 : TypeReference<Context>()

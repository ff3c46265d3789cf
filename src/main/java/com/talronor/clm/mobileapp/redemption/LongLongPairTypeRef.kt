/*
 * Kodein type key for a Pair of two Longs; subclassing keeps both arguments.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

class LongLongPairTypeRef: TypeReference<Pair<Long, Long>>() {}

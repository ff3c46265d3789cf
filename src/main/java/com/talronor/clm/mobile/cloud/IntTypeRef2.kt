/*
 * Type token letting Kodein bind or retrieve an Int by type.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

class IntTypeRef2 : TypeReference<Int>()

/*
 * Kodein type token resolving the Application whose resources decide which reward tabs appear.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application

import com.github.salomonbrys.kodein.TypeReference

class RewardTabsApplicationTypeRef : TypeReference<Application>()

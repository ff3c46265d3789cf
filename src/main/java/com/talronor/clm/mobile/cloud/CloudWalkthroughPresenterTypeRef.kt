/*
 * Kodein type token for CloudWalkthroughPresenter, captured via an anonymous TypeReference
 * subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudWalkthroughPresenterTypeRef = object : TypeReference<CloudWalkthroughPresenter>() {}

/*
 * Kodein type token naming the AppCompatActivity binding despite generic erasure.
 */
package com.talronor.clm.mobile.cloud

import androidx.appcompat.app.AppCompatActivity

import com.github.salomonbrys.kodein.TypeReference

class ContentDownloaderActivityTypeRef : TypeReference<AppCompatActivity>()

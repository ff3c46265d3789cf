/*
 * Kodein type token for the Realm RealmConfiguration class, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

import io.realm.RealmConfiguration

class RealmConfigurationType : TypeReference<RealmConfiguration>()

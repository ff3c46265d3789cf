/*
 * Realm implementation of AuthenticationData holding the access and refresh tokens, token type and
 * an optional expiry time, with the primary key defaulting to SINGLETON_ID, so saves that keep the
 * default id target one record.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.AuthenticationData
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AuthenticationDataImpl(
  @PrimaryKey
  var id:  Long = SINGLETON_ID,
  override var access_token:  String  = "",
  override var token_type:  String = "",
  override var refresh_token:  String  = "",
  override var expired_token_time:  Long? = null
): AuthenticationData, RealmObject()

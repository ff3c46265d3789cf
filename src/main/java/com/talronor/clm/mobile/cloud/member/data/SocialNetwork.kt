/*
 * Read-only contract exposing a nullable social account id and network name.
 */
package com.talronor.clm.mobile.cloud.member.data

interface SocialNetwork {
    val socialId: String?
    val socialNetwork: String?
}

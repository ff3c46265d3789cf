/*
 * Request body for closing an account: a fraud flag and an optional reason.
 */
package com.talronor.clm.mobile.cloud.member.data

class CloudCloseAccount(val fraud: Boolean, val reason: String?)

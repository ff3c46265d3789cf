/*
 * Declares mutable login state; firebaseToken and programId may be null.
 */
package com.talronor.clm.mobileapp.core.data.model

interface UserLoginDetails {
    var firebaseToken: String?
    var loggedIn: Boolean
    var login: String
    var programId: Long?
}

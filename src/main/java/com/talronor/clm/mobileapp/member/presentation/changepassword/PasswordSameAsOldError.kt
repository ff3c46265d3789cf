package com.talronor.clm.mobileapp.member.presentation.changepassword

import com.talronor.clm.mobileapp.core.data.model.error.ApiError

/**
 * The server refused a new password that equals the current one.
 */
class PasswordSameAsOldError(apiError: ApiError? = null) : ApiError(apiError)

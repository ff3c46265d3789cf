/*
 * Turns a Retrofit HttpException into a more specific Throwable, chosen first by HTTP status and
 * then by the error code parsed from the response body. Status 401 and 500 always parse the body.
 * Any other status falls back to the original exception when parsing throws. The parsed ApiError's
 * error string picks a subclass, and an unknown code returns the parsed ApiError itself.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.login.CloudPasswordExpiredError
import com.talronor.clm.mobile.cloud.terms.CloudTaCNotAcceptedError
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.domain.ErrorHandler
import com.talronor.clm.mobileapp.member.presentation.changepassword.PasswordSameAsOldError
import retrofit2.HttpException

class CloudErrorHandler(tokenRepository: Architecture.TokenRepository, router: Architecture.Router) :
    ErrorHandler(tokenRepository, router) {

    /**
     * Error code matched in the non-401/500 branch; it is an instance property, not a const, so
     * each handler holds its own copy.
     */
    val TRN_NOT_ENOUGH_POINTS_OF_TYPE = "TRN_NOT_ENOUGH_POINTS_OF_TYPE"

    override fun mapApiError(it: HttpException): Throwable {
        return when (it.code()) {
            401 -> {
                // Called for every 401 before the body is read, whatever error code the body turns
                // out to hold.
                tokenRepository.requestUpdate()
                val apiError = apiErrorAdapter.fromJson(it.response()?.errorBody()!!.string())!!
                when (apiError.error) {
                    ApiError.INVALID_TOKEN -> ApiError.InvalidToken(apiError)
                    "CUSTOMER_PASSWORD_EXPIRED" -> CloudPasswordExpiredError(apiError)
                    else -> ApiError.ValidationError(apiError).apply {
                        // Uses the first violation's message when there is one, else keeps the
                        // server message; violations ["Too short", "Missing digit"] give "Too
                        // short".
                        message = violations?.firstOrNull()?.message ?: message
                    }
                }
            }

            500 -> {
                val apiError = apiErrorAdapter.fromJson(it.response()?.errorBody()!!.string())!!
                ApiError.ValidationError(apiError).apply {
                    message = violations?.firstOrNull()?.message ?: message
                }
            }
            else -> {
                // Only this branch guards parsing; the return inside catch is a non-local return,
                // so mapApiError hands back the untouched HttpException.
                val apiError = try {
                    apiErrorAdapter.fromJson(it.response()?.errorBody()!!.string())!!
                } catch (e: Throwable) {
                    return it
                }
                when (apiError.error) {
                    // Same GONE constant that CloudHeaderInterceptorImpl compares with the
                    // x-clm-error response header.
                    CloudErrorSupportedError.GONE -> CloudErrorSupportedError(apiError)
                    ApiError.INVALID_TOKEN, ApiError.TOKEN_EXPIRED -> ApiError.InvalidToken(apiError)
                    ApiError.INVALID_GRANT -> ApiError.InvalidGrant(apiError.error, apiError.message)
                    // Builds a multi-line message; message "Invalid" plus one violation "required"
                    // at path "email" gives "Invalid \nrequired violation path: email\n".
                    ApiError.VALIDATION_ERROR -> ApiError.ValidationError(apiError).apply {
                        val builder = StringBuilder()
                        builder.appendLine("$message ")
                        violations?.forEach { violation ->
                            builder.appendLine("${violation.message} violation path: ${violation.path}")
                        }
                        message = builder.toString()
                    }
                    // The server message is kept as it is here, unlike the status-500 branch,
                    // which swaps in the first violation's message.
                    ApiError.INTERNAL_SERVER -> ApiError.ValidationError(apiError)
                    TRN_NOT_ENOUGH_POINTS_OF_TYPE -> ApiError.ValidationError(apiError).apply {
                        message = violations?.firstOrNull()?.message ?: message
                    }
                    "CUSTOMER_TC_NOT_ACCEPTED" -> CloudTaCNotAcceptedError(apiError)
                    "CUSTOMER_PASSWORD_EXPIRED" -> CloudPasswordExpiredError(apiError)
                    "CUSTOMER_NEW_PASSWORD_MATCHES_OLD" -> PasswordSameAsOldError(apiError)
                    else -> apiError
                }
            }
        }
    }

}

package com.talronor.clm.mobileapp.core.data.model.error

/**
 * An error the REST server reported in its body: {"error": code, "message": text, "violations": [{path, message}]}.
 * ErrorHandler parses it as [UnknownError] and turns the codes it acts on into the nested kinds.
 */
open class ApiError(
    val error: String? = null,
    override var message: String? = null,
    val violations: List<Violation>? = null
) : RuntimeException() {

    constructor(apiError: ApiError?) : this(apiError?.error, apiError?.message, apiError?.violations)

    /** A field that failed validation, as path and reason. */
    class Violation(val path: String = "", val message: String = "")

    /** The error body as parsed. */
    class UnknownError : ApiError()

    /** A request the server refused as invalid; message says why. */
    class ValidationError(apiError: ApiError) : ApiError(apiError)

    /** The access token was invalid or expired: the request is retried after a token refresh. */
    class InvalidToken(apiError: ApiError) : ApiError(apiError)

    /** Wrong credentials or refresh token. */
    class InvalidGrant(error: String?, message: String?) : ApiError(error, message)

    companion object {
        const val INVALID_TOKEN = "invalid_token"
        const val TOKEN_EXPIRED = "token_expired"
        const val INVALID_GRANT = "invalid_grant"
        const val VALIDATION_ERROR = "validation_error"
        const val INTERNAL_SERVER = "internal_server_error"
    }
}

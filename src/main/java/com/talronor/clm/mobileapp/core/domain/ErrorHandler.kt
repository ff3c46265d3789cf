/*
 * Maps errors from Rx streams into the app's own error types and retries work that failed because
 * of an invalid token. Each handle*Error transformer passes any error through handleError, which
 * unwraps a CompositeException holding a single error and then sorts it: I/O failures become
 * ConnectionError, and HTTP failures go to mapApiError, which decodes the response body into an
 * ApiError subtype. After that mapping, retryWhen asks tokenRepository for an update and
 * resubscribes on ApiError.InvalidToken, up to RETRIES_ON_INVALID_TOKEN times.
 */
package com.talronor.clm.mobileapp.core.domain

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.error.ApiError
import com.talronor.clm.mobileapp.core.data.model.error.ConnectionError
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

open class ErrorHandler(
    protected val tokenRepository: Architecture.TokenRepository,
    val router: Architecture.Router
) : Architecture.ErrorHandler {

    /**
     * Cap on token-refresh retries. The retry functions compare the running count against it, so
     * counts 0, 1 and 2 retry and a count of 3 rethrows.
     */
    protected val RETRIES_ON_INVALID_TOKEN = 3
    /**
     * Built once per handler and shared by every mapApiError call to decode an error response
     * body.
     */
    protected val apiErrorAdapter: JsonAdapter<ApiError.UnknownError> =
        Moshi.Builder().build().adapter(ApiError.UnknownError::class.java)

    /**
     * Mapping runs before retryWhen, so the retry function sees ApiError.InvalidToken rather than
     * the raw HttpException.
     */
    override fun <T> handleFlowableError(): FlowableTransformer<T, T> {
        return FlowableTransformer { flowable ->
            flowable
                .onErrorResumeNext { exception: Throwable -> Flowable.error<T>(handleError(exception)) }
                .retryWhen(applyRetryIfInvalidTokenException())
        }
    }

    /**
     * Observable.retryWhen needs an Observable-based handler, so this transformer uses
     * applyRetryIfInvalidTokenExceptionObservable.
     */
    override fun <T> handleObservableError(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable
                .onErrorResumeNext( { exception: Throwable -> Observable.error<T>(handleError(exception)) })
                .retryWhen(applyRetryIfInvalidTokenExceptionObservable())
        }
    }

    /**
     * In RxJava 2, Completable, Single and Maybe all take a Flowable-based handler in retryWhen,
     * so they share the Flowable retry function.
     */
    override fun handleErrorOnCompletable(): CompletableTransformer {
        return CompletableTransformer { completable ->
            completable
                .onErrorResumeNext({ exception: Throwable -> Completable.error(handleError(exception)) })
                .retryWhen(applyRetryIfInvalidTokenException())
        }
    }

    override fun <T> handleSingleError(): SingleTransformer<T, T> {
        return SingleTransformer { single ->
            single
                .onErrorResumeNext({ exception: Throwable -> Single.error<T>(handleError(exception)) })
                .retryWhen(applyRetryIfInvalidTokenException())
        }
    }

    override fun <T> handleMaybeError(): MaybeTransformer<T, T> {
        return MaybeTransformer { maybe ->
            maybe
                .onErrorResumeNext({ exception: Throwable -> Maybe.error<T>(handleError(exception)) })
                .retryWhen(applyRetryIfInvalidTokenException())
        }
    }

    private fun handleError(exception: Throwable): Throwable {
        val throwable = extractException(exception)
        return parseError(throwable)
    }

    private fun extractException(exception: Throwable): Throwable =
        if (exception is CompositeException && exception.exceptions.size == 1) {
            ClmLogger.log("LOGGGIN extractException[0] ${exception.exceptions[0].message}")
            exception.exceptions[0]
        } else {
            ClmLogger.log("LOGGGIN extractException ${exception.message}")
            exception
        }

    private fun parseError(exception: Throwable): Throwable =
        if (exception is UnknownHostException || exception is IOException) {
            ConnectionError(exception)
        } else if (exception is HttpException) {
            ClmLogger.log("LOGGGIN mapApiError[0] ${exception.response()}")
            mapApiError(exception)
        } else
            exception

    override fun mapApiError(it: HttpException): Throwable {
        // A 500 response requests a token update and is always reported as a ValidationError built
        // from the decoded body.
        if (it.code() == 500) {
            tokenRepository.requestUpdate()
            val apiError = apiErrorAdapter.fromJson(it.response()!!.errorBody()!!.string())!!
            val validationError = ApiError.ValidationError(apiError)
            // The first violation, if there is one, sets the message as path and text. For
            // example, path email and message required give "email - required".
            validationError.violations?.firstOrNull()?.let { validationError.message = "${it.path} - ${it.message}" }
            return validationError
        } else {
            // If the body cannot be read or decoded, the original HttpException is returned
            // unchanged.
            val apiError = try {
                apiErrorAdapter.fromJson(it.response()!!.errorBody()!!.string())!!
            } catch (e: Throwable) {
                return it
            }

            // Maps the decoded error code to a typed error. Invalid and expired tokens both become
            // InvalidToken, the only type the retry functions act on.
            return when {
                ApiError.INVALID_TOKEN == apiError.error || ApiError.TOKEN_EXPIRED == apiError.error -> {
                    ApiError.InvalidToken(apiError)
                }
                ApiError.INVALID_GRANT == apiError.error -> {
                    ApiError.InvalidGrant(apiError.error, apiError.message)
                }
                ApiError.VALIDATION_ERROR == apiError.error -> {
                    val validationError = ApiError.ValidationError(apiError)
                    validationError.violations?.firstOrNull()?.let { validationError.message = "${it.path} - ${it.message}" }
                    validationError
                }
                apiError.error == "TRN_INVALID_COUPON" -> {
                    ApiError.ValidationError(apiError)
                }
                // An internal-server code on a non-500 status also becomes a ValidationError, but
                // without the violation message.
                ApiError.INTERNAL_SERVER == apiError.error -> {
                    return ApiError.ValidationError(apiError)
                }
                else -> apiError
            }
        }
    }

    // Retries on invalid token errors, requesting a token update before each retry
    open fun applyRetryIfInvalidTokenException(): (Flowable<Throwable>) -> Flowable<Int> =
        { flowable ->
            flowable.scan(0) { errorCount, error ->
                val ex = when (error) {
                    is CompositeException -> {
                        // For a CompositeException, only the last inner error decides whether to
                        // retry.
                        error.exceptions.last()
                    }
                    else -> error
                }
                // Each retry adds one to the count. Once the count reaches
                // RETRIES_ON_INVALID_TOKEN, or for any other error type, the error is thrown,
                // which ends the retries with that error.
                if (ex is ApiError.InvalidToken && errorCount < RETRIES_ON_INVALID_TOKEN) {
                    tokenRepository.requestUpdate()
                    errorCount + 1
                } else {
                    throw ex
                }
            }
        }

    open fun applyRetryIfInvalidTokenExceptionObservable(): (Observable<Throwable>) -> Observable<Int> =
        { flowable ->
            flowable.scan(0) { errorCount, error ->
                val ex = when (error) {
                    is CompositeException -> {
                        error.exceptions.last()
                    }
                    else -> error
                }
                // Uses the same counting as the Flowable version, applied to an Observable error
                // stream.
                if (ex is ApiError.InvalidToken && errorCount < RETRIES_ON_INVALID_TOKEN) {
                    tokenRepository.requestUpdate()
                    errorCount + 1
                } else {
                    throw ex
                }
            }
        }
}

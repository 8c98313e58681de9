package com.alrolio.base.datahandling

import com.alrolio.base.api.model.Error
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * Turns a Retrofit call into Results: each body becomes a Result with data, and a failed call
 * becomes a Result with the app's Error, so observers get both through onNext.
 */
fun <T> Observable<T>.retrofitResponseToResult(): Observable<Result<T>> =
    map { Result<T>(it, null) }
        .onErrorReturn { Result<T>(null, it.toError()) }

private val errorAdapter by lazy {
    Moshi.Builder()
        .add(FieldNameAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(Error::class.java)
}

/**
 * An HTTP error gives the Error in its body, with the HTTP status as the code when the body has
 * none; any other failure gives an Error carrying only its message.
 */
fun Throwable.toError(): Error {
    if (this is HttpException) {
        val body = try {
            response()?.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
        } catch (e: Exception) {
            null
        }
        return Error(body?.errorCode ?: code(), body?.message ?: message(), body?.updateUrl, body?.title)
    }
    return Error(null, message, null, null)
}

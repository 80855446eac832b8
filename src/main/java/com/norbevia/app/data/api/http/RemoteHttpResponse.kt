/*
 * Runs a Fuel request inside an RxJava Observable and returns its body as a string, as raw bytes
 * or as an object parsed by Gson. asObject builds on asString, and both asString and asBytes go
 * through wrap. wrap makes the call when subscribed, emits one value and completes on success, and
 * turns a failure into an error. asString first passes any non-successful status to
 * handleStatusRequest, which writes a readable message but keeps the response, so wrap can still
 * try to read the server's error body.
 */
package com.norbevia.app.data.api.http

import com.norbevia.app.data.api.dto.response.ErrorResponseDTO
import com.norbevia.app.domain.presentation.exceptions.ParseException
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.isSuccessful
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import io.reactivex.Observable
import kotlin.reflect.KClass

class RemoteHttpResponse(private val request: Request, private val gson: Gson) : HttpResponse {
    override fun <T : Any> asObject(clazz: KClass<T>): Observable<T> {
        // Any failure to parse the body, including a type mismatch, becomes a ParseException that
        // names only the last path segment, for example "users" for /api/v1/users.
        return this.asString().map<T> { it ->
            return@map try {
                gson.fromJson<T>(it, clazz.java)
            } catch (t: Throwable) {
                val path = this@RemoteHttpResponse.request.url.path
                val pathResource = path.split("/").last()
                throw ParseException("Error when transforming data : $pathResource ")
            }
        }
    }

    override fun asBytes(): Observable<ByteArray> {
        return this.wrap { request.response().third }
    }

    override fun asString(): Observable<String> {
        return this.wrap {
            val response = request.responseString()

            if (!response.second.isSuccessful) {
                // A request that got no answer keeps Fuel's own failure, whose cause (such as a
                // refused token refresh) the error handlers look for.
                if (response.second.statusCode == -1 && response.third is Result.Failure) return@wrap response.third
                // Every other non-successful response is rebuilt with a message chosen from its
                // status code.
                return@wrap handleStatusRequest(response.second, response.first)
            }

            return@wrap if (response.second.isSuccessful) {
                response.third
            } else {
                Result.error(FuelError.wrap(Throwable("Error while Parsing JSON")))
            }
        }
    }

    /**
     * The failure keeps the response, so its body can still be read as an ErrorResponseDTO.
     */
    private fun handleStatusRequest(
        response: Response,
        request: Request
    ): Result.Failure<FuelError> {
        val path = request.url.path
        val pathResource = path.split("/")

        // The message ends with the last path segment: a 500 on /api/orders gives "An Internal
        // error happened on the server : orders".
        val message = when (response.statusCode) {
            404 -> "Server not found"
            -1  -> "Server was not reachable"
            400 -> "An error happened on the server"
            401 -> {
                // A 401 on a path ending in "token" means the login was refused, so it returns its
                // own message without the path suffix.
                if (pathResource.last() == "token") {
                    return Result.error(FuelError.wrap(Throwable("Incorrect email or password"), response))
                }
                "Authorization failed"
            }
            500 -> "An Internal error happened on the server"
            else -> "Generic Server Error"
        }


        return Result.error(FuelError.wrap(Throwable("$message : ${pathResource.last()}"), response))
    }

    private fun <T : Any> wrap(getResult: () -> Result<T, FuelError>): Observable<T> {
        return Observable.create<T> {
            try {
                val result = getResult()

                // Nothing is emitted once the subscriber has disposed, although the request has
                // already run.
                if (it.isDisposed) return@create
                if (result is Result.Failure) {
                    try {
                        // The failure's body is read as an ErrorResponseDTO, and its error field
                        // is used before errorCode. If the body cannot be parsed, the original
                        // FuelError is emitted instead.
                        val error = gson.fromJson(
                            result.error.errorData.toString(Charsets.UTF_8),
                            ErrorResponseDTO::class.java
                        )
                        it.onError(
                            HttpResponse.ServerError(
                                error.error ?: error.errorCode
                            )
                        )
                    } catch (t: Throwable) {
                        it.onError(result.error)
                    }
                }
                if (result is Result.Success) {
                    it.onNext((result as Result.Success<T>).value)
                }
                // After onError this call has no effect, because the create emitter ignores events
                // once it has terminated.
                it.onComplete()
            } catch (t: Throwable) {
                // A throwable without a cause is emitted as it is.
                if (t.cause != null) {
                    // Exceptions thrown while running the request are unwrapped one level, so
                    // subscribers see the underlying cause.
                    it.onError(t.cause!!)
                } else {
                    it.onError(t)
                }
            }
        }
    }
}

/*
 * Adds headers to each request that identify the app, its build and the Android device, then hands
 * the request to the next transformer. It also prints a line to standard output every time it
 * runs.
 */
package com.norbevia.app.data.api.interceptor

import com.github.kittinunf.fuel.core.Request

class HeadersInterceptor(
    private val appIsClient : Boolean,
    private val appName: String,
    private val appVersion: String,
    private val appBuild: String,
    private val apiVersion: String,
    private val deviceVersion: String
) : ((Request) -> Request) -> ((Request) -> Request) {

    override fun invoke(transformer: (Request) -> Request): (Request) -> Request = {
        System.out.println("#HEADER -> UPDATE HEADERS")
        transformer(modify(it))
    }

    // ========================
    // == Headers
    // ========================

    private val defaultKeys = arrayOf(
        "X-App-Type",
        "X-App-Name",
        "X-Mobile-App-Version",
        "X-App-Build-Number",
        "X-Device-Version",
        "X-Device-Platform"
    )

    private fun modify(request: Request): Request {
        // The listed keys are cleared first so each one carries only the value set here.
        // X-App-Version, which is set from apiVersion, is not in this list.
        for (key in this.defaultKeys) request.headers.remove(key) // Remove default headers

        // When appIsClient is true this sends Member-App, otherwise Coach-App. A deviceVersion of
        // "13" becomes "Android 13".
        var request = request.appendHeader("X-App-Type",            if (appIsClient) "Member-App" else "Coach-App")
        request = request.appendHeader("X-App-Name",                appName)
        request = request.appendHeader("X-App-Version",             apiVersion)
        request = request.appendHeader("X-Mobile-App-Version",      appVersion)
        request = request.appendHeader("X-App-Build-Number",        appBuild)
        request = request.appendHeader("X-Device-Version",          "Android $deviceVersion")
        request = request.appendHeader("X-Device-Platform",         "android")

        return request
    }
}

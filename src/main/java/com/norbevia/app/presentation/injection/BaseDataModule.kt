/*
 * Koin module that builds the HTTP layer: a header interceptor, a basic-auth interceptor, a token
 * interceptor, one shared Gson, and Fuel managers. The "auth" and "main" managers each take their
 * own fresh "base" manager. Each sets the base path and adds its auth interceptor before the
 * header interceptor, so one manager's interceptors never reach the other. The "mocked" client
 * needs Gson and a Logger. The "external" client runs over a bare manager.
 */
package com.norbevia.app.presentation.injection

import android.graphics.Bitmap
import android.os.Build
import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.http.MockedHttpClient
import com.norbevia.app.data.api.http.RemoteHttpClient
import com.norbevia.app.data.api.interceptor.AuthorizationBasicInterceptor
import com.norbevia.app.data.api.interceptor.AuthorizationTokenInterceptor
import com.norbevia.app.data.api.interceptor.HeadersInterceptor
import com.norbevia.app.data.operation.local.LocalGetObject
import com.norbevia.app.data.operation.user.auth.RefreshLogin
import com.norbevia.app.data.util.serializer.BitmapSerializer
import com.norbevia.app.data.util.serializer.TimeZoneSerializer
import com.norbevia.app.data.util.structure.model.LoginData
import com.norbevia.app.domain.architecture.misc.Logger
import com.norbevia.app.presentation.NorbeViaApplication
import com.github.kittinunf.fuel.core.FuelManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.dsl.module.module
import java.util.TimeZone

val baseDataModule = module {

     single {
        // This single is created on first injection, so the application instance must exist by
        // then.
        val instance = NorbeViaApplication.instance
        HeadersInterceptor(
            instance.isClient(),
            "ascend_agency", "6.3.60", "15", "1.1.0",
                Build.VERSION.RELEASE
        )
    }

     single { AuthorizationBasicInterceptor("dHJ1c3RlZC1hcHA6c2VjcmV0") }

     // Both collaborators come from other modules, and resolving this interceptor fails if either
     // has no binding.
     single { AuthorizationTokenInterceptor(get<LocalGetObject<LoginData>>(), get<RefreshLogin>()) }

     // TimeZone and Bitmap need their own adapters in this Gson; other modules get this single instance.
     single {
        GsonBuilder()
            .registerTypeAdapter(TimeZone::class.java, TimeZoneSerializer())
            .registerTypeHierarchyAdapter(Bitmap::class.java, BitmapSerializer())
            .create()
    }

     // A fresh, unconfigured manager for every request of "base"
     factory(name = "base") { FuelManager() }

     single(name = "auth") {
        // Because "base" is a factory, this apply configures a manager owned only by this single.
        get<FuelManager>("base").apply {
            // A "norbevia.api.url" system property overrides the default path. The "main" manager
            // uses the same rule.
            basePath = System.getProperty("norbevia.api.url", "https://app.fitplanner.example/mobile-api/v1/")
            addRequestInterceptor(get<AuthorizationBasicInterceptor>())
            addRequestInterceptor(get<HeadersInterceptor>())
        }
    }

     single(name = "main") {
        get<FuelManager>("base").apply {
            basePath = System.getProperty("norbevia.api.url", "https://app.fitplanner.example/mobile-api/v1/")
            addRequestInterceptor(get<AuthorizationTokenInterceptor>())
            addRequestInterceptor(get<HeadersInterceptor>())
        }
    }

     single<HttpClient>(name = "mocked") {
        MockedHttpClient(get<Gson>(), get<Logger>())
    }

     single<HttpClient>(name = "external") {
        // This manager has no base path and no interceptors. The second argument is resolved by
        // the constructor's parameter type.
        RemoteHttpClient(get<FuelManager>(name = "base"), get())
    }
}

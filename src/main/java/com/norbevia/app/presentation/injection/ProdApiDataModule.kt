package com.norbevia.app.presentation.injection

import com.norbevia.app.data.api.http.HttpClient
import com.norbevia.app.data.api.http.RemoteHttpClient

import org.koin.dsl.module.module

// Each HTTP client uses the FuelManager registered under the same name
val apiDataModule = module {
        // The first argument resolves a dependency registered under the same name "auth". That
        // binding must exist in another loaded module or startup fails.
        single<HttpClient>("auth") {
            RemoteHttpClient(get("auth"), get())
        }
        // The "main" client takes its named "main" dependency the same way, while the second
        // argument is shared by type.
        single<HttpClient>("main") {
            RemoteHttpClient(get("main"), get())
        }
}

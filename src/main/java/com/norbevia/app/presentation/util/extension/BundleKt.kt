/*
 * Reads a value of type T from a Bundle with the ParametersSerializer taken from the application's
 * Koin container.
 */
package com.norbevia.app.presentation.util.extension

import android.os.Bundle
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer
import java.util.NoSuchElementException

inline fun <reified T : Any> Bundle?.getExtra(): T {
    val extra = this?.run {
        NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
            .read(this, T::class)
    }
    // Both a null bundle and a null read throw NoSuchElementException here, while getOptionalExtra
    // returns null instead.
    return extra ?: throw NoSuchElementException()
}

inline fun <reified T : Any> Bundle?.getOptionalExtra(): T? = this?.run {
    NorbeViaApplication.getInstance().koin.get<ParametersSerializer>()
        .read(this, T::class)
}

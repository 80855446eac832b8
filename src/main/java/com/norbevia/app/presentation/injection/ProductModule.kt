/*
 * Registers this product's Koin singletons: ClientNavbar serves every Navbar request.
 */
package com.norbevia.app.presentation.injection

import com.norbevia.app.presentation.front.activity.warning.CoachRedirectWarningConfiguration
import com.norbevia.app.presentation.front.activity.warning.WarningConfiguration
import com.norbevia.app.presentation.injection.injected.ClientNavbar
import com.norbevia.app.presentation.util.module.Navbar

import org.koin.dsl.module.module

val productModule = module {
    single<Navbar> { ClientNavbar() }
    // Named "REDIRECT" so it is resolved by that qualifier; get() fills its constructor argument
    // from the same container.
    single<WarningConfiguration>("REDIRECT") { CoachRedirectWarningConfiguration(get()) }
}

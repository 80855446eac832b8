package com.norbevia.stub.health

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * Makes the in-memory [StandInHealthDataService] the phone's health provider under Robolectric:
 * the maker the library checks, the provider package installed, and the stand-in bound for the
 * package and action HealthDataService binds. For tests and the start command.
 */
object HealthStandIn {
    const val PROVIDER = "com.samsung.android.service.health"
    const val BIND_ACTION = "com.samsung.android.service.health.data.hsp.BIND"

    /** The library keeps one connection per provider for the whole process, so one stand-in serves every run. */
    val binder: IBinder? by lazy {
        Robolectric.setupService(StandInHealthDataService::class.java).onBind(Intent(BIND_ACTION))
    }

    fun install(app: Application) {
        ShadowBuild.setManufacturer("samsung")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PROVIDER
            applicationInfo = ApplicationInfo().apply { packageName = PROVIDER; enabled = true }
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(BIND_ACTION).setPackage(PROVIDER), ComponentName(PROVIDER, "StandIn"), binder)
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    }
}

/*
 * Tests whether a package is installed by looking up its application info.
 */
package com.norbevia.app.presentation.util.extension

import android.content.pm.PackageManager

fun PackageManager.isAppInstalled(packageName: String) = try {
  getApplicationInfo(packageName, PackageManager.GET_META_DATA)
  true
} catch (e: Exception) {
  // Any exception from the lookup counts as not installed.
  false
}

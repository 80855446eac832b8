/*
 * Builds HealthDataClient instances by wrapping a ClientConfig of provider name, package name and
 * bind action in a HealthDataClientImpl. The one-argument getClient uses a fixed config and first
 * checks the device manufacturer and SDK support, while the four-argument overload accepts any
 * config and only checks that the package name is non-empty.
 */
package com.google.android.libraries.healthdata;

import android.content.Context;
import android.os.Build;

import com.google.android.libraries.healthdata.internal.ClientConfig;
import com.google.android.libraries.healthdata.internal.HealthDataClientImpl;
import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.Strings;

@Deprecated
public final class HealthDataService
{
    public static HealthDataClient getClient(final Context context)
    {
        // The manufacturer check runs first, so on a non-matching device its message is the one
        // thrown.
        if (!isSamsungDevice()) {
            throw new IllegalStateException("Samsung provider not available on non samsung devices");
        }
        if (!isSdkVersionSupported()) {
            throw new IllegalStateException("Samsung provider not available on Android SDK version below 26.");
        }
        final ClientConfig clientConfig = new ClientConfig("Samsung", "com.samsung.android.service.health", "com.samsung.android.service.health.data.hsp.BIND");
        return new HealthDataClientImpl(context, clientConfig);
    }
    
    public static HealthDataClient getClient(final Context context, final String providerName, final String packageName, final String bindAction) {
        // x ^ true is just !x; a null packageName throws NullPointerException from isEmpty()
        // before the check runs.
        Preconditions.checkArgument(packageName.isEmpty() ^ true);
        return new HealthDataClientImpl(context, new ClientConfig(providerName, packageName, bindAction));
    }
    
    /**
     * Mirrors the guards of getClient(Context), so callers can test support first instead of
     * catching IllegalStateException.
     */
    public static boolean isHealthDataApiSupported() {
        return isSamsungDevice() && isSdkVersionSupported();
    }
    
    private static boolean isSamsungDevice() {
        return Strings.equalsIgnoreCase(Build.MANUFACTURER, "samsung");
    }
    
    private HealthDataService() {
    }
    
    /**
     * Always returns true, so only the manufacturer check can make getClient(Context) throw.
     */
    private static boolean isSdkVersionSupported() {
        return true;
    }
}

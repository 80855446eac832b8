/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.google.android.libraries.healthdata.device;

public final class GetDevicesResponse$Builder_IA {
}

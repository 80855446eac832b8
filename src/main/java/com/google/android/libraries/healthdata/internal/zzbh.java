/*
 * Declares no members; zzbi casts message objects of kinds 4 and 5 to this type.
 */
package com.google.android.libraries.healthdata.internal;

final class zzbh {
}

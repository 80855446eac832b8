/*
 * Empty final class with no members or behavior.
 */
package com.google.android.libraries.healthdata.data;

public final /* synthetic */ class DeleteDataRequest$$ExternalSyntheticBackport0 {
}

/*
 * Empty class that serves as the type of the ignored second DeleteDataRequest constructor
 * parameter.
 */
package com.google.android.libraries.healthdata.data;

public final class DeleteDataRequest_IA {
}

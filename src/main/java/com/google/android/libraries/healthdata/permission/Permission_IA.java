/*
 * Declares a final class with no fields, methods or declared constructor, so only its type name
 * can be used.
 */
package com.google.android.libraries.healthdata.permission;

public final class Permission_IA {}

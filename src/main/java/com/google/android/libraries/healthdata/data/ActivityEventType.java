/*
 * Annotation type holding the string constants for pause and rest activity events.
 */
package com.google.android.libraries.healthdata.data;

public @interface ActivityEventType
{
    public static final String PAUSE = "pause";
    public static final String REST = "rest";
}

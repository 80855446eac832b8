/*
 * Reads the value of a reflected field and returns it as a non-null String.
 */
package com.google.android.libraries.healthdata.data;

import java.util.Objects;
import java.util.function.Function;

public final /* synthetic */ class EnumField$$ExternalSyntheticLambda1 implements Function {
    public static final /* synthetic */ EnumField$$ExternalSyntheticLambda1 INSTANCE = new EnumField$$ExternalSyntheticLambda1();

    private /* synthetic */ EnumField$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object apply(Object obj) {
        java.lang.reflect.Field field = (java.lang.reflect.Field) obj;
        String value;
        try {
            // Passing null as the target only works for static fields. An instance field throws
            // NullPointerException here, and a non-String value throws ClassCastException.
            value = (String) field.get(null);
        } catch (IllegalAccessException e) {
            // Inaccessible fields surface as IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
        // A static field holding null ends in NullPointerException.
        return Objects.requireNonNull(value);
    }
}

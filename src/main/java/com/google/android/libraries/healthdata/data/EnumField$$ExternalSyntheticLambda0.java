/*
 * Keeps reflected fields whose declared type can hold a String. That means String itself or a
 * supertype such as Object or CharSequence.
 */
package com.google.android.libraries.healthdata.data;

import java.util.function.Predicate;

public final /* synthetic */ class EnumField$$ExternalSyntheticLambda0 implements Predicate {
    public static final /* synthetic */ EnumField$$ExternalSyntheticLambda0 INSTANCE = new EnumField$$ExternalSyntheticLambda0();

    private /* synthetic */ EnumField$$ExternalSyntheticLambda0() {
    }

    @Override
    public final boolean test(Object obj) {
        // Fails with ClassCastException if the argument is not a java.lang.reflect.Field.
        return ((java.lang.reflect.Field) obj).getType().isAssignableFrom(String.class);
    }
}

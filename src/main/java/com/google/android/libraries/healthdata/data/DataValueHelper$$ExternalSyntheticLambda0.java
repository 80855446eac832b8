/*
 * Turns a map entry whose key is a Field into that field's name, through one shared stateless
 * instance in INSTANCE.
 */
package com.google.android.libraries.healthdata.data;

import java.util.Map;
import java.util.function.Function;

public final /* synthetic */ class DataValueHelper$$ExternalSyntheticLambda0 implements Function {
    public static final /* synthetic */ DataValueHelper$$ExternalSyntheticLambda0 INSTANCE = new DataValueHelper$$ExternalSyntheticLambda0();

    @Override
    public final /* synthetic */ Object apply(Object obj) {
        // Throws ClassCastException if the argument is not a Map.Entry or its key is not a Field.
        return ((Field) ((Map.Entry) obj).getKey()).getName();
    }

    private /* synthetic */ DataValueHelper$$ExternalSyntheticLambda0() {
    }
}

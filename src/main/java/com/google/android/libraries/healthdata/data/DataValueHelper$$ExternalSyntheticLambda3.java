/*
 * Appends one double-valued field to the StringBuilder held in f$0 as "name = value, ". Repeated
 * calls build a comma-separated list in the order of calls.
 */
package com.google.android.libraries.healthdata.data;

import java.util.function.BiConsumer;

public final /* synthetic */ class DataValueHelper$$ExternalSyntheticLambda3 implements BiConsumer {
    public /* synthetic */ StringBuilder f$0;

    @Override
    public final /* synthetic */ void accept(Object obj, Object obj2) {
        StringBuilder stringBuilder = this.f$0;
        zzv field = (DoubleField) obj;
        Double d = (Double) obj2;
        StringBuilder append = stringBuilder.append(field.getName()).append(" = ").append(d);
        String str = ", ";
        // The separator follows every entry, including the last, so whoever assembles the text
        // removes the final two characters.
        append.append(str);
    }

    public /* synthetic */ DataValueHelper$$ExternalSyntheticLambda3(StringBuilder stringBuilder) {
        this.f$0 = stringBuilder;
    }
}

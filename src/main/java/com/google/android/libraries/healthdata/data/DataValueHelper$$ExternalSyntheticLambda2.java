/*
 * Appends one long-valued field to the StringBuilder held in f$0 as "name = value, ". Repeated
 * calls build a comma-separated list in call order.
 */
package com.google.android.libraries.healthdata.data;

import java.util.function.BiConsumer;

public final /* synthetic */ class DataValueHelper$$ExternalSyntheticLambda2 implements BiConsumer {
    public /* synthetic */ StringBuilder f$0;

    @Override
    public final /* synthetic */ void accept(Object obj, Object obj2) {
        StringBuilder stringBuilder = this.f$0;
        zzv field = (LongField) obj;
        Long l = (Long) obj2;
        StringBuilder append = stringBuilder.append(field.getName()).append(" = ").append(l);
        String str = ", ";
        // Every entry, the last included, ends with ", ", so the caller must trim the final two
        // characters.
        append.append(str);
    }

    public /* synthetic */ DataValueHelper$$ExternalSyntheticLambda2(StringBuilder stringBuilder) {
        this.f$0 = stringBuilder;
    }
}

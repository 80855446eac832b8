/*
 * A field whose value must be one of a fixed set of strings. The constructor takes the set from
 * the String-typed constants declared on a given class. It also keeps the name and the required
 * and read-only flags, which the getters and toString expose.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.zzby;
import com.google.android.libraries.healthdata.internal.zzbz;
import com.google.android.libraries.healthdata.internal.zzct;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public final class EnumField implements com.google.android.libraries.healthdata.data.Field {
    /**
     * Holds each allowed value once, since the values are gathered into a Set.
     */
    private final zzct allowedValues;
    private final Class enumClass;
    private final String name;
    private final boolean readOnly;
    private final boolean required;

    EnumField(String name, Class enumRefDef, boolean required, boolean readOnly) {
        // A null or empty name is rejected through zzby.zze.
        zzby.zze(!zzbz.zzc(name), "Field name can not be null or empty");
        this.name = name;
        // getDeclaredFields includes private fields but not inherited ones. For example, a class
        // declaring static String constants "walk" and "run" yields {"walk", "run"}, and two
        // constants with equal values collapse to one entry.
        this.allowedValues = zzct.zzm((Set<String>) Arrays.stream(enumRefDef.getDeclaredFields()).filter(EnumField$$ExternalSyntheticLambda0.INSTANCE).map(EnumField$$ExternalSyntheticLambda1.INSTANCE).collect(Collectors.toSet()));
        // A class with no String-typed constants is rejected, with the class put into the message.
        zzby.zzf(!this.allowedValues.isEmpty(), "Enum class %s must be annotated with @StringDef and define at least 1 allowed constant String", (Object) enumRefDef);
        this.enumClass = enumRefDef;
        this.required = required;
        this.readOnly = readOnly;
    }

    @Override
    public String toString() {
        // For example, a required writable field "activity" whose class is Kind gives "Required
        // EnumField activity (Kind)". A read-only field starts with "Read only ".
        StringBuilder builder = new StringBuilder();
        if (this.readOnly) {
            builder.append("Read only ");
        }
        builder.append(this.required ? "Required" : "Optional");
        StringBuilder append = builder.append(" ");
        StringBuilder append2 = append.append(getClass().getSimpleName());
        StringBuilder append3 = append2.append(" ");
        StringBuilder append4 = append3.append(this.name);
        StringBuilder append5 = append4.append(" (");
        StringBuilder append6 = append5.append(this.enumClass.getSimpleName());
        return append6.append(")").toString();
    }

    /**
     * Returns the stored set itself.
     */
    public Set<String> getAllowedValues() {
        return this.allowedValues;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }
}

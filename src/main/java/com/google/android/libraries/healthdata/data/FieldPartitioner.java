/*
 * Consumer that, for each Field, records its name in nameBuilder and adds the field itself to
 * requiredBuilder or optionalBuilder according to isRequired(). Each field lands in exactly one of
 * those two builders, so passing a whole field collection through it splits the fields into
 * required and optional groups while gathering every name.
 */
package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.UidSetBuilder;

import java.util.function.Consumer;

public final class FieldPartitioner implements Consumer
{
    public UidSetBuilder nameBuilder;
    public UidSetBuilder requiredBuilder;
    public UidSetBuilder optionalBuilder;
    
    @Override
    public final void accept(final Object o) {
        final UidSetBuilder nameBuilder = this.nameBuilder;
        final UidSetBuilder requiredBuilder = this.requiredBuilder;
        final UidSetBuilder optionalBuilder = this.optionalBuilder;
        final Field field = (Field)o;
        nameBuilder.add(field.getName());
        if (field.isRequired()) {
            requiredBuilder.add(field);
        }
        else {
            optionalBuilder.add(field);
        }
    }
    
    public FieldPartitioner(final UidSetBuilder nameBuilder, final UidSetBuilder requiredBuilder, final UidSetBuilder optionalBuilder) {
        this.nameBuilder = nameBuilder;
        this.requiredBuilder = requiredBuilder;
        this.optionalBuilder = optionalBuilder;
    }
}

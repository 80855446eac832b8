/*
 * Consumer that appends each Field and then ", " to the shared StringBuilder, so the output ends
 * with a separator.
 */
package com.google.android.libraries.healthdata.data;

import java.util.function.Consumer;

public final class FieldAppender implements Consumer
{
    public StringBuilder builder;
    
    @Override
    public final void accept(final Object o) {
        this.builder.append((Field)o).append(", ");
    }
    
    public FieldAppender(final StringBuilder builder) {
        this.builder = builder;
    }
}

/*
 * Behaves like FieldAppender: each Field is appended followed by ", ", leaving a trailing
 * separator after the last one.
 */
package com.google.android.libraries.healthdata.data;

import java.util.function.Consumer;

public final class SecondFieldAppender implements Consumer
{
    public StringBuilder builder;
    
    @Override
    public final void accept(final Object o) {
        this.builder.append((Field)o).append(", ");
    }
    
    public SecondFieldAppender(final StringBuilder builder) {
        this.builder = builder;
    }
}

/*
 * Matches a Field whose getName() equals the stored fieldName; a null field name throws
 * NullPointerException.
 */
package com.google.android.libraries.healthdata.data;

public final class FieldNamePredicate
{
    public String fieldName;
    
    public final boolean apply(final Object o) {
        return ((Field)o).getName().equals(this.fieldName);
    }
    
    public FieldNamePredicate(final String fieldName) {
        this.fieldName = fieldName;
    }
}

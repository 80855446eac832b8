/*
 * Declares the getters a read specification supplies for a DataType subtype T: origin, limit,
 * ordering, page size and page token.
 */
package com.google.android.libraries.healthdata.data;

public interface ReadSpec<T extends DataType> {

    DataOrigin getDataOrigin();

    T getDataType();

    int getLimit();

    int getOrdering();

    int getPageSize();

    String getPageToken();
}

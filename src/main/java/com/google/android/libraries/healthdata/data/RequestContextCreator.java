/*
 * Reverses RequestContext.writeToParcel by reading SafeParcel fields up to the object's end
 * offset. It takes field 1 as the calling package, skips any other id, checks that the read ended
 * at the object boundary, and then builds the context. A missing field 1 yields a context with a
 * null package.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class RequestContextCreator implements Parcelable.Creator<RequestContext> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public RequestContext createFromParcel(final Parcel source) {
        int position = SafeParcelReader.validateObjectHeader(source);

        String callingPackage = null;

        while (source.dataPosition() < position) {
            int header = SafeParcelReader.readHeader(source);
            int fieldId = SafeParcelReader.getFieldId(header);

            switch (fieldId) {
                case 1:
                    callingPackage = SafeParcelReader.createString(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, position);
        // Calls the package-private constructor directly, bypassing the builder.
        return new RequestContext(callingPackage);
    }

    @Override
    public RequestContext[] newArray(final int pSize) {
        return new RequestContext[pSize];
    }
}

/*
 * Rebuilds a ReadTimeGroupAggregatedDataRequest from a Parcel written in the SafeParcel layout.
 * createFromParcel walks the object's fields in the order they appear and dispatches on each field
 * id. Ids 1 to 3 hold typed lists of cumulative, statistical and count aggregation specs, and id 4
 * holds the time group spec, each decoded by that type's own CREATOR. Any absent field stays null
 * when it is handed to the request constructor.
 */
package com.google.android.libraries.healthdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class ReadTimeGroupAggregatedDataRequestCreator implements Parcelable.Creator<ReadTimeGroupAggregatedDataRequest> {

    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public ReadTimeGroupAggregatedDataRequest createFromParcel(final Parcel source) {
        // Reads the object header and returns the parcel offset where this object ends; the loop
        // below stops at that offset.
        int position = SafeParcelReader.validateObjectHeader(source);

        ArrayList<CumulativeAggregationSpec> cumulativeAggregationSpecs = null;

        ArrayList<StatisticalAggregationSpec> statisticalAggregationSpecs = null;

        ArrayList<CountAggregationSpec> countAggregationSpecs = null;

        TimeGroupSpec timeGroupSpec = null;

        while (source.dataPosition() < position) {
            int header = SafeParcelReader.readHeader(source);
            int fieldId = SafeParcelReader.getFieldId(header);

            // A later occurrence of the same id overwrites the value read earlier.
            switch (fieldId) {
                case 1:
                    cumulativeAggregationSpecs =
                        SafeParcelReader.createTypedList(source, header, CumulativeAggregationSpec.CREATOR);
                    break;
                case 2:
                    statisticalAggregationSpecs =
                        SafeParcelReader.createTypedList(source, header, StatisticalAggregationSpec.CREATOR);
                    break;
                case 3:
                    countAggregationSpecs =
                        SafeParcelReader.createTypedList(source, header, CountAggregationSpec.CREATOR);
                    break;
                case 4:
                    timeGroupSpec = SafeParcelReader.createParcelable(source, header, TimeGroupSpec.CREATOR);
                    break;
                // Unknown ids are skipped by their declared size, so extra fields do not derail
                // reading.
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, position);
        return new ReadTimeGroupAggregatedDataRequest(
            cumulativeAggregationSpecs,
            statisticalAggregationSpecs,
            countAggregationSpecs,
            timeGroupSpec);
    }

    @Override
    public ReadTimeGroupAggregatedDataRequest[] newArray(final int pSize) {
        return new ReadTimeGroupAggregatedDataRequest[pSize];
    }
}

/*
 * Rebuilds a zzat from a safe-parcel: it reads the header to learn where the object ends, loops
 * over field headers to fill the string array from field 1 and the cursor-window array from field
 * 2, then builds the object.
 */
package com.google.android.libraries.healthdata.internal;

import android.database.CursorWindow;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link zzat} instances from a parcel holding a string array (field 1) and cursor windows (field 2).
 */
public final class zzau implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		int end = SafeParcelReader.validateObjectHeader(source);
		String[] columns = null;
		CursorWindow[] data = null;
		while (source.dataPosition() < end) {
			int fieldHeader = SafeParcelReader.readHeader(source);
			switch (SafeParcelReader.getFieldId(fieldHeader)) {
				case 1:
					columns = SafeParcelReader.createStringArray(source, fieldHeader);
					break;
				case 2:
					data = SafeParcelReader.createTypedArray(source, fieldHeader, CursorWindow.CREATOR);
					break;
				default:
					// Other field ids are skipped so that extra fields still read, and a field
					// that never appears stays null.
					SafeParcelReader.skipUnknownField(source, fieldHeader);
					break;
			}
		}
		// Fails unless reading stopped exactly at the object's end position.
		SafeParcelReader.ensureAtEnd(source, end);
		zzat parcel = new zzat(columns, data);
		parcel.zze();
		return parcel;
	}

	@Override
	public final Object[] newArray(int size) {
		return new zzat[size];
	}
}

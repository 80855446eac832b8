package com.google.android.libraries.healthdata.internal;

import com.google.android.libraries.healthdata.data.AuthorizationException;
import com.google.android.libraries.healthdata.data.ErrorStatus;
import com.google.android.libraries.healthdata.data.HealthDataException;
import com.google.android.libraries.healthdata.data.InternalException;
import com.google.android.libraries.healthdata.data.InvalidRequestException;

/**
 * A utility class to convert {@link ErrorStatus} into the matching {@link HealthDataException} by error code range.
 */
public final class zzav {
	/**
	 * Creates a {@link HealthDataException} instance based on the error code specified by the {@link ErrorStatus} object.
	 */
	public static HealthDataException zza(ErrorStatus status) {
		// The ranges do not overlap, so the order of checks does not matter. For example, 2500
		// gives an AuthorizationException and 9999 gives an InternalException.
		if (status.getErrorCode() >= 9000 && status.getErrorCode() < 10000) {
			return new InternalException(status);
		}

		if (status.getErrorCode() >= 2000 && status.getErrorCode() < 3000) {
			return new AuthorizationException(status);
		}

		if (status.getErrorCode() >= 1000 && status.getErrorCode() < 2000) {
			return new InvalidRequestException(status);
		}

		// Codes outside 1000–2999 and 9000–9999, such as 3000 or 0, give the base exception.
		return new HealthDataException(status);
	}
}

package com.google.android.libraries.healthdata.data;

/** Constants for handling health data client error codes. */
public @interface ErrorCode {

  // The UID is invalid.
  int INVALID_UID = 1000;

  // The device is invalid.
  int INVALID_DEVICE = 1002;

  // The data overlaps with other data.
  int OVERLAPPING_DATA = 1001;

  // An input argument doesn't follow the documented format or requirements.
  int INVALID_INPUT = 1003;

  // The caller is not allowed to perform the operation.
  int INVALID_CALLER = 1004;

  // No permission to perform the requested operation.
  int NO_PERMISSION = 2000;

  // Trying to add or update data that is read only.
  int READ_ONLY_DATA = 2001;

  // Write access has not been granted.
  int NO_WRITE_ACCESSS = 2002;

  // Requested operation is not allowed with the input data parameters.
  int NOT_ALLOWED = 2003;

  // An internal error occurred during an operation.
  int INTERNAL_ERROR = 9003;

  // A database error occurred on a read or write operation.
  int DB_ERROR = 9000;

  // The encryption key is invalid.
  int INVALID_ENCRYPTION_KEY = 9001;

  // Insufficient storage on the device to perform the requested write operation.
  int OUT_OF_SPACE = 9002;

  // The required provider is not installed on the device.
  int PROVIDER_NOT_INSTALLED = 1;

  // The required provider is present on the device, but not enabled.
  int PROVIDER_NOT_ENABLED = 2;

  // The version installed is older than necessary. Users should update the underlying provider.
  int PROVIDER_NEEDS_UPDATE = 3;
}

package com.google.android.libraries.healthdata.device;

/** Optional device types. */
public @interface DeviceType {

  /** Unknown device */
  public static final String UNKNOWN = "unknown";

  /** Watch device */
  public static final String WATCH = "watch";

  /** Fitness band device */
  public static final String FITNESS_BAND = "fitness_band";

  /** Phone device */
  public static final String PHONE = "phone";

  /** Scale device */
  public static final String SCALE = "scale";

  /** Head mounted device */
  public static final String HEAD_MOUNTED = "head_mounted";

  /** Smart display device */
  public static final String SMART_DISPLAY = "smart_display";

  /** Chest strap device */
  public static final String CHEST_STRAP = "chest_strap";

  /** Ring device */
  public static final String RING = "ring";

}

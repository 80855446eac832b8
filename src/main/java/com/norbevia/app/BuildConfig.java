package com.norbevia.app;

/**
 * Build constants that the Android build tools generate for the app module; the Maven build has no
 * such step, so the one constant the app reads is kept here.
 */
public final class BuildConfig {
  /** The application id, the same as the manifest package. */
  public static final String APPLICATION_ID = "com.norbevia.app";
}

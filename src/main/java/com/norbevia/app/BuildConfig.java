package com.norbevia.app;

/**
 * Build constants that the Android build tools generate for the app module; the Maven build has no
 * such step, so the one constant the app reads is kept here.
 */
public final class BuildConfig {
  /** The application id (the manifest package); classes and R are in com.norbevia.app. */
  public static final String APPLICATION_ID = "com.norbevia.ascendagency";
}

package com.google.android.libraries.healthdata.data;

import com.google.android.libraries.healthdata.internal.Preconditions;
import com.google.android.libraries.healthdata.internal.StringUtils;

/**
 * String field, such as name, description or client ID.
 */
public final class StringField implements Field {

  /** Interface defining possible types as string values. */
  public @interface Type {
    /**
     * Name default string field type.
     */
    String NAME = "name";
    /**
     * Description default string field type.
     */
    String DESCRIPTION = "description";
    /**
     * Client ID string field type.
     */
    String CLIENT_ID = "client ID";
  }

  private final String name;
  private final String description;

  StringField(
      String name,
      String description,
      boolean supported, boolean readonly) {
    // Both null and empty names are rejected; the description may be null.
    Preconditions.checkArgument(!StringUtils.isEmpty(name), "Field name can not be null or empty");
    this.name = name;
    this.description = description;
  }

  @Override
  public String toString() {
    // Always says "Optional", because isRequired() is always false.
    return "Optional " + getClass().getSimpleName() + " " + name + " (" + description + ")";
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean isReadOnly() {
    // Always false; the supported and readonly constructor arguments are ignored.
    return false;
  }

  @Override
  public boolean isRequired() {
    return false;
  }
}

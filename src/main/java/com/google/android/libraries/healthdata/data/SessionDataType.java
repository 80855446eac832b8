package com.google.android.libraries.healthdata.data;

/**
 * Session data type with 3 optional string fields:
 *
 * <ul>
 *   <li>{@code Type.STRING} field {@code clientId} of unit {@code client ID}, which is the ID used
 *       to identify the change order for the session.
 *   <li>{@code Type.STRING} field {@code title} of unit {@code name}, which is the title for the
 *       session.
 *   <li>{@code Type.STRING} field {@code notes} of unit {@code description}, which is the additional
 *       notes for the session.
 * </ul>
 */
class SessionDataType extends DataTypeImpl implements IntervalDataType {
  /**
   * All three fields are optional StringFields, and checkRequiredFieldsSet only looks at numeric
   * fields. So a session may leave them all unset, and setStringValue cannot be used with it.
   */
  public final StringField clientId =
      new StringField(
          /* name= */ "clientId", /* unit= */ "client ID", /* required= */ false, /* readOnly= */
          false);
  public final StringField title =
      new StringField(
          /* name= */ "title", /* unit= */ "name", /* required= */ false, /* readOnly= */ false);
  public final StringField notes =
      new StringField(
          /* name= */ "notes",
          /* unit= */ "description",
          /* required= */ false,
          /* readOnly= */ false);

  SessionDataType(String name) {
    super(name);
  }
}

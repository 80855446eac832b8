package com.google.android.libraries.healthdata.internal;

/** The stub base {@link zzb} under the name some interfaces use. */
public class RemoteStub extends zzb {

  /**
   * The descriptor must equal the token the proxies write.
   */
  protected RemoteStub(String descriptor) {
    super(descriptor);
  }
}

package com.google.android.libraries.healthdata.internal;

/** Which provider a client binds to: its name, its package and the action its service answers. */
public final class ClientConfig {
  private final String providerName;
  private final String providerPackage;
  private final String bindAction;

  /**
   * Values are stored as given, with no null checks; BaseHealthDataClient passes all three to
   * zzbd.
   */
  public ClientConfig(String providerName, String providerPackage, String bindAction) {
    this.providerName = providerName;
    this.providerPackage = providerPackage;
    this.bindAction = bindAction;
  }

  public String getProviderName() {
    return providerName;
  }

  public String getProviderPackage() {
    return providerPackage;
  }

  public String getBindAction() {
    return bindAction;
  }
}

// Stand-in for play-services-fitness (Google Fit), which no registry reachable here serves; written from the app's calls.
package com.google.android.gms.fitness.data;

/** Where data of one type comes from: raw from a sensor or derived from other data, by which app, on which device (may be null). */
public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    /**
     * No equals is defined, so sources here match only by identity; the real DataSource compares
     * stream identifiers.
     */
    private final DataType dataType;
    private final int type;
    private final String appPackageName;
    private final Device device;

    public DataSource(DataType dataType, int type, String appPackageName, Device device) {
        this.dataType = dataType;
        this.type = type;
        this.appPackageName = appPackageName;
        this.device = device;
    }

    public DataType getDataType() {
        return dataType;
    }

    public int getType() {
        return type;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public String toString() {
        return "DataSource{" + (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType + ":" + appPackageName + ":" + device + "}";
    }
}

package co.dalnorex.terra.fsl;

/** The device has no NFC adapter, so no sensor can be read. */
public class NFCNotAvailable extends Exception {
    /**
     * The fixed message can be shown to the user as it stands.
     */
    public NFCNotAvailable() {
        super("NFC is not available on this device");
    }
}

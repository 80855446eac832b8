package co.dalnorex.terra.fsl;

/** The device's NFC adapter is switched off. */
public class NFCDisabled extends Exception {
    /**
     * The fixed message can be shown to the user as it stands.
     */
    public NFCDisabled() {
        super("NFC is disabled, please enable it in the settings");
    }
}

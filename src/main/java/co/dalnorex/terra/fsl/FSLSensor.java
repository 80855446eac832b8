/*
 * Runs a screen that reads an NFC tag only when a stored preference flag enables it, otherwise
 * closing at once. The tag from the incoming intent and a stored device id go to SensorAsyncTask,
 * which also receives a one-slot static queue that other code reaches through getOliverQueue. When
 * that read completes, the phone vibrates, an activity whose class name is stored in preferences
 * may be started, and this screen finishes. Foreground dispatch is turned on in onResume and off
 * in onPause, so tags reach this activity only while it is in front.
 */
package co.dalnorex.terra.fsl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import co.dalnorex.terra.R;
import co.dalnorex.terra.fsl.models.FSLSensorDetails;

import java.util.concurrent.ArrayBlockingQueue;

public class FSLSensor extends Activity {

    private static final String TAG = "FSLSensor";

    private SharedPreferences preferencesEn;

    private String devId;
    /**
     * Static, so every instance and any caller of getOliverQueue share the same queue, which holds
     * at most one entry.
     */
    private static final ArrayBlockingQueue<FSLSensorDetails> oliverQueue = new ArrayBlockingQueue<>(1);
    public static ArrayBlockingQueue<FSLSensorDetails> getOliverQueue() {
        return oliverQueue;
    }

    private NfcAdapter nfcAdapter;
    private final NFCNotAvailable nfcNotAvailableError = new NFCNotAvailable();
    private final NFCDisabled nfcNotDisabledError = new NFCDisabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesEn = getSharedPreferences("co.dalnorex.terra.prefs", MODE_PRIVATE);
        setContentView(R.layout.nfc_reader);
        if (!preferencesEn.getBoolean("co.dalnorex.terra.fslsdk", false)) {
            finish();
        } else {
            try {
                // If this throws, the error is only logged and the intent is still read;
                // nfcAdapter stays null when the device has no adapter, so onResume skips
                // dispatch.
                initialiseSensor(this);
            } catch (NFCNotAvailable | NFCDisabled e) {
                // NFC not available or disabled
                Log.e(TAG, e.getMessage());
            }
            // Resolve the intent
            Intent intent = getIntent();
            doReading(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            setupForegroundDispatch(this, nfcAdapter);
        }
    }

    @Override
    protected void onPause(){
        if (nfcAdapter != null) {
            // Dispatch is turned off before super.onPause, matching its setup in onResume.
            nfcAdapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }

    // Handle the Intent when another activity is already created
    @Override
    protected void onNewIntent(Intent intent){
        // Uses the same enable flag as onCreate, so new tags are ignored while it is off.
        if (preferencesEn.getBoolean("co.dalnorex.terra.fslsdk", false)) {
            doReading(intent);
        }
        super.onNewIntent(intent);
    }

    // Handles the reading of a new FSL Tag
    void doReading(Intent intent){
        SharedPreferences preferencesCoIdDevId = getSharedPreferences("co.dalnorex.co.devid", MODE_PRIVATE);
        // Without a stored device id nothing below runs and the activity stays open.
        devId = preferencesCoIdDevId.getString("co.dalnorex.co.devid", null);
        preferencesEn = getSharedPreferences("co.dalnorex.terra.prefs", Context.MODE_PRIVATE);

        // Determine if the FSL tag was detected
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction()) && devId != null) {
            // Get the tag from the intent
            final Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // A one-shot vibration of 1000 ms at amplitude 60.
            final VibrationEffect vibrationEffect = VibrationEffect.createOneShot(1000, 60);
            // Defer the vibration to the completion of the reading
            new SensorAsyncTask(devId, this).readData(oliverQueue, tag).invokeOnCompletion(ex -> {
                vibrator.vibrate(vibrationEffect);
                String activityName = preferencesEn.getString("co.dalnorex.terra.fslsdkscan", null);
                if (activityName != null) {
                    try {
                        // The stored class name is loaded by reflection; if no such class exists
                        // the stack trace is printed and the activity still finishes.
                        final Class<?> activityClass = Class.forName(activityName);
                        final Intent newIntent = new Intent(FSLSensor.this, activityClass);
                        startActivity(newIntent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                finish();
                return null;
            });
        }
    }

    // PART FOR NFC
    public static void setupForegroundDispatch(Activity activity, NfcAdapter adapter) {
        Intent intent = new Intent(activity.getApplicationContext(), activity.getClass());
        // SINGLE_TOP makes a tag seen while this activity is on top arrive through onNewIntent,
        // not in a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                activity.getApplicationContext(),
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        IntentFilter[] filter = new IntentFilter[1];
        // An empty tech list, so only the single NDEF filter below is passed.
        String[][] techList = new String[][]{};
        filter[0] = new IntentFilter();
        filter[0].addAction(NfcAdapter.ACTION_NDEF_DISCOVERED);
        filter[0].addCategory(Intent.CATEGORY_DEFAULT);
        adapter.enableForegroundDispatch(activity, pendingIntent, filter, techList);
    }

    public void initialiseSensor(Context context) throws NFCNotAvailable, NFCDisabled{
        // getDefaultAdapter returns null on devices without NFC, which the next line turns into
        // NFCNotAvailable.
        nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (nfcAdapter == null) throw nfcNotAvailableError;
        if (!nfcAdapter.isEnabled()) throw nfcNotDisabledError;
    }
}

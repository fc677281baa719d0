package com.rensario.trueidcalller.callblocker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.rensario.trueidcalller.OutgoingActivity;

import app.listeners.blocker.BlockDatabase;
import app.listeners.telephony.EndCallInterface;

/**
 * Handles phone state broadcasts. RINGING and OFFHOOK check whether to end the call, and IDLE
 * opens OutgoingActivity.
 */
public class PhoneCallReceiver extends android.content.BroadcastReceiver{

    public static final String TAG=PhoneCallReceiver.class.getSimpleName();
    public SharedPreferences prefs;

    public Boolean isBlocked=false;
    public String incomingNumber = null;
    public String lastState;
    public String state;

    /**
     * The ringer is muted and vibration is turned off for the whole check, so a call that gets
     * ended makes no sound. Both are set back to what they were before the check at the end on
     * every path, including exceptions.
     */
    public final void blockCallIfNeeded(Context context, final String incomingNumber) {
        Log.d("state", "CALL_STATE_RINGING1");
        prefs=context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        final AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final boolean ringMuted = mAudioManager.isStreamMute(AudioManager.STREAM_RING);
        final int ringerVibrate = mAudioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
        final int notificationVibrate = mAudioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION);
        mAudioManager.setStreamMute(AudioManager.STREAM_RING, true);
        mAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF);
        mAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, AudioManager.VIBRATE_SETTING_OFF);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The platform's TelecomManager ends the call (it needs ANSWER_PHONE_CALLS). If any
            // step throws, the catch logs it and the call rings normally after the restore.
            EndCallInterface telephonyService = ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE))::endCall;
            isBlocked=false;
            prefs=context.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
            // With the global switch on, every ringing call is ended without consulting the list.
            // Off-hook also comes with the user's own outgoing calls, so it consults the list only.
            if(TelephonyManager.EXTRA_STATE_RINGING.equals(state) && prefs.getBoolean("isenabled", false))
            {
                Log.d("state", "blocked");
                isBlocked=true;
            }
            else {
                Log.d("state", " not blocked");
                BlockDatabase db = new BlockDatabase(context);
                db.open();
                Cursor cur = db.getAllRows();

                int colNumber = cur.getColumnIndex(db.getColumnNames()[0]);
                int colisBlocked = cur.getColumnIndex(db.getColumnNames()[1]);
                for (cur.moveToFirst(); cur.isAfterLast() == false; cur.moveToNext()) {

                    // PhoneNumberUtils.compare ignores formatting, so "555-1234" matches
                    // "5551234". The first matching row with its flag set to "1" decides.
                    if(cur.getString(colisBlocked).equals("1") && PhoneNumberUtils.compare(incomingNumber,cur.getString(colNumber)))
                    {
                        isBlocked=true;
                        break;
                    }
                    else
                        isBlocked=false;

                }


                cur.close();
                db.database.close();

               Log.d("val",""+isBlocked);
            }

            if (isBlocked) {
                mAudioManager.setStreamMute(AudioManager.STREAM_RING, true);
                telephonyService.endCall();
                mAudioManager.setStreamMute(AudioManager.STREAM_RING, false);

            }
        } catch (Exception e) {
            Log.e(TAG, "Call check failed", e);
        }
        // Runs whether or not the call was ended, including after an exception.
        mAudioManager.setStreamMute(AudioManager.STREAM_RING, ringMuted);
        mAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, ringerVibrate);
        mAudioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION, notificationVibrate);
    }

    /**
     * Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK. SINGLE_TOP reuses
     * the instance if it is already on top.
     */
    @SuppressLint("WrongConstant")
    public final void startOutgoingActivity(final Context context, String incomingNumber) {
            context.startActivity(new Intent(context, OutgoingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("_PHONE_NUMBER", incomingNumber));
    }

    @Override
    public void onReceive(Context context, Intent intent) {


        state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        // Drops a broadcast that repeats the last state seen by this receiver instance, such as a
        // second RINGING.
        if (state.equals(lastState))
            return;
        else
            lastState = state;

        incomingNumber = null;
        incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        Log.d(TAG,""+incomingNumber);

        if(state.equals(TelephonyManager.EXTRA_STATE_RINGING)){
            blockCallIfNeeded(context,incomingNumber);

            Log.d(TAG,""+TelephonyManager.EXTRA_STATE_RINGING);
        }
        // Both branches open OutgoingActivity, even when the number is null or empty.
        if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
            if (incomingNumber != null && incomingNumber.length() > 0){
                startOutgoingActivity(context, incomingNumber);}
            else{
                startOutgoingActivity(context, incomingNumber);
                Log.d(TAG,"IDLE"+TelephonyManager.EXTRA_STATE_RINGING);}

        }

        // Off-hook runs the list check again with this broadcast's number.
        if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)){
            Log.d(TAG,"OFF"+TelephonyManager.EXTRA_STATE_RINGING);
            blockCallIfNeeded(context,incomingNumber);
        }

    }
}

/*
 * Reads every row of the device call log and shows all of them as one text block. Each call
 * appends its number, direction, date and duration lines to a single StringBuffer, and the whole
 * buffer becomes the only item of the ListView.
 */
package com.rensario.trueidcalller.callblocker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rensario.trueidcalller.R;

import app.listeners.InterstitialAdManager;

import java.util.Date;

public class CallLogActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_log);
        InterstitialAdManager.getInstance().initialize(this);

        final ListView listView=(ListView)findViewById(R.id.listView);
        StringBuffer stringBuffer=new StringBuffer();
        String phoneNumber;
        String callType;
        String callDate;
        Date callDayTime;
        String callDuration;
        // The query uses no projection, filter or sort order, so all columns and rows come back in
        // the provider's default order; managedQuery leaves the cursor's lifecycle to the
        // activity.
        Cursor cursor=managedQuery(
                CallLog.Calls.CONTENT_URI,
                null,null,null,null);

        int column_number=cursor.getColumnIndex(
                CallLog.Calls.NUMBER);
        int column_type=cursor.getColumnIndex(
                CallLog.Calls.TYPE);
        int column_date=cursor.getColumnIndex(
                CallLog.Calls.DATE);
        int column_duration=cursor.getColumnIndex(
                CallLog.Calls.DURATION);

        stringBuffer.append("Call Details :");
        while(cursor.moveToNext()){
            phoneNumber=cursor.getString(column_number);
            callType=cursor.getString(column_type);
            callDate=cursor.getString(column_date);
            // DATE holds milliseconds since the epoch, which the Date constructor takes directly.
            callDayTime=new Date(Long.valueOf(callDate));
            callDuration=cursor.getString(column_duration);
            String direction=null;
            // Only incoming, outgoing and missed calls get a name; any other type code leaves
            // direction null, which the text below prints as "null".
            switch(Integer.parseInt(callType)){
                case CallLog.Calls.INCOMING_TYPE:
                    direction="INCOMING";
                    break;

                case CallLog.Calls.OUTGOING_TYPE:
                    direction="OUTGOING";
                    break;

                case CallLog.Calls.MISSED_TYPE:
                    direction="MISSED";
                    break;
            }
            stringBuffer.append("\nPhone Number:--- "+phoneNumber+" \nCall Type:--- "
                    +direction+" \nCall Date:--- "+callDayTime
                    +" \nCall duration in sec :--- "+callDuration);
            stringBuffer.append("\n----------------------------------");

        }
        // The adapter gets a one-element array, so the list shows a single row holding every call.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                new String[]{stringBuffer.toString()}));
    }
}

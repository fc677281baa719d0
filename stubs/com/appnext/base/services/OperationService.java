// Stand-in for Appnext's OperationService: runs no operations (not declared in the manifest).
package com.appnext.base.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OperationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

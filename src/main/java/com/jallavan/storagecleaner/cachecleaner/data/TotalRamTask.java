package com.jallavan.storagecleaner.cachecleaner.data;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.jallavan.storagecleaner.cachecleaner.CleanMasterApp;

/**
 * Reads the device's total and available RAM off the main thread and hands them to the callback.
 */
public class TotalRamTask extends AsyncTask<Void, Void, long[]> {
    private final DataCallBack callBack;

    public interface DataCallBack {
        void getDataRam(long totalRam, long availableRam);
    }

    public TotalRamTask(DataCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected long[] doInBackground(Void... voids) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) CleanMasterApp.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        return new long[]{memoryInfo.totalMem, memoryInfo.availMem};
    }

    @Override
    protected void onPostExecute(long[] ram) {
        if (callBack != null) {
            callBack.getDataRam(ram[0], ram[1]);
        }
    }
}

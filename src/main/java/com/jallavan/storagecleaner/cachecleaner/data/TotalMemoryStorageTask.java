package com.jallavan.storagecleaner.cachecleaner.data;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;

/**
 * Reads the total and available bytes of the external storage off the main thread and hands them
 * to the callback.
 */
public class TotalMemoryStorageTask extends AsyncTask<Void, Void, long[]> {
    private final DataCallBack callBack;

    public interface DataCallBack {
        void getDataStorage(long totalStorage, long availableStorage);
    }

    public TotalMemoryStorageTask(DataCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected long[] doInBackground(Void... voids) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return new long[]{stat.getTotalBytes(), stat.getAvailableBytes()};
    }

    @Override
    protected void onPostExecute(long[] storage) {
        if (callBack != null) {
            callBack.getDataStorage(storage[0], storage[1]);
        }
    }
}

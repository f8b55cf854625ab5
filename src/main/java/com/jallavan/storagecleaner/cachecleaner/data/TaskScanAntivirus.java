package com.jallavan.storagecleaner.cachecleaner.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.database.Envi;
import com.jallavan.storagecleaner.cachecleaner.database.FSEnvi;
import com.jallavan.storagecleaner.cachecleaner.model.TaskInfo;
import com.jallavan.storagecleaner.cachecleaner.utils.Toolbox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.SortComparator;

/**
 * Scans the installed user apps (or the one package given) on AsyncTask's worker thread: each
 * app's APK through FSEnvi.scanFile, and the permissions it requests against the dangerous ones.
 * Reports each app as it is scanned, then the infected apps and the risky ones.
 */
public class TaskScanAntivirus extends AsyncTask<Void, Object, Void> {
    /** The dangerous permissions, with the title and description the screens show for each. */
    public static final List<String> PERMISSIONS = Arrays.asList(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE",
            "android.permission.CAMERA", "android.permission.PROCESS_OUTGOING_CALLS",
            "android.permission.READ_PHONE_STATE", "android.permission.READ_SMS",
            "android.permission.RECORD_AUDIO", "android.permission.SEND_SMS");
    public static final int[] PERMISSION_TITLES = {R.string.per_access_location_title,
            R.string.per_call_phone_title, R.string.per_camera_title, R.string.per_outgoing_call_title,
            R.string.per_read_phone_title, R.string.per_read_sms_title, R.string.per_record_audio_title,
            R.string.per_send_sms_title};
    public static final int[] PERMISSION_DESCRIPTIONS = {R.string.per_access_location_des,
            R.string.per_call_phone_des, R.string.per_camera_des, R.string.per_outgoing_call_des,
            R.string.per_read_phone_des, R.string.per_read_sms_des, R.string.per_record_audio_des,
            R.string.per_send_sms_des};

    private final Context context;
    private final String packageName;
    private final OnScanListener listener;
    private final List<TaskInfo> lstVirus = new ArrayList<>();
    private final List<TaskInfo> lstDangerous = new ArrayList<>();

    public interface OnScanListener {
        void onScanProgress(int percent, TaskInfo taskInfo);

        void onScanResult(List<TaskInfo> lstVirus, List<TaskInfo> lstDangerous);
    }

    /** packageName: the one app to scan, or null for all the user apps but this one. */
    public TaskScanAntivirus(Context context, String packageName, OnScanListener listener) {
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        this.listener = listener;
    }

    /** By app name, ignoring case. */
    public static int compareTasks(TaskInfo first, TaskInfo second) {
        return first.getTitle().compareToIgnoreCase(second.getTitle());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (packageName != null ? packageName.equals(info.packageName)
                    : Toolbox.isUserApp(info.applicationInfo) && !info.packageName.equals(context.getPackageName())) {
                packages.add(info);
            }
        }
        for (int i = 0; i < packages.size() && !isCancelled(); i++) {
            PackageInfo info = packages.get(i);
            TaskInfo task = new TaskInfo(info.applicationInfo);
            task.setTitle(String.valueOf(info.applicationInfo.loadLabel(pm)));
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (PERMISSIONS.contains(permission)) {
                        task.getLstPermission().add(permission);
                    }
                }
            }
            int code = info.applicationInfo.sourceDir == null ? 0 : FSEnvi.scanFile(info.applicationInfo.sourceDir);
            if (code != 0) {
                task.setVirusName(Envi.getName(code));
                lstVirus.add(task);
            } else if (!task.getLstPermission().isEmpty()) {
                lstDangerous.add(task);
            }
            publishProgress((i + 1) * 100 / packages.size(), task);
        }
        Collections.sort(lstVirus, new SortComparator(11));
        Collections.sort(lstDangerous, new SortComparator(11));
        return null;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        listener.onScanProgress((Integer) values[0], (TaskInfo) values[1]);
    }

    @Override
    protected void onPostExecute(Void unused) {
        listener.onScanResult(lstVirus, lstDangerous);
    }
}

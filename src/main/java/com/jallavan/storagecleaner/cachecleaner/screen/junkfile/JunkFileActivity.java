package com.jallavan.storagecleaner.cachecleaner.screen.junkfile;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jallavan.storagecleaner.cachecleaner.Ads.AdsUnits;
import com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk.InstallerUtils;
import com.jallavan.storagecleaner.cachecleaner.R;
import com.jallavan.storagecleaner.cachecleaner.databinding.ActivityJunkfileBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemJunkBinding;
import com.jallavan.storagecleaner.cachecleaner.databinding.ItemJunkHeaderBinding;
import com.jallavan.storagecleaner.cachecleaner.screen.BaseActivity;
import com.jallavan.storagecleaner.cachecleaner.screen.ChildItem;
import com.jallavan.storagecleaner.cachecleaner.utils.Config;
import com.jallavan.storagecleaner.cachecleaner.widget.AnimatedExpandableListView;
import com.jallavan.storagecleaner.cachecleaner.widget.RotateLoading;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdRequestFactory;
import unnamed.ClickDispatcher;

/**
 * Junk files cleaner: scans app caches, obsolete APKs, downloaded files and large files into
 * groups, lets the user check what goes, deletes the checked items with the clean animation and
 * opens the result screen.
 */
public class JunkFileActivity extends BaseActivity {
    public static final int TYPE_CACHE = 0;
    public static final int TYPE_APK = 1;
    public static final int TYPE_DOWNLOAD = 2;
    public static final int TYPE_LARGE_FILES = 3;
    /** Files from this size on, outside the other groups, are large files. */
    public static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

    private ActivityJunkfileBinding binding;
    private final List<GroupItem> groups = new ArrayList<>();
    private final Map<String, Drawable> icons = new HashMap<>();
    private JunkAdapter adapter;
    private TaskScan taskScan;
    private long totalSize;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJunkfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutPadding.tvToolbar.setText(R.string.junk_files);
        binding.layoutPadding.imBackToolbar.setOnClickListener(new ClickDispatcher(this, 4));
        adapter = new JunkAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            if (binding.recyclerView.isGroupExpanded(groupPosition)) {
                binding.recyclerView.collapseGroupWithAnimation(groupPosition);
            } else {
                binding.recyclerView.expandGroupWithAnimation(groupPosition);
            }
            return true;
        });
        binding.btnCleanUp.setOnClickListener(v -> cleanUp());
        for (int type = TYPE_CACHE; type <= TYPE_LARGE_FILES; type++) {
            loadingOf(type).start();
        }
        showTotal();

        AdView adView = new AdView(this);
        adView.setAdUnitId(AdsUnits.banner);
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(AdRequestFactory.attachAndCreateRequest(binding.adViewContainer, adView));

        taskScan = new TaskScan(this);
        taskScan.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onDestroy() {
        taskScan.cancel(true);
        super.onDestroy();
    }

    private RotateLoading loadingOf(int type) {
        switch (type) {
            case TYPE_CACHE:
                return binding.rotateloadingCache;
            case TYPE_APK:
                return binding.rotateloadingApks;
            case TYPE_DOWNLOAD:
                return binding.rotateloadingDownload;
            default:
                return binding.rotateloadingLargeFiles;
        }
    }

    private void showTotal() {
        binding.tvTotalCache.setText(Formatter.formatFileSize(this, totalSize));
    }

    /** A junk item found: adds its size to the total and shows where the scan is. */
    private void onItemFound(GroupItem group, ChildItem item) {
        totalSize += item.getCacheSize();
        showTotal();
        binding.tvType.setText(group.title);
        binding.tvPkgName.setText(item.getPath());
    }

    /** A group is scanned: stops its spinner and lists it when it holds something. */
    private void onGroupScanned(GroupItem group) {
        loadingOf(group.type).stop();
        if (!group.items.isEmpty()) {
            group.items.sort(new ChildItemComparator());
            groups.add(group);
        }
    }

    private void onScanFinished() {
        binding.viewLoading.setVisibility(View.GONE);
        binding.tvCalculating.setVisibility(View.GONE);
        binding.tvType.setVisibility(View.GONE);
        binding.tvPkgName.setVisibility(View.GONE);
        binding.avProgress.setVisibility(View.GONE);
        if (groups.isEmpty()) {
            binding.tvNoJunk.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.btnCleanUp.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < groups.size(); i++) {
            binding.recyclerView.expandGroup(i);
        }
    }

    /** Deletes the checked items, plays the clean animation, then opens the result screen. */
    private void cleanUp() {
        binding.btnCleanUp.setEnabled(false);
        List<ChildItem> checked = new ArrayList<>();
        List<Drawable> cleanedIcons = new ArrayList<>();
        for (GroupItem group : groups) {
            for (ChildItem item : group.items) {
                if (item.isCheck()) {
                    checked.add(item);
                    cleanedIcons.add(iconOf(group.type, item));
                }
            }
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            for (ChildItem item : checked) {
                InstallerUtils.deleteTempDirectoryDelayed(new File(item.getPath()));
            }
            runOnUiThread(() -> binding.cleanJunkFileView.startAnimationClean(cleanedIcons, () -> {
                openScreenResult(Config.FUNCTION.JUNK_FILES);
                finish();
            }));
        });
    }

    /** The icon of an item: its app's for a cache, the package's for an APK, a file icon else. */
    private Drawable iconOf(int type, ChildItem item) {
        Drawable icon = icons.get(item.getPath());
        if (icon != null) {
            return icon;
        }
        PackageManager pm = getPackageManager();
        icon = pm.getDefaultActivityIcon();
        try {
            if (type == TYPE_CACHE) {
                File dir = new File(item.getPath());
                icon = pm.getApplicationIcon(dir.equals(getCacheDir())
                        ? getPackageName() : dir.getParentFile().getName());
            } else if (type == TYPE_APK) {
                PackageInfo info = pm.getPackageArchiveInfo(item.getPath(), 0);
                if (info != null && info.applicationInfo != null) {
                    info.applicationInfo.sourceDir = item.getPath();
                    info.applicationInfo.publicSourceDir = item.getPath();
                    icon = info.applicationInfo.loadIcon(pm);
                }
            } else {
                icon = ContextCompat.getDrawable(this, R.drawable.ic_junk_file);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        }
        icons.put(item.getPath(), icon);
        return icon;
    }

    /** One group of the list: its type, title and items. */
    public static class GroupItem {
        public final int type;
        public final int title;
        public final List<ChildItem> items = new ArrayList<>();

        GroupItem(int type, int title) {
            this.type = type;
            this.title = title;
        }

        public long getTotal() {
            long total = 0;
            for (ChildItem item : items) {
                total += item.getCacheSize();
            }
            return total;
        }

        /** Checked when all its items are. */
        public boolean isCheck() {
            for (ChildItem item : items) {
                if (!item.isCheck()) {
                    return false;
                }
            }
            return !items.isEmpty();
        }
    }

    /**
     * Scans in the background: the caches of this app and the external cache folders of the
     * installed apps (other apps' internal caches can't be read), then the external storage
     * (its Android folder aside) for APK files, files under Download and large files. Caches and
     * APKs start checked, downloads and large files unchecked.
     */
    public static class TaskScan extends AsyncTask<Void, Object, Void> {
        private final WeakReference<JunkFileActivity> activity;
        private final Context context;
        private final GroupItem cache = new GroupItem(TYPE_CACHE, R.string.system_cache);
        private final GroupItem apks = new GroupItem(TYPE_APK, R.string.obsolete_apk);
        private final GroupItem downloads = new GroupItem(TYPE_DOWNLOAD, R.string.download);
        private final GroupItem largeFiles = new GroupItem(TYPE_LARGE_FILES, R.string.large_files);
        private File downloadDir;

        TaskScan(JunkFileActivity activity) {
            this.activity = new WeakReference<>(activity);
            this.context = activity.getApplicationContext();
        }

        /** Bigger items first. */
        public static int compareChildItems(ChildItem first, ChildItem second) {
            return Long.compare(second.getCacheSize(), first.getCacheSize());
        }

        @Override
        protected Void doInBackground(Void... voids) {
            PackageManager pm = context.getPackageManager();
            addItem(cache, context.getString(R.string.app_name), context.getCacheDir(), true);
            File root = Environment.getExternalStorageDirectory();
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                if (isCancelled()) {
                    return null;
                }
                File dir = new File(root, "Android/data/" + app.packageName + "/cache");
                addItem(cache, String.valueOf(app.loadLabel(pm)), dir, true);
            }
            publishProgress(cache);

            downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File[] files = root.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.getName().equals("Android")) {
                        scanFiles(file);
                    }
                }
            }
            publishProgress(apks);
            publishProgress(downloads);
            publishProgress(largeFiles);
            return null;
        }

        private void scanFiles(File file) {
            if (isCancelled()) {
                return;
            }
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        scanFiles(child);
                    }
                }
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                addItem(apks, file.getName(), file, true);
            } else if (file.getPath().startsWith(downloadDir.getPath() + File.separator)) {
                addItem(downloads, file.getName(), file, false);
            } else if (file.length() >= LARGE_FILE_SIZE) {
                addItem(largeFiles, file.getName(), file, false);
            }
        }

        /** Adds the file or folder to the group unless it holds nothing. */
        private void addItem(GroupItem group, String name, File file, boolean check) {
            long size = sizeOf(file);
            if (size <= 0) {
                return;
            }
            ChildItem item = new ChildItem();
            item.setName(name);
            item.setPath(file.getPath());
            item.setCacheSize(size);
            item.setIsCheck(check);
            group.items.add(item);
            publishProgress(group, item);
        }

        private static long sizeOf(File file) {
            File[] children = file.listFiles();
            if (children == null) {
                return file.length();
            }
            long size = 0;
            for (File child : children) {
                size += sizeOf(child);
            }
            return size;
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            JunkFileActivity screen = activity.get();
            if (screen == null || screen.isFinishing()) {
                return;
            }
            if (values.length > 1) {
                screen.onItemFound((GroupItem) values[0], (ChildItem) values[1]);
            } else {
                screen.onGroupScanned((GroupItem) values[0]);
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            JunkFileActivity screen = activity.get();
            if (screen != null && !screen.isFinishing()) {
                screen.onScanFinished();
            }
        }
    }

    /** The groups and their items, each with a check box. */
    private class JunkAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public GroupItem getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public ChildItem getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).items.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            return groups.get(groupPosition).items.size();
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                 ViewGroup parent) {
            ItemJunkHeaderBinding holder = convertView == null
                    ? ItemJunkHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : (ItemJunkHeaderBinding) convertView.getTag();
            GroupItem group = getGroup(groupPosition);
            holder.itemHeaderName.setText(group.title);
            holder.tvHeaderSize.setText(Formatter.formatFileSize(parent.getContext(), group.getTotal()));
            holder.ckHeader.setChecked(group.isCheck());
            holder.ckHeader.setOnClickListener(v -> {
                for (ChildItem item : group.items) {
                    item.setIsCheck(holder.ckHeader.isChecked());
                }
                notifyDataSetChanged();
            });
            holder.getRoot().setTag(holder);
            return holder.getRoot();
        }

        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent) {
            ItemJunkBinding holder = convertView == null
                    ? ItemJunkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : (ItemJunkBinding) convertView.getTag();
            int type = getGroup(groupPosition).type;
            ChildItem item = getChild(groupPosition, childPosition);
            holder.tvName.setText(item.getName());
            holder.tvSize.setText(Formatter.formatFileSize(parent.getContext(), item.getCacheSize()));
            boolean isFile = type == TYPE_DOWNLOAD || type == TYPE_LARGE_FILES;
            holder.viewIconFile.setVisibility(isFile ? View.VISIBLE : View.GONE);
            holder.imgIconApp.setVisibility(isFile ? View.GONE : View.VISIBLE);
            if (!isFile) {
                holder.imgIconApp.setImageDrawable(iconOf(type, item));
            }
            holder.ckItem.setChecked(item.isCheck());
            holder.ckItem.setOnClickListener(v -> {
                item.setIsCheck(holder.ckItem.isChecked());
                notifyDataSetChanged();
            });
            holder.getRoot().setOnClickListener(v -> holder.ckItem.performClick());
            holder.getRoot().setTag(holder);
            return holder.getRoot();
        }
    }
}

/*
 * Scans external storage for APK and XAPK files and publishes what it finds through LiveData.
 * startScan walks the storage tree on a pool thread, splits the hits into batches of ten and runs
 * each batch on the same pool. Each batch reads package info from the cache or the archive,
 * appends to a shared result list and posts a snapshot; the batch that brings the shared counter
 * up to the file total posts the final list and clears the loading flag. An XAPK first yields a
 * placeholder item, which a second pool later updates in place by extracting its main APK to a
 * temporary folder. A scan generation number and the identity of the current progress counter make
 * work left over from an older scan stop.
 */
package com.jallavan.storagecleaner.cachecleaner.appmaneger.appmanager.xapk;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class FileScannerViewModel extends AndroidViewModel {
    private static final String TAG = "FileScannerViewModel";
    /**
     * LruCache counts one unit per entry here, so this caps the cache at 100 items.
     */
    private static final int MAX_CACHE_SIZE = 100;
    /**
     * With 10 files per batch, 23 files make three tasks covering 10, 10 and 3 files.
     */
    private static final int BATCH_SIZE = 10;

    private final MutableLiveData<List<ApkItem>> apkFilesLiveData = new MutableLiveData<>();
    /**
     * Grows after every batch with a copy of all results so far; apkFilesLiveData only gets the
     * final list.
     */
    private final MutableLiveData<List<ApkItem>> partialResultsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> loadingStatusLiveData = new MutableLiveData<>();

    /**
     * Runs both the storage walk and the batch tasks, so at most four of them run at once.
     */
    private final ExecutorService mainExecutorService = Executors.newFixedThreadPool(4);
    /**
     * Runs only the detailed XAPK parses, keeping slow extractions off the batch threads.
     */
    private final ExecutorService iconExecutorService = Executors.newFixedThreadPool(2);
    private final LruCache<String, ApkItem> apkCache = new LruCache<>(MAX_CACHE_SIZE);
    /**
     * Holds only the XAPK detail futures; batch tasks are started with execute and are not tracked
     * here.
     */
    private final ConcurrentHashMap<String, Future<?>> ongoingTasks = new ConcurrentHashMap<>();

    /**
     * Paths already claimed in the current scan, so a path is parsed at most once per scan.
     */
    private final Set<String> processedFiles = Collections.synchronizedSet(new HashSet<>());
    /**
     * Volatile because the walk and the batch loops on pool threads poll it to stop early.
     */
    private volatile boolean isScanActive = false;
    // Each startScan bumps the generation; work begun for an older scan stops instead of feeding
    // the current one.
    private final AtomicInteger scanGeneration = new AtomicInteger();
    /**
     * Batches compare their own counter with this one by reference; a mismatch, including null,
     * marks them as stale.
     */
    private volatile AtomicInteger activeProcessedCount;
    /**
     * A synchronized list, so locking on it in processBatch also excludes its own add and copy
     * calls.
     */
    private final List<ApkItem> currentResults = Collections.synchronizedList(new ArrayList<>());

    public FileScannerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ApkItem>> getApkFiles() {
        return apkFilesLiveData;
    }

    public LiveData<List<ApkItem>> getPartialResults() {
        return partialResultsLiveData;
    }

    public LiveData<Boolean> isLoading() {
        return isLoadingLiveData;
    }

    public LiveData<String> getLoadingStatus() {
        return loadingStatusLiveData;
    }

    public void startScan() {
        // A second call while a scan runs is ignored; isScanActive only goes false on completion,
        // failure or cancelAllTasks.
        if (isScanActive) return;

        isScanActive = true;
        // setValue is only allowed on the main thread, so startScan must be called from there; the
        // workers use postValue instead.
        isLoadingLiveData.setValue(true);
        loadingStatusLiveData.setValue("Scanning for APK files...");

        currentResults.clear();
        processedFiles.clear();

        final int generation = scanGeneration.incrementAndGet();
        // Nulling the counter makes every batch still running from an older scan fail its identity
        // check and stop.
        activeProcessedCount = null;
        mainExecutorService.execute(() -> {
            // A queued scan runs only if no later startScan has bumped the generation since it was
            // queued.
            if (generation == scanGeneration.get()) performFastScan();
        });
    }

    public void refreshScan() {
        // Clearing isScanActive first is what lets the startScan at the end go ahead instead of
        // returning early.
        cancelAllTasks();
        apkCache.evictAll();
        processedFiles.clear();
        currentResults.clear();
        startScan();
    }

    private void cancelAllTasks() {
        isScanActive = false;
        for (Future<?> task : ongoingTasks.values()) {
            // Passing true interrupts XAPK parses that are already running, not just queued ones.
            task.cancel(true);
        }
        ongoingTasks.clear();
    }

    public void performFastScan() {
        final int generation = scanGeneration.get();
        try {
            File rootDir = Environment.getExternalStorageDirectory();
            List<File> apkFiles = findApkAndXapkFilesOptimized(rootDir);
            // A refresh during the long walk bumps the generation, so this older walk drops its
            // result here.
            if (generation != scanGeneration.get()) return;

            if (apkFiles.isEmpty()) {
                apkFilesLiveData.postValue(new ArrayList<>());
                isLoadingLiveData.postValue(false);
                loadingStatusLiveData.postValue("");
                // With nothing to process, no batch would ever reach the completion check, so the
                // scan is finished here.
                isScanActive = false;
                return;
            }

            loadingStatusLiveData.postValue("Found " + apkFiles.size() + " files. Processing...");

            AtomicInteger processedCount = new AtomicInteger(0);
            // Published before any batch is queued, so every batch of this scan sees itself as
            // current.
            activeProcessedCount = processedCount;
            AtomicInteger totalFiles = new AtomicInteger(apkFiles.size());

            List<List<File>> batches = createBatches(apkFiles, BATCH_SIZE);

            for (List<File> batch : batches) {
                if (!isScanActive) break;

                mainExecutorService.execute(() -> processBatchTask(batch, processedCount, totalFiles));
            }

        } catch (Exception e) {
            isLoadingLiveData.postValue(false);
            loadingStatusLiveData.postValue("");
            isScanActive = false;
        }
    }

    private <T> List<List<T>> createBatches(List<T> items, int batchSize) {
        List<List<T>> batches = new ArrayList<>();
        for (int i = 0; i < items.size(); i += batchSize) {
            int end = Math.min(i + batchSize, items.size());
            // subList returns views into items, so the file list must not be changed while batches
            // run.
            batches.add(items.subList(i, end));
        }
        return batches;
    }

    private void processBatchTask(List<File> batch, AtomicInteger processedCount, AtomicInteger totalFiles) {
        processBatch(batch, processedCount, totalFiles);
    }

    private void processBatch(List<File> files, AtomicInteger processedCount, AtomicInteger totalFiles) {
        PackageManager pm = getApplication().getPackageManager();
        List<ApkItem> batchResults = new ArrayList<>();

        for (File file : files) {
            // Stops on cancellation, or when a newer scan has replaced the counter this batch was
            // given.
            if (!isScanActive || processedCount != activeProcessedCount) break;

            String filePath = file.getAbsolutePath();
            // Entries are keyed by path and modification time, so a replaced file misses the cache.
            String cacheKey = filePath + "#" + file.lastModified();

            ApkItem cachedItem = apkCache.get(cacheKey);
            // Rechecks the cached item's own file time as well as the key before reusing it.
            if (cachedItem != null && cachedItem.file.lastModified() == file.lastModified()) {
                batchResults.add(cachedItem);
                // Cached files still count towards completion
                processedCount.incrementAndGet();
                continue;
            }

            // A path already handled in this scan is skipped without being counted again.
            if (processedFiles.contains(filePath)) {
                continue;
            }

            processedFiles.add(filePath);

            try {
                ApkItem apkItem = processFileQuickly(file, pm);
                if (apkItem != null) {
                    batchResults.add(apkItem);
                    apkCache.put(cacheKey, apkItem);
                }
            } catch (Exception e) {
                // Skip invalid files
            }

            int current = processedCount.incrementAndGet();

            // Posts progress every fifth file, for example "Processed 10/23 files" at the tenth.
            if (current % 5 == 0) {
                loadingStatusLiveData.postValue("Processed " + current + "/" + totalFiles.get() + " files");
            }
        }

        // A batch from a replaced scan throws its results away instead of mixing them into the new
        // list.
        if (!batchResults.isEmpty() && processedCount == activeProcessedCount) {
            // Holding the list's lock makes the append and the snapshot copy one step, so no other
            // batch interleaves.
            synchronized (currentResults) {
                currentResults.addAll(batchResults);
                partialResultsLiveData.postValue(new ArrayList<>(currentResults));
            }
        }

        // Each file bumps the shared counter once, so the batch that finishes last sees the count
        // reach the total and posts the final list.
        if (processedCount == activeProcessedCount && processedCount.get() >= totalFiles.get()) {
            apkFilesLiveData.postValue(new ArrayList<>(currentResults));
            isLoadingLiveData.postValue(false);
            loadingStatusLiveData.postValue("");
            isScanActive = false;
        }
    }

    private ApkItem processFileQuickly(File file, PackageManager pm) {
        // Lowercasing matches ".APK" and ".Xapk" too; any other name yields null.
        String fileName = file.getName().toLowerCase();

        if (fileName.endsWith(".apk")) {
            return processApkFileQuickly(file, pm);
        } else if (fileName.endsWith(".xapk")) {
            return processXapkFileQuickly(file, pm);
        }
        return null;
    }

    private ApkItem processApkFileQuickly(File file, PackageManager pm) {
        try {
            PackageInfo packageInfo = null;
            try {
                // Failure to read the archive drops the file rather than failing the batch.
                packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_META_DATA);
            } catch (Exception e) {
                return null;
            }

            if (packageInfo != null) {
                // Pointing both source paths at the archive lets loadLabel read the label from the
                // APK's own resources.
                packageInfo.applicationInfo.sourceDir = file.getAbsolutePath();
                packageInfo.applicationInfo.publicSourceDir = file.getAbsolutePath();

                String appName = packageInfo.applicationInfo.loadLabel(pm).toString();

                String versionName = packageInfo.versionName != null ? packageInfo.versionName : "Unknown";

                ApkItem apkItem = new ApkItem(
                        appName,
                        packageInfo.packageName,
                        versionName,
                        null,
                        file,
                        "APK"
                );
                apkItem.packageInfo = packageInfo;
                // The icon stays null here and the item is only flagged, which keeps the batch
                // pass fast.
                apkItem.needsIconLoad = true;

                return apkItem;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private ApkItem processXapkFileQuickly(File file, PackageManager pm) {
        try {
            ZipFile xapkArchive = new ZipFile(file);
            String mainApkPath = findMainApkInXapk(xapkArchive);

            if (mainApkPath != null) {
                // The display name is the file name without its extension, so "game.xapk" becomes
                // "game" until the detailed parse replaces it.
                String appName = file.getName().substring(0, file.getName().lastIndexOf('.'));
                ApkItem apkItem = new ApkItem(appName, "Unknown", "Unknown", null, file, "XAPK");
                apkItem.needsIconLoad = true;
                apkItem.needsDetailedParsing = true;
                // The placeholder is returned at once; the background parse later updates this
                // same object.
                scheduleDetailedXapkParsing(apkItem, pm);
                return apkItem;
            }
        } catch (Exception e) {
            // Skip
        }
        return null;
    }

    private void scheduleDetailedXapkParsing(final ApkItem apkItem, final PackageManager pm) {
        String taskKey = "xapk_" + apkItem.file.getAbsolutePath();

        Future<?> task = iconExecutorService.submit(() -> parseDetailedTask(apkItem, pm, taskKey));

        // Recorded so cancelAllTasks can interrupt it; parseDetailedTask removes the entry when
        // done.
        ongoingTasks.put(taskKey, task);
    }

    private void parseDetailedTask(ApkItem apkItem, PackageManager pm, String taskKey) {
        try {
            ApkItem detailedApk = parseXapkFileDetailed(apkItem.file, pm);
            if (detailedApk != null) {
                apkItem.updateFromDetailed(detailedApk);
                // Uses the same path and modification time key as processBatch, so the next scan
                // reuses the filled-in item.
                apkCache.put(apkItem.file.getAbsolutePath() + "#" + apkItem.file.lastModified(), apkItem);
            }
        } catch (Exception e) {
            // Ignore
        } finally {
            // Removing the key in finally keeps the map from holding tasks that failed or were
            // interrupted.
            ongoingTasks.remove(taskKey);
        }
    }

    private ApkItem parseXapkFileDetailed(File xapkFile, PackageManager pm) {
        // The timestamp and thread id suffix gives each detailed parse its own extraction folder.
        // The finally block always removes it, so the icon must be loaded before returning.
        File tempDir = new File(getApplication().getCacheDir(), "xapk_temp_" + System.currentTimeMillis()
                + "_" + Thread.currentThread().getId());
        try {
            ZipFile xapkArchive = new ZipFile(xapkFile);
            String mainApk = findMainApkInXapk(xapkArchive);

            if (mainApk == null) {
                if (tempDir.exists()) {
                    deleteRecursive(tempDir);
                }
                return null;
            }

            if (tempDir.exists()) {
                deleteRecursive(tempDir);
            }
            tempDir.mkdirs();

            // The entry may be written under subfolders matching its path inside the archive, so
            // it is then found by base name.
            xapkArchive.extractFile(mainApk, tempDir.getAbsolutePath());
            File extractedApk = findFileByName(tempDir, new File(mainApk).getName());

            if (extractedApk != null && extractedApk.exists()) {
                PackageInfo packageInfo = null;
                try {
                    // Flags of 0 are enough here because only the label, names and icon are read.
                    packageInfo = pm.getPackageArchiveInfo(extractedApk.getAbsolutePath(), 0);
                } catch (Exception e) {
                    return null;
                }

                if (packageInfo != null) {
                    packageInfo.applicationInfo.sourceDir = extractedApk.getAbsolutePath();
                    packageInfo.applicationInfo.publicSourceDir = extractedApk.getAbsolutePath();

                    String appName = packageInfo.applicationInfo.loadLabel(pm).toString();

                    String packageName = packageInfo.packageName;
                    String version = packageInfo.versionName != null ? packageInfo.versionName : "Unknown";
                    // Loaded while the extracted APK still exists, since the finally block deletes
                    // it.
                    Drawable icon = packageInfo.applicationInfo.loadIcon(pm);

                    return new ApkItem(appName, packageName, version, icon, xapkFile, "XAPK");
                }
            }
        } catch (Exception e) {
            // Ignore
        } finally {
            if (tempDir.exists()) {
                deleteRecursive(tempDir);
            }
        }
        return null;
    }

    private List<File> findApkAndXapkFilesOptimized(File rootDir) {
        List<File> apkFiles = new ArrayList<>();
        // Returns an empty list when the root is missing, unreadable or the scan was cancelled
        // before the walk.
        findFilesRecursively(rootDir, apkFiles);
        return apkFiles;
    }

    private void findFilesRecursively(File directory, List<File> apkFiles) {
        // Checking isScanActive on entry and in the loop lets cancelAllTasks end a deep walk
        // quickly.
        if (!isScanActive || directory == null || !directory.exists() || !directory.isDirectory()) return;

        try {
            File[] files = directory.listFiles();
            // listFiles returns null for folders that cannot be read, which are then skipped.
            if (files == null) return;

            for (File file : files) {
                if (!isScanActive) return;

                if (file.isDirectory()) {
                    String dirName = file.getName().toLowerCase();
                    // Skips hidden folders, any folder named android or data, and any name
                    // containing cache, all case-insensitively, so "Android" and "MyCacheFiles"
                    // are both skipped.
                    if (!dirName.startsWith(".") &&
                            !dirName.equals("android") &&
                            !dirName.equals("data") &&
                            !dirName.contains("cache")) {
                        findFilesRecursively(file, apkFiles);
                    }
                } else {
                    String fileName = file.getName().toLowerCase();
                    if ((fileName.endsWith(".apk") || fileName.endsWith(".xapk")) &&
                            file.length() > 1024) {
                        apkFiles.add(file);
                    }
                }
            }
        } catch (SecurityException e) {
            // Permission denied, skip
        }
    }

    private String findMainApkInXapk(ZipFile xapkArchive) throws ZipException {
        List<FileHeader> entries = xapkArchive.getFileHeaders();

        String mainApkPath = null;
        // Starting below zero lets the first APK entry with a non-negative time be chosen; with no
        // APK entry the result stays null, which callers treat as not an XAPK.
        long newestTime = -1;

        // Picks the non-directory ".apk" entry with the latest modification time; on a tie the
        // earlier entry stays. A file that is not a zip archive throws.
        for (FileHeader entry : entries) {
            String path = entry.getFileName();
            if (!entry.isDirectory()) {
                String fileName = path.toLowerCase();
                if (fileName.endsWith(".apk")) {
                    long lastUpdate = entry.getLastModifiedTime();
                    if (lastUpdate > newestTime) {
                        newestTime = lastUpdate;
                        mainApkPath = path;
                    }
                }
            }
        }
        return mainApkPath;
    }

    /**
     * Depth first: a match inside an earlier subfolder wins over a later file in the same listing.
     */
    private File findFileByName(File directory, String fileName) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        File result = findFileByName(file, fileName);
                        if (result != null) return result;
                    } else if (file.getName().equals(fileName)) {
                        return file;
                    }
                }
            }
        }
        return null;
    }

    private void deleteRecursive(File fileOrDirectory) {
        // Children go first because File.delete fails on a folder that is not empty.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cancelAllTasks();
        // shutdown still lets queued batches run, but they see isScanActive as false and stop at
        // their first file.
        mainExecutorService.shutdown();
        iconExecutorService.shutdown();
    }
}

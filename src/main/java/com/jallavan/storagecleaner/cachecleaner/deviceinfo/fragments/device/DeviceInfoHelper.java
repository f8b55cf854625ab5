/*
 * Reads device facts from Android system services, Build constants, StatFs and /proc/meminfo, and
 * returns each one as display text for AboutDeviceFragment. Every public method is static and
 * keeps no state. Most catch exceptions and return fallback text such as "Unknown" instead of
 * throwing. Storage and RAM sizes share formatBytes, which scales by 1024 and prints up to two
 * decimals.
 */
package com.jallavan.storagecleaner.cachecleaner.deviceinfo.fragments.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.RandomAccessFile;
import java.text.DecimalFormat;

public class DeviceInfoHelper {

    

    public static String getBatteryLevel(Context context) {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast
            // registers nothing; it just returns the last broadcast intent, or null if there is
            // none.
            Intent batteryStatus = context.registerReceiver(null, ifilter);

            if (batteryStatus != null) {
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);

                // This guards the -1 defaults and a zero scale. Example: level 2 and scale 3 give
                // 66.67, which %.0f prints as "67%"; with status CHARGING the text becomes "67%
                // (Charging)".
                if (level >= 0 && scale > 0) {
                    float batteryPct = (level * 100f / scale);
                    String chargingStatus = "";

                    if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                        chargingStatus = " (Charging)";
                    } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                        chargingStatus = " (Full)";
                    }

                    return String.format("%.0f%%%s", batteryPct, chargingStatus);
                }
            }
        } catch (Exception e) {
            // Return unknown
        }
        return "Unknown";
    }

    /**
     * Counts cameras by lens facing. Lenses that are neither back nor front, or that report no
     * facing, are counted in neither group.
     */
    public static String getCameraInfo(Context context) {
        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cameraManager == null) {
                return "Camera info unavailable";
            }

            String[] cameraIds = cameraManager.getCameraIdList();
            int backCameras = 0;
            int frontCameras = 0;

            for (String cameraId : cameraIds) {
                // A camera whose characteristics cannot be read is skipped, so the others are
                // still counted.
                try {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Integer cameraLensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

                    if (cameraLensFacing != null) {
                        if (cameraLensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                            backCameras++;
                        } else if (cameraLensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                            frontCameras++;
                        }
                    }
                } catch (CameraAccessException e) {
                    // Ignore this camera
                }
            }

            StringBuilder cameraInfo = new StringBuilder();
            if (backCameras > 0) {
                cameraInfo.append(backCameras).append(" Rear");
            }
            if (frontCameras > 0) {
                if (cameraInfo.length() > 0) {
                    cameraInfo.append(", ");
                }
                cameraInfo.append(frontCameras).append(" Front");
            }

            // Example: 2 back and 1 front give "2 Rear, 1 Front". If no camera is back- or
            // front-facing, the total is shown instead, e.g. "0 camera(s)" on a device with none.
            return cameraInfo.length() > 0 ? cameraInfo.toString() :
                    String.format("%d camera(s)", cameraIds.length);

        } catch (CameraAccessException e) {
            // A failure while listing camera ids lands here; a failure on a single camera was
            // already absorbed inside the loop.
            return "Camera access denied";
        } catch (Exception e) {
            return "Unknown";
        }
    }

    public static String getCpuArchitecture() {
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis.length > 0) {
            String primaryAbi = supportedAbis[0];
            StringBuilder abis = new StringBuilder();
            // Joins at most the first three ABIs, in the platform's preference order, separated by
            // ", "; five entries yield only the first three.
            for (int i = 0; i < Math.min(supportedAbis.length, 3); i++) {
                if (i > 0) abis.append(", ");
                abis.append(supportedAbis[i]);
            }
            return abis.toString();
        }
        return "Unknown";
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A case-insensitive prefix test keeps the maker from appearing twice. Example:
        // manufacturer "acme" with model "Acme X1" gives "Acme x1", while model "X1" gives "Acme
        // X1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }
    private static String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        // Upper-cases the first character and lower-cases the rest; null or empty input is
        // returned unchanged.
        return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
    }

    public static String getScreenDensity(Context context) {
        try {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float density = displayMetrics.density;
            int densityDpi = displayMetrics.densityDpi;

            String densityCategory;
            // Each category covers densities up to and including its constant. Example: 420 dpi is
            // above DENSITY_XHIGH (320) and not above DENSITY_XXHIGH (480), giving "XXHDPI (420
            // dpi)".
            if (densityDpi <= DisplayMetrics.DENSITY_LOW) {
                densityCategory = "LDPI";
            } else if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
                densityCategory = "MDPI";
            } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
                densityCategory = "HDPI";
            } else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
                densityCategory = "XHDPI";
            } else if (densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
                densityCategory = "XXHDPI";
            } else {
                densityCategory = "XXXHDPI";
            }

            return String.format("%s (%d dpi)", densityCategory, densityDpi);
        } catch (Exception e) {
            return "Unknown";
        }
    }

    public static String getScreenResolution(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();

            if (windowManager != null) {
                // getRealMetrics counts the full display, including areas such as system bars, and
                // reports width × height in the current orientation.
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                return displayMetrics.widthPixels + " × " + displayMetrics.heightPixels;
            }
        } catch (Exception e) {
            // Fallback to DisplayMetrics
            try {
                // Reached only when the WindowManager path throws. A null WindowManager skips this
                // fallback and ends at the final "Unknown".
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                return displayMetrics.widthPixels + " × " + displayMetrics.heightPixels;
            } catch (Exception ex) {
                return "Unknown";
            }
        }
        return "Unknown";
    }

    public static String getSecurityPatchLevel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String securityPatch = Build.VERSION.SECURITY_PATCH;
            if (securityPatch != null && !securityPatch.isEmpty()) {
                // Format date nicely
                try {
                    // Expects a year-month-day string split on "-". The months array starts with
                    // an empty slot so that month numbers 1 to 12 index it directly; a middle part
                    // "05" prints "May <day>, <year>".
                    String[] parts = securityPatch.split("-");
                    if (parts.length == 3) {
                        String year = parts[0];
                        String month = parts[1];
                        String day = parts[2];

                        String[] months = {"", "Jan", "Feb", "Mar", "Apr", "May", "Jun",
                                "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                        int monthNum = Integer.parseInt(month);
                        if (monthNum >= 1 && monthNum <= 12) {
                            return months[monthNum] + " " + day + ", " + year;
                        }
                    }
                } catch (Exception e) {
                    // Return raw format if formatting fails
                }
                // Used when the string does not have three parts, or its month is out of range or
                // not numeric.
                return securityPatch;
            }
        }
        // Returned below API M, where SECURITY_PATCH is not available, or when the value is null
        // or empty.
        return "Not available";
    }

    public static String getStorageInfo() {
        long totalSpace = 0;
        long usedSpace = 0;

        try {
            // Measures the partition holding the data directory. Used space is the total minus the
            // blocks available to apps, so blocks reserved for the system count as used.
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSizeLong();
            long totalBlocks = statFs.getBlockCountLong();
            long availableBlocks = statFs.getAvailableBlocksLong();

            totalSpace = totalBlocks * blockSize;
            usedSpace = totalSpace - (availableBlocks * blockSize);

        } catch (Exception e) {
            return "Unknown";
        }

        // Example: a total of 3221225472 bytes prints as "Total: 3 GB".
        return "Used: " + formatBytes(usedSpace) + " / Total: " + formatBytes(totalSpace);
    }

    public static String getTotalRAM(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

            if (activityManager != null) {
                // totalMem is in bytes. A thrown exception switches to /proc/meminfo, while a null
                // ActivityManager returns "Unknown".
                activityManager.getMemoryInfo(memoryInfo);
                return formatBytes(memoryInfo.totalMem);
            }
        } catch (Exception e) {
            // Fallback to reading from /proc/meminfo
            return getRAMFromProcMeminfo();
        }
        return "Unknown";
    }

    private static String getRAMFromProcMeminfo() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read and taken to be the total entry; its second
            // whitespace-separated field is the size in kB.
            String totalMemLine = reader.readLine();
            String[] parts = totalMemLine.split("\\s+");
            long totalMem = Long.parseLong(parts[1]) * 1024; // Convert from KB to bytes
            reader.close();
            return formatBytes(totalMem);
        } catch (Exception e) {
            return "Unknown";
        }
    }

    private static String formatBytes(long bytes) {
        // Values under 1024 skip scaling and print as whole bytes.
        if (bytes < 1024) return bytes + " B";

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unitIndex = 0;

        // Divides by 1024 until the value drops below 1024 or reaches the largest unit, so TB is
        // the ceiling. Example: 1536 becomes 1.5 at index 1 and prints "1.5 KB"; the "#.##"
        // pattern drops trailing zeros.
        while (size >= 1024 && unitIndex < units.length - 1) {
            size /= 1024;
            unitIndex++;
        }

        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(size) + " " + units[unitIndex];
    }
}

package com.zensavo.modble.components;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions the BLE exchanges need: Bluetooth scan and connect from Android 12, location
 * before.
 */
public final class GSPermissionUtils {

    public static final int REQUEST_CODE_BLE_PERMISSION = 4242;

    private GSPermissionUtils() {
    }

    private static String[] getBlePermissions() {
        return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permissions needed to scan and connect: Bluetooth ones from Android 12, location before.
     */
    public static boolean areRequiredPermissionsGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return isBlePermissionGranted(context);
        }
        return !GSBleUtils.isAppMarshmallowReady(context) || isLocationPermissionGranted(context);
    }

    public static boolean isLocationPermissionGranted(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Always true before Android 12, where Bluetooth needs no runtime permission.
     */
    public static boolean isBlePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        for (String permission : getBlePermissions()) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when a Bluetooth permission is missing and the user has already refused it once.
     */
    public static boolean isBlePermissionDenied(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || isBlePermissionGranted(activity)) {
            return false;
        }
        for (String permission : getBlePermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the Bluetooth permissions, whether or not they were refused before.
     */
    public static void forceRequestBlePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(activity, getBlePermissions(), REQUEST_CODE_BLE_PERMISSION);
        }
    }
}

package com.fg.mdp.sitiraj.stroke.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.mdp.core.system.systemInfo;

import java.util.ArrayList;

/**
 * Asks for the runtime permissions the app needs: the camera for the scanner and the patient
 * photo, storage for the case files and photos, and location for beacon ranging.
 */
public class Permission {

    /**
     * The only request code MainActivity.onRequestPermissionsResult handles.
     */
    private static final int REQUEST_CODE = 17;

    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public Permission() {
    }

    /**
     * Requests, on the main activity, those permissions not granted yet. When all are granted
     * nothing is asked.
     */
    public void Permission() {
        Activity activity = systemInfo.getMainActivity();
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}

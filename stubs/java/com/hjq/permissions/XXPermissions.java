// Stands in for XXPermissions (com.hjq.permissions): Android's own permission check and request, the result taken by a headless framework Fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions((Activity) context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * This stub asks for every name, MANAGE_EXTERNAL_STORAGE included, through the runtime
     * permission dialog, while XXPermissions sends such special permissions to their settings page
     * and checks them there.
     */
    public void request(OnPermission callback) {
        if (hasPermission(activity, permissions.toArray(new String[0]))) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The denied list is ignored here: this stub always opens the app's details settings page,
     * while XXPermissions picks the settings page from the denied permissions.
     */
    public static void startPermissionActivity(Context context, List<String> denied) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1025;
        String[] permissions;
        OnPermission callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // recreated without its caller: nothing to answer
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            // the arrays come back empty when the request was interrupted: all asked count as denied
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean quick = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    quick |= !getActivity().shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            OnPermission callback = this.callback;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, quick);
            }
        }
    }
}

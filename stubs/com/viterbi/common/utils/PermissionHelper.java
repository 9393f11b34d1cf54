// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): asks the system for permissions, after explaining why, and reports the outcome.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** As below, for a fragment that asks: its host activity asks. */
    public static void requestPermissions(Fragment host, boolean explain, boolean cancelable, String title,
            String message, boolean promptOnDenial, String prompt, PermissionCallback callback,
            String... permissions) {
        requestPermissions(host.requireActivity(), explain, cancelable, title, message, promptOnDenial, prompt,
                callback, permissions);
    }

    /**
     * Calls back at once with true when all the permissions are held. Otherwise, when explain is set,
     * shows the title and message first (cancelable: the user may dismiss it, which counts as a
     * refusal); then asks the system and calls back with whether all were granted. On a refusal the
     * prompt is shown when promptOnDenial is set.
     */
    public static void requestPermissions(FragmentActivity host, boolean explain, boolean cancelable,
            String title, String message, boolean promptOnDenial, String prompt, PermissionCallback callback,
            String... permissions) {
        if (hasPermission(host, permissions)) {
            callback.onResult(true);
            return;
        }
        if (!explain) {
            askSystem(host, promptOnDenial, prompt, callback, permissions);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(host)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> askSystem(host, promptOnDenial, prompt, callback, permissions))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                .setOnCancelListener(dialog -> callback.onResult(false));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    private static void askSystem(FragmentActivity host, boolean promptOnDenial, String prompt,
            PermissionCallback callback, String[] permissions) {
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("PermissionHelper#" + sNextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    boolean allGranted = !result.isEmpty() && !result.containsValue(false);
                    if (!allGranted && promptOnDenial && !TextUtils.isEmpty(prompt)) {
                        Toast.makeText(host, prompt, Toast.LENGTH_LONG).show();
                    }
                    callback.onResult(allGranted);
                });
        launcher[0].launch(permissions);
    }
}

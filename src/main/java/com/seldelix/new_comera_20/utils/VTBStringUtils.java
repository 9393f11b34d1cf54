package com.seldelix.new_comera_20.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaActionSound;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VTBStringUtils {

    /**
     * @param mContext  上下文
     */
    public static void closeSoftKeyboard(Context mContext) {

        // mContext must be an Activity, or the cast below throws ClassCastException.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (((Activity) mContext).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        ((Activity) mContext).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The picked item as a file path: its real path when that file can be read; else, for a
     * content uri, a copy of it in the cache folder; else the path the picker gave.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String realPath = media.getRealPath();
        if (!TextUtils.isEmpty(realPath) && new File(realPath).canRead()) {
            return realPath;
        }
        String path = media.getPath();
        if (TextUtils.isEmpty(path) || !path.startsWith("content://")) {
            return TextUtils.isEmpty(path) ? realPath : path;
        }
        File copy = new File(context.getCacheDir(), "picker_" + System.currentTimeMillis() + "_" + media.getFileName());
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return realPath;
        }
    }

    /**
     * What the permission dialog says when a permission has been refused for good.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，请在系统设置中为" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "开启所需权限后再使用此功能";
    }

    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }

    /**
     * Plays the shutter sound once a photo is saved.
     */
    public static void playShutterSound(Context context) {
        new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);
    }
}

package com.seldelix.new_comera_20.common;

import com.apm.monitor.crash.AppEnv;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

import crash.context.CrashContextAssembly;
import crash.dispatch.CrashDispatcher;
import crash.dispatch.CrashJavaHandler;

/**
 * The application class named in the manifest.
 */
public class App extends VTBApplication {
    /**
     * The distribution channel, handed to the core init and the privacy page.
     */
    public static String channelType = "official";
    /**
     * The privacy text shown on the privacy page.
     */
    public static String appPrivacy = "本应用使用相机权限拍摄照片，使用存储权限读取和保存图片；照片只保存在本机，不会上传。";

    @Override
    public void onCreate() {
        super.onCreate();
        // Without agreement nothing starts here, and onPrivacyAgreed starts it later.
        if (SharedPreferencesUtil.isPrivacyAgreed(this)) {
            startCrashReporter();
        }
    }

    /** The crash reporter starts once the user has agreed to the privacy terms. */
    @Override
    public void onPrivacyAgreed() {
        startCrashReporter();
    }

    /**
     * Contexts are set up before the listener, so a crash handled through the listener finds
     * AppEnv and the assembly initialised.
     */
    private void startCrashReporter() {
        AppEnv.init(this);
        CrashContextAssembly.init(this);
        CrashDispatcher.getInstance().setListener(new CrashJavaHandler(this));
    }
}

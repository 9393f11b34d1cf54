/*
 * Checks the settings screen under Robolectric. The rows must open their pages with the expected
 * extras, the personalisation switch must keep its state across new instances, and the cache row
 * must sum the cache folder including subfolders and show megabytes. Each test opens a fresh
 * MineActivity through a helper that idles the main looper, and click taps a view by id and
 * returns the intent that tap started.
 */
package com.seldelix.new_comera_20.ui.mime.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.seldelix.new_comera_20.ViewText;
import com.seldelix.new_comera_20.common.App;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    private MineActivity open() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent click(MineActivity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so successive clicks each see only
        // their own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPages() {
        MineActivity activity = open();
        Intent privacy = click(activity, R.id.ll_mine_yinsi);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("示例企业", privacy.getStringExtra("replayCompanyName"));
        assertEquals(App.channelType, privacy.getStringExtra("channelType"));
        assertEquals(App.appPrivacy, privacy.getStringExtra("app_privacy"));

        Intent agreement = click(activity, R.id.ll_mine_tiaokuan);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        // Only the privacy intent carries app_privacy.
        assertFalse(agreement.hasExtra("app_privacy"));

        Intent about = click(activity, R.id.ll_mine_about_us);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The about intent is fed to a real AboutActivity so its text can be checked; the first
        // child of its content view must be a TextView ending in the version line.
        AboutActivity aboutPage = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        TextView aboutText = (TextView) ((ViewGroup) aboutPage.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(aboutText.getText().toString().endsWith("\n版本 1.0"));
        assertEquals(FeedbackActivity.class.getName(), click(activity, R.id.ll_mine_message).getComponent().getClassName());
        // The privacy-settings row stays hidden on this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_yinsi_setting).getVisibility());
    }

    @Test
    public void personalizationSwitchPersistsAcrossNewFragment() {
        // The switch starts checked. Turning it off must survive building a new activity, and so
        // must turning it back on.
        Switch first = open().findViewById(R.id.st_gxh);
        assertTrue(first.isChecked());
        first.performClick();
        assertFalse(first.isChecked());

        Switch second = open().findViewById(R.id.st_gxh);
        assertFalse(second.isChecked());
        second.performClick();
        assertTrue(((Switch) open().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void cacheSizeShowsCacheFoldersInMegabytes() throws Exception {
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        try (RandomAccessFile file = new RandomAccessFile(new File(cacheDir, "a.bin"), "rw")) {
            // setLength sizes a file without writing data. 1 MiB here plus 512 KiB in a subfolder
            // is 1572864 bytes, and 1572864 / 1048576 shows as 1.5M, which proves the nested
            // folder is counted.
            file.setLength(1024 * 1024);
        }
        File nested = new File(cacheDir, "images");
        nested.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(nested, "b.bin"), "rw")) {
            file.setLength(512 * 1024);
        }
        MineActivity activity = open();
        // The label is found by its text and the value is read from the row's second child, so the
        // row must keep that order.
        ViewGroup row = (ViewGroup) ViewText.find(activity.getWindow().getDecorView(), "缓存大小").getParent();
        assertEquals("1.5M", ((TextView) row.getChildAt(1)).getText().toString());
    }
}

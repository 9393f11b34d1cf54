package com.seldelix.new_comera_20.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.seldelix.new_comera_20.HomeTab;
import com.seldelix.new_comera_20.ViewText;
import com.wrflppnm.rfe.R;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneMainFragmentTest {

    private static long savedPathLogs() {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("存储路径")).count();
    }

    @Test
    public void editSavesAndTheResultIsHandled() throws Exception {
        HomeTab home = new HomeTab();
        String photo = HomeTab.photo("p", Color.RED);
        ShadowActivity.IntentForResult started = home.pick(R.id.ic_mh, photo);
        assertEquals(EditImageTwoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(photo, started.intent.getStringExtra("file_path"));
        assertEquals(3, started.intent.getIntExtra("mode", 0));
        String output = started.intent.getStringExtra("extra_output");
        assertTrue(output, output.matches(".*/dearxy/\\d+\\.jpg"));

        EditImageTwoActivity editor = Robolectric.buildActivity(EditImageTwoActivity.class, started.intent).setup().get();
        ViewText.find(editor.getWindow().getDecorView(), "保存").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(output, shadowOf(editor).getResultIntent().getStringExtra("image"));
        assertEquals(100, BitmapFactory.decodeFile(output).getWidth());
        home.result(started, editor);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("存储路径" + output)));

        // Leaving the editor without saving: nothing is handled.
        started = home.pick(R.id.ic_mh, photo);
        editor = Robolectric.buildActivity(EditImageTwoActivity.class, started.intent).setup().get();
        editor.onBackPressed();
        long logs = savedPathLogs();
        home.result(started, editor);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertEquals(logs, savedPathLogs());
    }
}

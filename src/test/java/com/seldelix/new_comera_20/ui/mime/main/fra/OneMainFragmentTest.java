/*
 * Checks the home tab's ic_mh entry. Picking a photo starts EditImageTwoActivity with the photo
 * path, mode 3 and an output path. Saving in the editor writes that file, and its result, fed back
 * to MainActivity, is logged by the handler, while leaving without saving logs nothing. result
 * replays the editor's result code and intent to the home activity against the intent that started
 * it.
 */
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

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneMainFragmentTest {

    private static void result(HomeTab home, ShadowActivity.IntentForResult started, Activity editor) {
        // receiveResult pairs the result with the original request intent, so the fragment that
        // started the editor gets it.
        shadowOf(home.activity).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the home tab's result handler logged. */
    private static List<String> handled() {
        // ShadowLog keeps every log of the test, so the list grows across both picks, and the
        // prefix keeps only the handler's lines.
        return ShadowLog.getLogs().stream().map(log -> log.msg).filter(msg -> msg.startsWith("存储路径")).collect(Collectors.toList());
    }

    @Test
    public void editSavesAndTheResultIsHandled() throws Exception {
        HomeTab home = new HomeTab();
        String photo = HomeTab.photo("p", Color.RED);
        ShadowActivity.IntentForResult started = home.pick(R.id.ic_mh, photo);
        assertEquals(EditImageTwoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(photo, started.intent.getStringExtra("file_path"));
        // getIntExtra defaults to 0 here, so a missing mode fails the check instead of passing.
        assertEquals(3, started.intent.getIntExtra("mode", 0));
        String output = started.intent.getStringExtra("extra_output");
        // The output must be a file made of digits with a .jpg ending, inside a dearxy folder.
        assertTrue(output, output.matches(".*/dearxy/\\d+\\.jpg"));

        EditImageTwoActivity editor = Robolectric.buildActivity(EditImageTwoActivity.class, started.intent).setup().get();
        // The save control is found by its shown text, as a user would find it, not by its id.
        HomeTab.click(ViewText.find(editor.getWindow().getDecorView(), "保存"));
        assertEquals(output, shadowOf(editor).getResultIntent().getStringExtra("image"));
        // The source photo is 100 px wide, so a width of 100 shows the edit is saved at full size.
        assertEquals(100, BitmapFactory.decodeFile(output).getWidth());
        result(home, started, editor);
        assertEquals(Collections.singletonList("存储路径" + output), handled());

        // Leaving the editor without saving: nothing is handled.
        started = home.pick(R.id.ic_mh, photo);
        editor = Robolectric.buildActivity(EditImageTwoActivity.class, started.intent).setup().get();
        editor.onBackPressed();
        result(home, started, editor);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // The count stays 1, so a cancelled result adds no handler line.
        assertEquals(1, handled().size());
    }
}

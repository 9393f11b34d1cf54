/*
 * Tests PhotoActivity end to end. Given a photoPath extra it shows the image, shares it through a
 * content URI from the app's FileProvider, and finishes on back; without the extra it shows
 * nothing and the share button starts no activity. NATIVE graphics mode makes Bitmap encoding and
 * decoding produce real pixels, so the shown image can be checked by color.
 */
package com.camera.eleven.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import com.seldelix.new_comera_20.Settle;
import com.viterbi.common.utils.StorageUtils;
import com.wrflppnm.rfe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoActivityTest {

    /**
     * Builds the activity with the intent, runs it through setup, then drains the main looper so
     * work posted during start-up has run.
     */
    private static PhotoActivity open(Intent intent) {
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsThePhotoSharesItThroughTheFileProviderAndGoesBack() throws Exception {
        // An 8 by 6 solid red JPEG is written into the app's photos directory, and its path is
        // what the activity receives.
        File photo = new File(StorageUtils.getDirPath(RuntimeEnvironment.getApplication(), "photos"), "20240101_120000.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class)
                .putExtra("photoPath", photo.getAbsolutePath()));
        ImageView image = activity.findViewById(R.id.iv_show_photo);
        // The image may be set after start-up, so the test waits with Settle.until for the
        // drawable to appear.
        Settle.until(() -> image.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // JPEG is lossy, so the center pixel is checked against ranges, red above 200 and green
        // and blue below 50, rather than for exact red.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50);

        activity.findViewById(R.id.iv_share).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent of type image/jpeg with the
        // photo as EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.wrflppnm.rfe.fileProvider", uri.getAuthority());
        // Querying the content URI must report the file's own name and byte size, which shows the
        // URI points at the photo that was written.
        try (Cursor file = activity.getContentResolver().query(uri, null, null, null, null)) {
            file.moveToFirst();
            assertEquals(photo.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(photo.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        activity.findViewById(R.id.iv_show_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPathShowsNothingAndSharesNothing() {
        PhotoActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class));
        assertNull(((ImageView) activity.findViewById(R.id.iv_show_photo)).getDrawable());
        activity.findViewById(R.id.iv_share).performClick();
        // With no path there is nothing to share, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/** Test helper: hands a camera view's listeners a JPEG picture, as the library does when its engine takes one. */
public final class DevicePicture {

    /**
     * Calls the view's camera callbacks directly, so no engine or device is needed. The stub
     * describes a back-camera JPEG snapshot of the given size.
     */
    public static void deliver(CameraView view, byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.isSnapshot = true;
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(width, height);
        stub.data = jpeg;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}

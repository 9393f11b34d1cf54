/*
 * Runs a camera screen built on the CameraView library. It configures the camera view, builds a
 * row of filter buttons from FilterHelper, and saves captured photos to app storage and then to
 * the system gallery. Every click other than back goes through a camera permission request before
 * it takes a picture, opens the filter panel or switches lenses. The camera is opened in onResume
 * only when the permission is already held, closed in onPause and destroyed in onDestroy. Captures
 * end in CameraEventListener.onPictureTaken, which writes the file.
 */
package com.seldelix.new_comera_20.ui.mime.main;

import android.Manifest;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.seldelix.new_comera_20.common.FilterHelper;
import com.seldelix.new_comera_20.databinding.ActivityCameraBinding;
import com.seldelix.new_comera_20.entitys.FilterEntity;
import com.seldelix.new_comera_20.utils.DimenUtil;
import com.seldelix.new_comera_20.utils.VTBStringUtils;
import com.seldelix.new_comera_20.utils.VTBTimeUtils;
import com.viterbi.basecore.EventBus;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.StorageUtils;
import com.wrflppnm.rfe.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    /**
     * Directory for saved photos. It is resolved once when the class loads, using the application
     * context rather than an activity.
     */
    public static final String PHOTO_PATHS = StorageUtils.getDirPath(VTBApplication.appContext, "photos");

    private Facing facing;
    private Flash  flash;
    private CameraEventListener listener;

    private ValueAnimator mEffectAnimator;

    private long firstTime = 0;

    /**
     * When this list is non-empty, take() captures a preview snapshot with the flash off instead
     * of a full picture.
     */
    private ArrayList<View> mViews = new ArrayList<>();


    private RelativeLayout.LayoutParams params;


    public CameraActivity() {
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the container, then creates one item per filter entry in list order, so child index j
     * always matches entityList index j. The click handler relies on that match to find each
     * item's label.
     */
    private void addEffectView() {
        List<FilterEntity> entityList = FilterHelper.getFilterList();

        binding.llEffectContainer.removeAllViews();
        for (int i = 0; i < entityList.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_video_effect, binding.llEffectContainer, false);
            TextView name = itemView.findViewById(R.id.tv);
            ImageView img = itemView.findViewById(R.id.iv);
            FilterEntity filter = entityList.get(i);
            img.setImageResource(filter.getImg());
            name.setText(filter.getName());

            final int selectPosition = i;
            // Every item is visited on a click. The tapped item is animated open if it is not
            // already checked, its filter is applied to the camera and the filter panel is hidden.
            // Any other item still marked checked is animated closed. Tapping the item that is
            // already selected reapplies its filter without animating.
            itemView.setOnClickListener(view -> {
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    TextView tv = binding.llEffectContainer.getChildAt(j).findViewById(R.id.tv);

                    FilterEntity filterModel = entityList.get(j);
                    if (j == selectPosition) {
                        if (!filterModel.isChecked()) {
                            openEffectAnimation(tv, filterModel, true);
                        }
                        binding.camera.setFilter(FilterHelper.createFilter(filterModel.getKey()));
                        binding.layout.setVisibility(View.INVISIBLE);
                    } else {
                        if (filterModel.isChecked()) {
                            openEffectAnimation(tv, filterModel, false);
                        }
                    }
                }
            });
            binding.llEffectContainer.addView(itemView);
        }
    }
    /**
     * Marks the entry checked or unchecked first, then animates the label's height between 30dp
     * and 100dp over 300 ms, growing when opening and shrinking when closing. Each frame replaces
     * the label's layout params with bottom gravity, so the label stays anchored to the bottom
     * edge. The field keeps only the latest animator, and the opening and closing animations
     * started by one click run side by side.
     */
    private void openEffectAnimation(final TextView effectTextView, FilterEntity model, final boolean isOpen) {
        model.setChecked(isOpen);
        int closedHeight = DimenUtil.dp2px(mContext, 30);
        int openHeight = DimenUtil.dp2px(mContext, 100);
        int startValue = closedHeight;
        int endValue = openHeight;
        if (!isOpen) {
            startValue = openHeight;
            endValue = closedHeight;
        }
        mEffectAnimator = ValueAnimator.ofInt(startValue, endValue);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int layoutHeight = (int) animation.getAnimatedValue();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, layoutHeight, Gravity.BOTTOM);
                effectTextView.setLayoutParams(params);
                effectTextView.requestLayout();
            }
        });
        mEffectAnimator.start();

    }

    /**
     * Pinch zooms, tap focuses, long tap takes a picture and vertical scroll changes exposure.
     * CameraView applies filters only with the GL surface preview. Starting with the empty filter
     * keeps the preview unfiltered until an item is chosen.
     */
    private void setCamera() {
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60);
    }

    /**
     * Any facing other than back, including front, switches the camera to back.
     */
    private void toggleFacing() {
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }

    }

    /**
     * Acts only in picture mode. With the flash off, or when mViews holds any view, the flash is
     * forced off and a snapshot of the preview is taken, which carries the current filter.
     * Otherwise a full picture is taken with the current flash setting. Both paths report through
     * onPictureTaken.
     */
    private void take() {
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            Flash flash = binding.camera.getFlash();

            if (flash.equals(Flash.OFF) || mViews.size() > 0) {
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else {
                binding.camera.takePicture();
            }
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void initView() {
        listener = new CameraEventListener();
        setCamera();
        addEffectView();
        EventBus.getInstance().register(this);
    }

    /**
     * The back button exits at once without asking for permission. Every other click first
     * requests the camera permission with a prompt. Its action runs only when the permission is
     * granted, and the action is chosen by the clicked view's id.
     */
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
            return;
        }
        PermissionHelper.requestPermissions(this, true, true, "",
                "当前功能需要使用相机权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            switch (v.getId()) {
                                case R.id.take:
                                    take();
                                    break;
                                case R.id.filter:
                                    binding.layout.setVisibility(View.VISIBLE);
                                    break;
                                case R.id.reversal:
                                    toggleFacing();
                                    break;
                            }
                        }
                    }
                }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.camera.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is started only once the user has allowed its use.
        if (PermissionHelper.hasPermission(mContext, Manifest.permission.CAMERA)) {
            binding.camera.open();
        }
    }

    /**
     * Only onPictureTaken does any work here; the other overrides just pass through to the base
     * listener.
     */
    class CameraEventListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // The file is created in PHOTO_PATHS, named with the current date string from
            // VTBTimeUtils plus a jpg extension.
            result.toFile(new File(PHOTO_PATHS, VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // A sound is played once the file is written, then the image is copied into
                    // the system gallery. A failed write gives no file and neither.
                    if (file == null) {
                        return;
                    }
                    VTBStringUtils.playShutterSound(mContext);
                    try {
                        // If the file cannot be found at this point, the error is only printed and
                        // the callback ends without further action.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(),null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            });

        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

    }
}

/*
 * Acts as the home page's tool launcher. Each icon either opens an activity directly or first asks
 * for storage permission, opens a gallery picker, and passes the chosen image paths to an editing
 * activity. All editing activities start through one ActivityResultLauncher. Its callback accepts
 * only RESULT_OK results that carry a non-empty "image" extra, and then just logs that path. There
 * are three picking flows: a shared multi-select helper used for the collage, plus two
 * single-image flows for the editor and the frame screen that repeat the same permission and
 * picker setup. A banner is placed when the view is built and an interstitial is requested on
 * every resume.
 */
package com.seldelix.new_comera_20.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.seldelix.new_comera_20.databinding.FraMain01Binding;
import com.seldelix.new_comera_20.ui.mime.main.CameraActivity;
import com.seldelix.new_comera_20.ui.mime.main.image.FrameActivity;
import com.seldelix.new_comera_20.ui.mime.main.image.LayoutJigsawActivity;
import com.seldelix.new_comera_20.ui.mime.main.mine.MineActivity;
import com.seldelix.new_comera_20.utils.GlideEngine2;
import com.seldelix.new_comera_20.utils.VTBStringUtils;
import com.seldelix.new_comera_20.utils.VTBTimeUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.StorageUtils;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.utils.LogUtil;
import com.wrflppnm.rfe.R;
import com.xinlan.imageeditlibrary.editimage.EditImageTwoActivity;

import java.util.ArrayList;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    /**
     * Registered as a field initializer so it exists before the fragment reaches CREATED, which
     * the Activity Result API requires. Registering later, for example inside a click handler,
     * throws IllegalStateException.
     */
    private ActivityResultLauncher editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Cancelled edits and results without an intent stop here without any feedback.
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            Intent data = result.getData();
            String img = data.getStringExtra("image");
            // StringUtils.isEmpty treats null and "" the same way, so a result that lacks the
            // "image" extra is also ignored.
            if (StringUtils.isEmpty(img)) {
                return;
            }
            LogUtil.log("----------------------", "存储路径" + img);
        }
    });
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The banner goes into container5 once, when the view is set up.
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_user:
                skipAct(MineActivity.class);
                break;
            case R.id.ic_xj:
                skipAct(CameraActivity.class);
                break;
            case R.id.ic_pt:
                // The collage accepts up to 9 images. Each picked LocalMedia becomes a file path,
                // and the whole list goes to LayoutJigsawActivity under "pathList".
                pickImages(9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // A null or empty selection opens nothing.
                        if (list != null && list.size() > 0) {
                            ArrayList<String> pathList = new ArrayList<>();
                            // Paths are added in the order the picker returned them, so the
                            // collage screen receives the images in that order.
                            for (LocalMedia media : list) {
                                String path = VTBStringUtils.getPictureSelectorPath(mContext, media);
                                pathList.add(path);
                            }
                            Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                            intent.putStringArrayListExtra("pathList", pathList);
                            editorLauncher.launch(intent);
                        }

                    }

                    // Cancelling the picker needs no action.
                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.ic_mh:
                pickImageToEdit();
                break;
            case R.id.ic_xk:
                pickImageForFrame();
                break;
            default:
                break;
        }
    }

    private void pickImageForFrame() {
        // Storage read and write access is requested before the gallery opens. If any permission
        // is refused, the callback gets false and nothing opens.
        PermissionHelper.requestPermissions(this, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            // Picks a single image with the camera tile hidden, and loads
                            // thumbnails through GlideEngine2.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Only the first element is read, which matches the
                                            // limit of one set above. Its path goes to
                                            // FrameActivity under the "path" key.
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            Intent intent = new Intent(mContext, FrameActivity.class);
                                            intent.putExtra("path", path);
                                            editorLauncher.launch(intent);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Uses the same permission and picker steps as pickImageForFrame. Only the prompt text and the
     * activity launched afterwards differ.
     */
    private void pickImageToEdit() {
        PermissionHelper.requestPermissions(OneMainFragment.this, true, true,
                "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                            Intent intent = new Intent(mContext, EditImageTwoActivity.class);
                                            // The editor gets the source path, mode 3 and an
                                            // output file. The output file sits in StorageUtils'
                                            // "dearxy" directory and is named from
                                            // VTBTimeUtils.currentDateParserLong with a .jpg
                                            // suffix.
                                            intent.putExtra("file_path", path);
                                            intent.putExtra("mode", 3);
                                            intent.putExtra("extra_output", StorageUtils.getDirPath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
                                            editorLauncher.launch(intent);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Shared permission-then-pick flow. The maxCount is the selection limit and the callback
     * receives the picked media.
     */
    private void pickImages(int maxCount, OnResultCallbackListener<LocalMedia> callback) {
        // If permission is refused, the picker never opens and the caller's callback is never
        // invoked.
        PermissionHelper.requestPermissions(OneMainFragment.this, true, true,
                "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        if (allGranted) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(maxCount)
                                    .isDisplayCamera(false)
                                    .forResult(callback);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume under scene MAIN_ONE, which includes coming back from the
        // editors launched above.
        AdManager.getInstance().showInterstitialAd(getLifecycleActivity(), AdScene.MAIN_ONE);
    }
}

/*
 * Shows one wallpaper image and lets the user save it, set it as the system wallpaper, or share
 * its link. initView reads a serialized WallpaperEntity from the intent extra "data" and loads its
 * URL into wallImg with Glide. Every click handler reads that same field, so it must be set before
 * any click. Save and set each first request storage permissions. Save then asks for confirmation,
 * downloads the bitmap on a worker thread, and writes it to the album on the UI thread. Set loads
 * the bitmap asynchronously and hands it to WallpaperManager. Share sends only the URL as plain
 * text.
 */
package com.seldelix.new_comera_20.ui.mime.main.wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seldelix.new_comera_20.databinding.ActivityWallpaperShowBinding;
import com.seldelix.new_comera_20.entitys.WallpaperEntity;
import com.seldelix.new_comera_20.utils.VTBStringUtils;
import com.seldelix.new_comera_20.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.helper.ImageSaveHelper;
import com.viterbi.common.helper.ToastHelper;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.wrflppnm.rfe.R;

import java.util.concurrent.ExecutionException;

public class WallpaperShowActivity extends BaseActivity<ActivityWallpaperShowBinding, BasePresenter> {

    /**
     * Set once in initView. getSerializableExtra gives null when the extra is missing, and the
     * handlers call getUrl on it without a check.
     */
    private WallpaperEntity data;

    @Override
    public void onClickCallback(View view) {
        // Clicks arrive here through the binding listener set in bindEvent, and the view id picks
        // the action.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.ic_save:
                PermissionHelper.requestPermissions(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    DialogHelper.showConfirmDialog(mContext, "", "点击确定开始保存壁纸", new ConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // submit().get() blocks until the image is loaded, so
                                            // it runs on its own thread and must not run on the UI
                                            // thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Bitmap bitmap = Glide.with(mContext)
                                                                .asBitmap()
                                                                .load(data.getUrl())
                                                                .submit().get();
                                                        // The album save and the toast go back to the UI
                                                        // thread because the bitmap was fetched on the
                                                        // worker thread.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (bitmap != null) {
                                                                    // The file name is the value from
                                                                    // currentDateParserLong() plus ".jpg". A null path
                                                                    // means the save failed, and that picks the failure
                                                                    // toast.
                                                                    String path = ImageSaveHelper.saveBitmapToAlbum(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                                                    LogUtil.log("-------------", "" + path);
                                                                    ToastHelper.show(path != null ? "已保存至相册" : "保存失败");
                                                                }
                                                            }
                                                        });
                                                    } catch (ExecutionException e) {
                                                        e.printStackTrace();
                                                        runOnUiThread(() -> ToastHelper.show("保存失败"));
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                        }

                                        @Override
                                        public void cancel() {

                                        }
                                    });


                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.ic_set:
                PermissionHelper.requestPermissions(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    // This load is asynchronous and its callback comes back on the
                                    // main thread. If the load fails, onResourceReady never runs,
                                    // so no wallpaper is set and no message appears.
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(data.getUrl())
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                    setWallpaper(bitmap);
                                                }
                                            });
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.ic_share:
                // Only the URL text is shared, not the image bytes.
                shareLink(data.getUrl());
                break;
            default:
        }
    }

    private void shareLink(String imgUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        //将模式设置为文本类型，告诉第三方要分享出去的内容是文本类型
        intent.setType("text/plain");
        //设置要分享的文本内容
        intent.putExtra(Intent.EXTRA_TEXT, imgUrl);
        //启动第三方解析activity
        startActivity(Intent.createChooser(intent, "分享图片链接"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void initView() {
        data = (WallpaperEntity) getIntent().getSerializableExtra("data");
        // DiskCacheStrategy.ALL keeps the download on disk, so the later save and set loads of the
        // same URL may be served from cache.
        Glide.with(mContext).load(data.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH).into(binding.wallImg);

        CoreManager.getInstance().onPageShown(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * 设置壁纸
     */
    public void setWallpaper(Bitmap bitmap) {
        // Any exception from setBitmap, such as an IOException, is only printed. The success toast
        // shows only when setBitmap returns normally.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            wallpaperManager.setBitmap(bitmap);
            ToastHelper.show("设置成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

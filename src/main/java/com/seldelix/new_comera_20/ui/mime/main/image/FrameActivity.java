/*
 * Shows one picture inside a shaped avatar view with a decorative frame image over it, and saves
 * the combined result as a new photo. initView reads the picture path from the "path" extra, fills
 * the horizontal frame list and shows the first frame. Tapping a frame in the list swaps the
 * overlay. The title's right button asks for storage permissions, then save renders the conOne
 * container to a bitmap, writes it to the album and returns the saved path to the caller under
 * "image".
 */
package com.seldelix.new_comera_20.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_comera_20.databinding.ActivityFrameBinding;
import com.seldelix.new_comera_20.entitys.HeadDataBean;
import com.seldelix.new_comera_20.ui.mime.adapter.FrameAdapter;
import com.seldelix.new_comera_20.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.helper.ImageSaveHelper;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.helper.ToastHelper;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.wrflppnm.rfe.R;

import java.util.ArrayList;
import java.util.List;

public class FrameActivity extends BaseActivity<ActivityFrameBinding, BasePresenter> {
    /**
     * Frame drawable ids from HeadDataBean.getFrameList; a tapped list position indexes straight
     * into this list, so it must stay in step with the adapter's items.
     */
    private List<Integer> listData = new ArrayList<>();
    private FrameAdapter adapter;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_frame);
    }

    private void save() {
        // If the snapshot is null or the saved path is empty, nothing is shown and the activity
        // stays open; only a successful save closes it with RESULT_OK.
        DialogHelper.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                Bitmap bitmap = com.huantansheng.easyphotos.utils.bitmap.BitmapUtils.createBitmapFromView(binding.conOne);
                if (bitmap != null) {
                    String savedPath = ImageSaveHelper.saveBitmapToAlbum(mContext, bitmap, "dearxy",TimeUtils.getNowMills()+".jpg", true);
                    if(!StringUtils.isEmpty(savedPath)) {
                        ToastHelper.showShort(mContext, "保存成功");
                        Intent intent = new Intent();
                        intent.putExtra("image",savedPath);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void bindEvent() {
        // The item listener below uses adapter, which initView creates, so initView must already
        // have run or this throws a NullPointerException.
        binding.setOnClickListener(this::onClickCallback);
        //点击切换
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The adapter redraws all rows so the highlight moves; Glide then loads the tapped
                // frame's resource id into the overlay image.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
                Glide.with(mContext)
                        .load(listData.get(position))
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.image);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        path = getIntent().getStringExtra("path");
        // Decoded synchronously on the UI thread and captured by the delayed runnable below; a
        // null result leaves the avatar empty.
        Bitmap bitmap = ImageUtils.getBitmap(path);
        binding.imgPic.getIvAvatar().setShape(1);
        // Deferred by 50 ms so layout can run first; before layout binding.image.getHeight()
        // returns 0 and conOne would be capped at zero height.
        binding.imgPic.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imgPic.getIvAvatar().setBitmap(bitmap);
                binding.conOne.setMaxHeight(binding.image.getHeight());
            }
        }, 50);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        adapter = new FrameAdapter(mContext, null, R.layout.rec_item_frame);
        binding.recycler.setAdapter(adapter);
        listData.addAll(HeadDataBean.getFrameList());
        adapter.addAllAndClear(listData);
        // listData.get(0) assumes getFrameList returned at least one frame; an empty list throws
        // here.
        Glide.with(mContext)
                .load(listData.get(0))
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {//具体响应onclick，替代OnClickListener
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                // save runs only when every requested permission is granted; a refusal ends the
                // click with no further action.
                PermissionHelper.requestPermissions(mContext, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean ok) {
                                if (ok) {
                                    save();
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }
}

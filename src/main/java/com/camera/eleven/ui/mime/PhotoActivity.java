/*
 * Full-screen viewer for one photo whose file path arrives as the "photoPath" intent extra.
 * initView reads the path and loads it with Glide when it is non-empty. The back icon closes the
 * screen, and the share icon passes the same path to ShareUtils.shareFile with the app's file
 * provider authority.
 */
package com.camera.eleven.ui.mime;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.camera.eleven.databinding.ActivityPhotoBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ShareUtils;
import com.wrflppnm.rfe.R;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding, BasePresenter> {

    private String photoPath;//发布的照片

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // This is null when the starting intent has no "photoPath" extra, and the checks below
        // then leave the image empty and skip sharing.
        photoPath = mContext.getIntent().getStringExtra("photoPath");
        Log.i("ger path",""+photoPath);
        if(photoPath!=null && !photoPath.isEmpty()){
            Glide.with(mContext).load(photoPath).into(binding.ivShowPhoto);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_show_back:
                finish();
                break;
            case R.id.iv_share:
                if(photoPath!=null){
                    ShareUtils.shareFile(mContext,"com.wrflppnm.rfe.fileProvider",photoPath);
                }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo);
    }
}

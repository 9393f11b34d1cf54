/*
 * Loads each wallpaper entity's URL into its row's image view with Glide and logs the position on
 * every bind.
 */
package com.seldelix.new_comera_20.ui.mime.adapter;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelix.new_comera_20.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wrflppnm.rfe.R;

import java.util.List;

public class WallPaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private final static String TAG = "WallPaperAdapter";

    private Context context;

    public WallPaperAdapter(Context context, List<WallpaperEntity> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int pos) {
        Log.d(TAG, "convert: "+pos);
        WallpaperEntity entity = mDatas.get(pos);
        // The image is decoded at an override size of 300 by 300 pixels rather than at full
        // resolution. All variants are kept in the disk cache, so a row scrolled back into view
        // can load from disk.
        Glide.with(context).load(entity.getUrl()).apply(new RequestOptions().override(300, 300))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.wallImg));

    }
}

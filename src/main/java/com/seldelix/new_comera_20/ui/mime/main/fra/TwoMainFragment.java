/*
 * Shows wallpapers in a two-column grid. initView creates a WallpaperPresenter with this fragment
 * as its view and asks it for the list. The presenter answers through showWallpaperList, which
 * passes the results on to the adapter. Tapping an item sends its WallpaperEntity to
 * WallpaperShowActivity as a Serializable "data" extra, and the user icon opens MineActivity. A
 * banner is placed at view setup and an interstitial is requested on each resume.
 */
package com.seldelix.new_comera_20.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldelix.new_comera_20.databinding.FraMain02Binding;
import com.seldelix.new_comera_20.entitys.WallpaperEntity;
import com.seldelix.new_comera_20.ui.mime.adapter.WallPaperAdapter;
import com.seldelix.new_comera_20.ui.mime.main.mine.MineActivity;
import com.seldelix.new_comera_20.ui.mime.main.wallpaper.presenter.WallpaperPresenter;
import com.seldelix.new_comera_20.ui.mime.main.wallpaper.presenter.WallpaperBasePresenter;
import com.seldelix.new_comera_20.ui.mime.main.wallpaper.presenter.WallpaperView;
import com.seldelix.new_comera_20.ui.mime.main.wallpaper.WallpaperShowActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdScene;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.wrflppnm.rfe.R;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, WallpaperBasePresenter> implements WallpaperView {
    private List<WallpaperEntity> list = new ArrayList<>();
    private WallPaperAdapter adapter;
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void showWallpaperList(List<WallpaperEntity> responses) {
        // Each delivery from the presenter goes straight to the adapter built in initView.
        adapter.addAllAndClear(responses);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // This needs the adapter created in initView, so bindEvent must run after initView or the
        // adapter is still null here.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object itemData) {
                // The cast holds because the adapter only receives data through showWallpaperList,
                // which takes a WallpaperEntity list.
                WallpaperEntity data = (WallpaperEntity) itemData;
                Bundle bundle = new Bundle();
                // WallpaperEntity must stay Serializable for this Bundle to carry it to
                // WallpaperShowActivity.
                bundle.putSerializable("data", data);
                skipAct(WallpaperShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_user:
                skipAct(MineActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        createPresenter(new WallpaperPresenter(mContext,this));
        // Loading is requested before the adapter exists. This is safe only if showWallpaperList
        // is delivered after initView returns.
        presenter.getWallpaperList();
        // Uses two grid columns, with a spacing of 10 passed to ItemDecorationPading.
        binding.wallRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.wallRec.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; the first showWallpaperList fills it.
        adapter = new WallPaperAdapter(mContext, null, R.layout.rec_item_wallpaper);
        binding.wallRec.setAdapter(adapter);

        // The banner goes into container5 once, after the grid is set up.
        AdManager.getInstance().showBannerAd(getLifecycleActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume under scene MAIN_TWO, including returns from
        // WallpaperShowActivity.
        AdManager.getInstance().showInterstitialAd(getLifecycleActivity(), AdScene.MAIN_TWO);
    }
}

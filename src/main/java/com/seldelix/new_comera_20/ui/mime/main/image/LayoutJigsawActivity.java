/*
 * Builds a collage or a shaped single photo from the paths in the "pathList" extra and saves it as
 * a new image. One path shows it in mMixtureAvatarView with a list of three mask shapes. Two or
 * more paths are decoded at reduced size on a background thread, then handed on the UI thread to a
 * PuzzleView whose layout comes from PuzzleUtils; the layout list swaps layouts through
 * onItemClick. Saving goes through a storage permission request, a CoreManager check and a confirm
 * dialog, then snapshots conRoot, stores it in the album and returns its path as "image". Back and
 * the back icon both ask before leaving.
 */
package com.seldelix.new_comera_20.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.seldelix.new_comera_20.databinding.ActivityLayoutJigsawBinding;
import com.seldelix.new_comera_20.entitys.LayoutOneEntity;
import com.seldelix.new_comera_20.ui.mime.adapter.LayoutOneAdapter;
import com.seldelix.new_comera_20.ui.mime.adapter.PuzzleAdapter;
import com.seldelix.new_comera_20.utils.GlideEngine;
import com.seldelix.new_comera_20.utils.UriUtils;
import com.seldelix.new_comera_20.utils.VTBStringUtils;
import com.seldelix.new_comera_20.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.helper.ImageSaveHelper;
import com.viterbi.common.utils.PermissionHelper;
import com.viterbi.common.helper.ToastHelper;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.wrflppnm.rfe.R;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleUtils;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LayoutJigsawActivity extends BaseActivity<ActivityLayoutJigsawBinding, BasePresenter>
        implements PuzzleAdapter.OnItemClickListener {
    /**
     * Read once in initView; its size picks the single or multi-image mode and the piece count of
     * every puzzle layout. A missing extra makes size() throw, and an empty list takes the
     * multi-image branch.
     */
    private ArrayList<String> pathList;
    private PuzzleAdapter puzzleAdapter;
    /**
     * One rotation entry per decoded bitmap, all starting at 0 and reset to 0 on each layout
     * change; degreeIndex is the selected piece's position, or -1 when none is selected.
     */
    private ArrayList<Integer> degrees = new ArrayList<>();
    private int degreeIndex = -1;
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private static final int FLAG_CONTROL_PADDING = 0;
    private static final int FLAG_CONTROL_CORNER = 1;
    private static final int FLAG_CONTROL_ROTATE = 2;
    /**
     * Set to -1 whenever the selection clears or moves to another piece; -1 matches none of the
     * FLAG_CONTROL_* values.
     */
    private int controlFlag;
    /**
     * Screen size in pixels, set in initView before any decoding so getScaleBitmap can ask for
     * half of it.
     */
    private int deviceWidth = 0;
    private int deviceHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_layout_jigsaw);
    }

    /**
     * Asks the Glide engine for a cached bitmap at half the screen size, e.g. a 1080x2340 screen
     * requests 540x1170. Any exception is ignored, and a null result falls back to decoding the
     * file at full size, which can still return null.
     */
    private Bitmap getScaleBitmap(String path, Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = GlideEngine.getInstance().getCacheBitmap(this, uri, deviceWidth / 2, deviceHeight / 2);
        } catch (Exception e) {

        }
        if (bitmap == null)
            bitmap = BitmapFactory.decodeFile(path);

        return bitmap;
    }

    private void initPuzzleView() {
        // More than three images picks layout type 1, otherwise type 0: 2 paths give type 0, 5
        // paths give type 1. Theme 0 is the first layout of that type.
        int type = pathList.size() > 3 ? 1 : 0;
        binding.puzzleView.setPuzzleLayout(PuzzleUtils
                .getPuzzleLayout(type, pathList.size(), 0));
        binding.puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece puzzlePiece, final int position) {
                // A null piece means the selection was cleared, so both the index and the control
                // flag go back to -1.
                if (puzzlePiece == null) {
                    degreeIndex = -1;
                    controlFlag = -1;
                    return;
                }
                // The control flag survives reselecting the same piece and is cleared only when
                // the selection moves to a different one.
                if (degreeIndex != position) {
                    controlFlag = -1;
                }
                degreeIndex = position;
            }

            @Override
            public void onPieceUnSelected() {

            }
        });
    }

    private void loadPhoto() {
        binding.puzzleView.addPieces(bitmaps);
        // Must run after puzzleView has been laid out; otherwise getHeight() is 0 and conRoot is
        // capped at zero height.
        binding.conRoot.setMaxHeight(binding.puzzleView.getHeight());
    }

    private void resetDegrees() {
        degreeIndex = -1;
        int size = degrees.size();
        for (int i = 0; i < size; i++) {
            // The int argument calls remove(int index), not remove(Object), so each slot is
            // replaced in place and the size never changes: [90, 0, 180] becomes [0, 0, 0].
            degrees.remove(i);
            degrees.add(i, 0);
        }
    }

    private void save() {
        DialogHelper.showConfirmDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Sticker icons are hidden before the snapshot so they do not appear in the saved
                // image.
                binding.sticker.setShowIcons(false);
                Bitmap bitmap = com.huantansheng.easyphotos.utils.bitmap.BitmapUtils.createBitmapFromView(binding.conRoot);
                String path = ImageSaveHelper.saveBitmapToAlbum(mContext, bitmap, "dearxy",VTBTimeUtils.currentDateParserLong()+".jpg", true);
                // A null path shows a failure toast and keeps the activity open; on success the
                // path goes back to the caller under "image".
                if (path == null) {
                    ToastHelper.show("保存失败");
                    return;
                }
                ToastHelper.show("保存成功");
                Intent intent = new Intent();
                intent.putExtra("image",path);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void bindEvent() {
        // Only view clicks are wired here; layout list taps reach onItemClick because
        // setMoreLayout registers this activity with PuzzleAdapter.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("拼图");
        binding.includeTitle.tvTitleRight.setVisibility(View.VISIBLE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        deviceWidth = dm.widthPixels;
        deviceHeight = dm.heightPixels;
        pathList = getIntent().getStringArrayListExtra("pathList");
        // Exactly one path takes the single-photo mode; any other count, zero included, takes the
        // puzzle mode.
        if (pathList.size() == 1){
            setOneLayout();
        }else {
            setMoreLayout();
        }
    }

    private void setMoreLayout() {
        binding.conMore.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Bitmaps are decoded on a background thread into a list of their own; on the UI
                // thread, which also reads them, bitmaps and degrees gain one entry per path, at
                // matching indices.
                List<Bitmap> decoded = new ArrayList<>();
                for (int i = 0; i < pathList.size(); i++) {
                    // The content Uri uses the app package name plus ".fileProvider" as its
                    // authority; getScaleBitmap falls back to the raw path if the Uri lookup
                    // fails.
                    Bitmap bitmap = getScaleBitmap(pathList.get(i), UriUtils.getUri(
                            mContext, new File(pathList.get(i)),
                            VTBStringUtils.getCurrentPkgName(mContext) + ".fileProvider"));
                    decoded.add(bitmap);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (Bitmap bitmap : decoded) {
                            bitmaps.add(bitmap);
                            degrees.add(0);
                        }
                        // Posting to puzzleView queues loadPhoto behind its pending layout work,
                        // so the view has a measured height when conRoot's maximum height is
                        // copied from it.
                        binding.puzzleView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadPhoto();
                            }
                        });
                    }
                });
            }
        }).start();
        // This setup runs on the UI thread right after the decode thread starts, so the puzzle
        // layout is already in place before the bitmaps arrive.
        puzzleAdapter = new PuzzleAdapter();
        puzzleAdapter.setOnItemClickListener(this);
        binding.recyclerLayout.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerLayout.setAdapter(puzzleAdapter);
        // Only layouts that fit the current number of images are offered.
        puzzleAdapter.refreshData(PuzzleUtils.getPuzzleLayouts(pathList.size()));
        initPuzzleView();
    }
    private void setOneLayout() {
        binding.conOne.setVisibility(View.VISIBLE);
        // Three choices with mask shapes 1, 2 and 3, each paired with its preview icon; the list
        // index matches the shape order.
        List<LayoutOneEntity> entities = new ArrayList<>();
        LayoutOneEntity original = new LayoutOneEntity();
        original.setShape(1);
        original.setResId(R.mipmap.vbp_ic_layout_02);
        entities.add(original);
        LayoutOneEntity fourFan = new LayoutOneEntity();
        fourFan.setShape(2);
        fourFan.setResId(R.mipmap.vbp_ic_layout_03);
        entities.add(fourFan);
        LayoutOneEntity sixHexagon = new LayoutOneEntity();
        sixHexagon.setShape(3);
        sixHexagon.setResId(R.mipmap.vbp_ic_layout_04);
        entities.add(sixHexagon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置recyclerview布局方式为横向布局
        binding.recyclerLayout.setLayoutManager(linearLayoutManager);
        // Adds spacing of 5 around each shape item.
        binding.recyclerLayout.addItemDecoration(new ItemDecorationPading(5));//设置item之间的间隔
        final LayoutOneAdapter adapter = new LayoutOneAdapter(mContext, entities, R.layout.vbp_item_layout_one);
        binding.recyclerLayout.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Tapping the selected item again does nothing; otherwise the entity's shape
                // (1 to 3) is passed straight through as the avatar mask shape.
                if (position != adapter.getSelectedPosition()) {
                    // The selection is stored before the shape changes, so the next tap on the
                    // same item is ignored by the check above.
                    adapter.setSelectedPosition(position);
                    int type = entities.get(position).getShape();
                    switch (type) {
                        case 1:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(1);
                            break;
                        case 2:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(2);
                            break;
                        case 3:
                            binding.mMixtureAvatarView.getIvAvatar().setShape(3);
                            break;
                    }

                }
            }
        });

        // Decoded at full size on the UI thread. After a 50 ms delay it is placed into the avatar
        // view and conRoot is capped to that view's height, which is 0 before layout.
        final Bitmap bitmap = ImageUtils.getBitmap(pathList.get(0));
        binding.mMixtureAvatarView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        binding.mMixtureAvatarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.mMixtureAvatarView.getIvAvatar().setBitmap(bitmap);
                binding.conRoot.setMaxHeight(binding.mMixtureAvatarView.getHeight());
            }
        },50);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity closes only through this dialog's
        // confirm; cancel leaves it open.
        DialogHelper.showConfirmDialog(mContext, "", "编辑的内容还未保存,确认退出吗？", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Routes through onBackPressed so the back icon shows the same confirmation.
                onBackPressed();
                break;
            case R.id.tv_title_right:
                PermissionHelper.requestPermissions(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                        new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onResult(boolean ok) {
                                if (ok){
                                    // save runs only after the permissions are granted and
                                    // CoreManager calls onPass; if either step fails, nothing
                                    // happens.
                                    CoreManager.getInstance().runWithCheck(LayoutJigsawActivity.this, new CoreManager.OnPassListener() {
                                        @Override
                                        public void onPass() {
                                            save();
                                        }
                                    });

                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void onItemClick(int type, int theme) {
        // Applies the chosen type and theme for the same image count, reloads the decoded bitmaps
        // into the new layout and resets every rotation to 0.
        binding.puzzleView
                .setPuzzleLayout(PuzzleUtils
                        .getPuzzleLayout(type, pathList.size(), theme));
        loadPhoto();
        resetDegrees();
    }
}

/*
 * Binds a list of image resource ids to frame thumbnails, loading each into its row through Glide
 * and labeling the row with a fixed prefix plus its 1-based position. One index is treated as
 * selected and its row gets the highlighted background. That index starts at 0 and callers change
 * it through setSelectedIndex.
 */
package com.seldelix.new_comera_20.ui.mime.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wrflppnm.rfe.R;

import java.util.List;

public class FrameAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * Position of the highlighted row. It is not range-checked, so a value outside the list
     * highlights no row.
     */
    private int selectedIndex;
    private Context context;

    public FrameAdapter(Context context, List<Integer> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
        selectedIndex = 0;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int pos) {
        RoundedImageView image = holder.itemView.findViewById(R.id.frameImg);
        ConstraintLayout linear = holder.itemView.findViewById(R.id.linear);
        TextView name = holder.itemView.findViewById(R.id.name);

        Glide.with(context).load(mDatas.get(pos))
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).into(image);

        if (getSelectedIndex() == pos) {
            linear.setBackgroundResource(R.drawable.shape_fen_r6);
            name.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            linear.setBackgroundResource(R.drawable.shape_hui_r6);
            name.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // Numbering starts at 1, so position 0 is labeled with the prefix followed by 1.
        holder.setText(R.id.name, "相框" + (pos + 1));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index. Rows show the new highlight after the caller tells the adapter its
     * data has changed.
     */
    public void setSelectedIndex(int selected) {
        this.selectedIndex = selected;
    }
}

/*
 * Shows each layout entry's drawable in a list and tracks one selected row. The whole list is
 * redrawn whenever the selection moves, so the old highlight is cleared and the new one is drawn.
 */
package com.seldelix.new_comera_20.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_comera_20.entitys.LayoutOneEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wrflppnm.rfe.R;

import java.util.List;

/**
 * Adapter for layout thumbnails; the item at selectedPosition gets a highlighted background and
 * all others have none.
 */
public class LayoutOneAdapter extends BaseRecylerAdapter<LayoutOneEntity> {
    private int selectedPosition;

    public LayoutOneAdapter(Context context, List<LayoutOneEntity> mDatas, int mLayout) {
        super(context, mDatas, mLayout);
        selectedPosition = 0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int pos) {
        holder.setImageResource(R.id.iv_layout, mDatas.get(pos).getResId());
        // The else branch clears the background explicitly because a recycled row view may still
        // carry the highlight it got for an earlier position.
        if(selectedPosition==pos)
        {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_fen_r6);
        }else
            holder.getView(R.id.con_layout).setBackground(null);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the previously selected row and the newly selected row.
        notifyDataSetChanged();
    }
}

/*
 * Binds AppProductInfo items to rows of the given layout, writing id, name, VIP type, original
 * price and price into five text views in each row.
 */
package com.camera.eleven.ui.adapter;

import android.content.Context;

import com.camera.eleven.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.wrflppnm.rfe.R;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> data, int layout) {
        super(context, data, layout);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each value is joined with an empty string to make text, so a price of 9.5f shows as
        // "9.5" and a null name shows as "null".
        AppProductInfo product = mDatas.get(position);
        holder.setText(R.id.tvIdValue, product.getId() + "");
        holder.setText(R.id.TvNameValue, product.getProduct_name() + "");
        holder.setText(R.id.TvVipTypeValue, product.getVip_type() + "");
        holder.setText(R.id.TvOriginalPriceeValue, product.getOriginal_price() + "");
        holder.setText(R.id.TvPriceeValue, product.getPrice() + "");
    }

}

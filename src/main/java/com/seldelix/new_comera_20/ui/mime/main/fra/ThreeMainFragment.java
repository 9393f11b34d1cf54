/*
 * Shows the fra_main_03 layout. The binding's click listener is wired to onClickCallback, whose
 * switch has no cases, so clicks do nothing and initView sets nothing up.
 */
package com.seldelix.new_comera_20.ui.mime.main.fra;

import android.view.View;

import com.seldelix.new_comera_20.databinding.FraMain03Binding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.wrflppnm.rfe.R;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Each click the layout routes through the binding arrives here.
        switch (v.getId()) {

        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}

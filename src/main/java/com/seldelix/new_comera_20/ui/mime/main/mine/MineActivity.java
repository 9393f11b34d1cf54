/*
 * Hosts MyMainFragment inside the fragment_container view of the activity_mine layout, and does
 * nothing else.
 */
package com.seldelix.new_comera_20.ui.mime.main.mine;

import android.os.Bundle;
import android.view.View;

import com.seldelix.new_comera_20.databinding.ActivityMineBinding;
import com.seldelix.new_comera_20.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.wrflppnm.rfe.R;

public class MineActivity extends BaseActivity<ActivityMineBinding, BasePresenter> {

    private MyMainFragment fragment;

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mine);

        fragment = MyMainFragment.newInstance();

        // After recreation the fragment manager restores the fragment added earlier, so the
        // replace runs only on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }
}

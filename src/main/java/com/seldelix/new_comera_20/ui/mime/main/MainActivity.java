/*
 * Hosts the app's two main pages in a ViewPager2 with swiping turned off, so pages change only
 * through two radio buttons. Button and page are kept in step in both directions. A click on the
 * camera view opens CameraActivity. Back must be pressed twice within two seconds to leave.
 */
package com.seldelix.new_comera_20.ui.mime.main;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.seldelix.new_comera_20.databinding.ActivityMainBinding;
import com.seldelix.new_comera_20.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_comera_20.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.EventBus;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.camera.eleven.ui.adapter.MainPager2Adapter;
import com.viterbi.common.helper.ToastHelper;
import com.wrflppnm.rfe.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;

    /**
     * Buttons are added in page order, so a page position is also an index into this list.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // From Lollipop on, the content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 is larger than the two pages, so both pages stay created once they are
        // loaded.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPagerAdapter);
        // With swiping off, the only ways to change page here are the radio buttons and
        // setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The listener is removed while the button is checked in code. Otherwise
                // onCheckedChangeListener would run and call setCurrentItem again for the page
                // just selected.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        EventBus.getInstance().registerMain(this);
    }

    @Override
    public void onBackPressed() {
        // Example: the first press is compared against 0, so it shows the toast. A second press
        // 1500 ms later is within 2000 ms and finishes the activity. A second press 2500 ms later
        // shows the toast again and restarts the window.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {                                                     //如果两次按键时间间隔大于2秒，则不退出
            ToastHelper.show("再按一次退出程序");
            firstTime = secondTime;                                                                 //将系统当前的时间赋值给firstTime
        } else {                                                                                    //否则退出程序
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.camera) {
            skipAct(CameraActivity.class);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Uncheck events are ignored, so only the newly checked button moves the pager. rb_one maps to
     * page 0 and rb_my maps to page 1.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {
                return;
            }
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(1);
                    break;
            }
        }
    };

    @Override
    public void networkstateChange(boolean isNetwork) {
    }
}

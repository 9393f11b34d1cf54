/*
 * Builds the settings-style personal page. initView syncs a switch with the ad manager's
 * personalization flag and writes each later toggle back to it. onClickCallback sends row taps to
 * the privacy, agreement, about or feedback screens, or to a privacy-setting dialog. onResume
 * recalculates the cache size shown on the page every time the page becomes visible. Every click
 * comes through the one listener that bindEvent sets on the data binding, so a new row only needs
 * a case in the switch.
 */
package com.seldelix.new_comera_20.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.seldelix.new_comera_20.common.App;
import com.seldelix.new_comera_20.databinding.FraMainMyBinding;
import com.seldelix.new_comera_20.utils.CacheDataManager;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.PrivacySettingDialog;
import com.wrflppnm.rfe.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
            // The layout's click bindings all call this one method reference, so no row reacts
            // until this runs.
            binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The stored flag is read and applied before the listener is attached, so setting the
        // starting state does not write back to the ad manager.
        boolean personalized = AdManager.getInstance().isPersonalized(getLifecycleActivity());
        binding.stGxh.setChecked(personalized);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is saved at once through the ad manager, with no confirmation step.
                AdManager.getInstance().setPersonalized(getLifecycleActivity(),isChecked);
            }
        });
        // The privacy-setting row starts hidden, so the dialog branch below only runs if the row
        // is made visible again.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The page type travels as the enum constant's name string. The privacy page also
                // gets the channel type and privacy value from App, which the agreement page does
                // not.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "Sumr相机");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "Sumr相机");
                startActivity(intent);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new PrivacySettingDialog(getLifecycleActivity()).show();
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        initCacheSize();
    }
    /**
     * 计算缓存
     */
    private void initCacheSize() {
        // This fallback is what gets bound if measuring throws, so the cache text is always set.
        String cache = "0.0M";
        try {
            cache = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setTotalCacheSize(cache);
    }
}

// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the privacy settings dialog, built in code: the personalized-ads switch.
package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Switch;

import com.viterbi.basecore.AdManager;

public class PrivacySettingDialog extends AlertDialog {

    public PrivacySettingDialog(Activity activity) {
        super(activity);
        setTitle("隐私设置");
        Switch personalized = new Switch(activity);
        personalized.setText("个性化广告推荐");
        personalized.setChecked(AdManager.getInstance().isPersonalized(activity));
        personalized.setOnCheckedChangeListener(
                (button, isChecked) -> AdManager.getInstance().setPersonalized(activity, isChecked));
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        personalized.setPadding(padding, padding, padding, padding);
        setView(personalized);
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
    }
}

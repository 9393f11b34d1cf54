// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the consent dialog shown before first use, built in code: the privacy policy and user
// agreement links, disagree and agree.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends AlertDialog {

    public interface Listener {
        void onPrivacyClick();

        void onAgreementClick();

        void onDisagree();

        void onAgree();
    }

    public PermissionsDialog(Activity activity, Listener listener) {
        super(activity);
        setTitle("用户协议与隐私政策");
        setMessage("请您阅读并同意《用户协议》与《隐私政策》后开始使用。");
        LinearLayout links = new LinearLayout(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        links.setPadding(padding, 0, padding, 0);
        links.addView(link(activity, "《用户协议》", padding, v -> listener.onAgreementClick()));
        links.addView(link(activity, "《隐私政策》", padding, v -> listener.onPrivacyClick()));
        setView(links);
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> listener.onDisagree());
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> listener.onAgree());
        // A choice must be made: back and touches outside do not close it.
        setCancelable(false);
    }

    private static TextView link(Activity activity, String text, int padding, android.view.View.OnClickListener click) {
        TextView link = new TextView(activity);
        link.setText(text);
        link.setTextColor(Color.rgb(0x1E, 0x6F, 0xD9));
        link.setPadding(0, padding / 2, padding, padding / 2);
        link.setOnClickListener(click);
        return link;
    }
}

// Small working replacement of the app's base library (the maker's framework, not served by any
// registry): the privacy policy or user agreement page, built in code.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PageType {
        privacy, agreement
    }

    /**
     * Shows the page the "type" extra names (a PageType name), for the app and company of the
     * "replayAppName" and "replayCompanyName" extras; the privacy page also shows the "app_privacy" text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageType type = PageType.agreement.name().equals(getIntent().getStringExtra("type"))
                ? PageType.agreement : PageType.privacy;
        String title = type == PageType.privacy ? "隐私政策" : "用户协议";
        String appName = getIntent().getStringExtra("replayAppName");
        String companyName = getIntent().getStringExtra("replayCompanyName");
        String privacyText = getIntent().getStringExtra("app_privacy");
        setTitle(title);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        column.addView(titleView);
        TextView namesView = new TextView(this);
        namesView.setText("《" + appName + title + "》\n" + companyName);
        column.addView(namesView);
        if (type == PageType.privacy && !TextUtils.isEmpty(privacyText)) {
            TextView bodyView = new TextView(this);
            bodyView.setText(privacyText);
            column.addView(bodyView);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(column);
        setContentView(scrollView);
    }
}

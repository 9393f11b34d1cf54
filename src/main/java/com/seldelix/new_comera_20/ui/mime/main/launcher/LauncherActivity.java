/*
 * Starts the app through a privacy-consent gate, then a core-service splash, then the main screen.
 * onCreate reads a stored agreement flag: if it is set, the presenter is told at once through
 * onPermissionsGranted, otherwise a consent dialog must be accepted first. The presenter is built
 * with this activity as its LauncherView, and toMain is that view's only step. toMain initializes
 * CoreManager, shows its splash in binding.container, and when the splash ends opens MainActivity
 * and closes the launcher. A touch listener on the masker view swallows touches whenever
 * CoreManager asks for interception.
 */
package com.seldelix.new_comera_20.ui.mime.main.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_comera_20.common.App;
import com.seldelix.new_comera_20.databinding.ActivityLauncherBinding;
import com.seldelix.new_comera_20.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.wrflppnm.rfe.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the presenter is created and the consent check runs, so binding
        // exists for anything those steps trigger.
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true consumes the touch so views under the masker never get it; false lets it
        // fall through to them.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (CoreManager.getInstance().shouldInterceptTouch()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * A false flag from SharedPreferences means consent was never recorded, so the dialog decides;
     * a true flag skips the dialog.
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.isPrivacyAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onPrivacyClick() {
                // The privacy page also gets the channel type and the app privacy value, which the
                // agreement page below does not receive.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "Sumr相机");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co.");
                intent.putExtra("replayAppName", "Sumr相机");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Declining consent ends the whole app rather than only this screen, so nothing
                // runs without agreement.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application hears about the agreement before the presenter goes on, and the
                // stored flag is written last. If the process dies before setPrivacyAgreed runs,
                // the dialog shows again on the next launch.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                SharedPreferencesUtil.setPrivacyAgreed(LauncherActivity.this, true);
            }
        });
        // A dialog is not shown on an activity that is already finishing, since its window would
        // be attached to a screen being torn down.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // Initialization reports back through a callback, so the splash starts only after
        // CoreManager says it is ready, not when init returns.
        CoreManager.getInstance().init(this, App.channelType, new CoreManager.InitCallback() {
            @Override
            public void onInitialized() {
                start();
            }
        });
    }


    private void start() {
        // finish() runs after MainActivity starts, so pressing back from the main screen does not
        // return to the splash.
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                LauncherActivity.this.finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

/*
 * Startup screen that first waits out a short countdown and then checks for stored privacy
 * consent. The check either shows the consent dialog or calls presenter.onPermissionsGranted at
 * once, and agreeing in the dialog leads to the same call. toMain, the LauncherView callback,
 * initializes CoreManager and shows the splash ad only from the init callback; when the splash
 * finishes, MainActivity opens and this screen closes. A masker view swallows touches whenever
 * CoreManager reports that touches should be intercepted.
 */
package com.camera.eleven.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_comera_20.common.App;
import com.seldelix.new_comera_20.databinding.ActivityLauncherBinding;
import com.seldelix.new_comera_20.ui.mime.main.MainActivity;
import com.seldelix.new_comera_20.ui.mime.main.launcher.LauncherPresenterImpl;
import com.seldelix.new_comera_20.ui.mime.main.launcher.LauncherPresenter;
import com.seldelix.new_comera_20.ui.mime.main.launcher.LauncherView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.wrflppnm.rfe.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void bindEvent() {
        // While shouldInterceptTouch() is true the touch is consumed, so taps on the masker do
        // not reach views below during the ad.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CoreManager.getInstance().shouldInterceptTouch()) {
                    //广告显示的时候不允许点击
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        // Emits at 0, 1 and 2 seconds. onNext ignores the values, so the stream only serves as a
        // delay of about two seconds before the consent check.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) throws Exception {
                        // Maps ticks 0, 1, 2 to 2, 1, 0. take(3) stops after the third item, so
                        // completion comes at the two-second tick rather than at three seconds.
                        return 2 - tick.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Runs on the main thread because of observeOn, which lets permissionsCheck
                    // show a dialog from here.
                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
    }

    //检查用户隐私政策权限
    private void permissionsCheck() {
        // When consent is not stored the dialog is shown; otherwise the presenter continues
        // straight away.
        if (!SharedPreferencesUtil.isPrivacyAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * Builds the consent dialog, whose four callbacks open the agreement page, open the privacy
     * page, exit the app, or accept and continue.
     */
    private void showPermissionsDialog() {
        final Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onAgreementClick() {
                // The "type" extra carries the enum constant's name, and that name selects which
                // page the shared agreement/privacy screen shows.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "Zapan\u7279\u6548\u76f8\u673a");
                startActivity(intent);
            }

            @Override
            public void onDisagree() {
                // Decline path: the app exits instead of continuing.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                // Opens the same screen in privacy mode. Unlike the agreement page, it also passes
                // the channel type and the privacy value held in App.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "Zapan\u7279\u6548\u76f8\u673a");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // Accept path: continues startup and stores the consent so later launches skip
                // the dialog.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.onPermissionsGranted();
                SharedPreferencesUtil.setPrivacyAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog for an activity that is finishing can fail with a bad window token, so
        // the dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    //启动广告
    private void start() {
        // Shows the splash ad inside binding.container. Only its onFinish callback moves on to the
        // main screen.
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                //广告结束后
                //进入首页
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing after starting MainActivity removes the launcher from the back stack,
                // so Back from the main screen does not return here.
                finish();
            }
        });
    }


    @Override
    public void toMain() {
        // start is called only from the init callback, so showSplash never runs before CoreManager
        // reports that it is initialized.
        CoreManager.getInstance().init(this, App.channelType, new CoreManager.InitCallback() {
            @Override
            public void onInitialized() {
                start();
            }
        });
    }
}

package com.camera.eleven.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.camera.eleven.common.App;
import com.camera.eleven.databinding.ActivityLauncherBinding;
import com.camera.eleven.ui.mime.main.MainActivity;
import com.viterbi.basecore.b_2;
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

/**
 * Start screen: waits for a three-tick countdown, checks privacy consent, then runs the splash ad
 * and opens the main screen.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void bindEvent() {
        // While b_2.c().n() is true the touch is consumed, so taps on the masker do not reach
        // views below during the ad.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (b_2.c().n()) {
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

        // Ticks at 0, 1 and 2 seconds mapped to 2, 1, 0; take(3) ends the stream, so onComplete
        // runs about two seconds after start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Tick 0 maps to 2 and tick 2 maps to 0, a countdown value that onNext
                        // does not use.
                        return 2 - aLong.intValue();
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

                    @Override
                    public void onComplete() {
                        // The consent check runs only once the countdown completes; onError is
                        // empty, so an error stops the flow here.
                        permissionsCheck();
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
    }

    //检查用户隐私政策权限
    private void permissionsCheck() {
        // When h.a is false the dialog is shown; otherwise presenter.b() continues straight away.
        if (!SharedPreferencesUtil.isPrivacyAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.b();
        }
    }

    private void showPermissionsDialog() {
        final Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.d() {
            @Override
            public void a() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document callbacks open the same screen; the "type" extra picks the
                // agreement or the privacy text.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "Zapan\u7279\u6548\u76f8\u673a");
                startActivity(intent);
            }

            @Override
            public void b() {
                // Decline path: the app is handed to VTBApplication.b().a() instead of continuing.
                VTBApplication.b().a();
            }

            @Override
            public void c() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "Zapan\u7279\u6548\u76f8\u673a");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void d() {
                // Accept path: continues startup and stores the consent through h.d so later
                // launches skip the dialog.
                VTBApplication.b().e();
                presenter.b();
                SharedPreferencesUtil.setPrivacyAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can throw, so it is skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    //启动广告
    private void start() {
        // The ad is drawn into binding.container; the callback opens MainActivity and finishes
        // this screen so Back does not come back here.
        b_2.c().m(this, binding.container, new b_2.h() {
            @Override
            public void a() {
                //广告结束后
                //进入首页
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void toMain() {
        // Called by the presenter; the splash ad starts only after this step's callback.
        b_2.c().d(this, App.channelType, new b_2.i() {
            @Override
            public void a() {
                start();
            }
        });
    }
}

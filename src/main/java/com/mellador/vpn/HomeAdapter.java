/*
 * Drives the home screen's add-connect-time controls: a first-launch hand animation, the free-time
 * button with its cool-down text, the video reward button and a loading dialog. initUI must run
 * before initVM, because the observers set up there write to the views and activity initUI stores.
 * A normal-button click checks VPN state, then getNormalTime requests credit and shows the loading
 * dialog. The box-credit observer hides the dialog, reports the result and starts a countdown on
 * the button, while the other observers keep the button text and clickability current.
 */
package com.mellador.vpn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.mellador.vpn.common.bean.CloudConfigResponse;
import com.mellador.vpn.common.cloud.CloudManager;
import com.mellador.vpn.common.cloud.CloudViewModel;
import com.mellador.vpn.RelayLinkageCaptures.HighDiamondDecorative.CountdownNotifier;
import com.mellador.vpn.common.report.AdjustReportUtil;
import com.mellador.vpn.common.report.FBReportUtils;
import com.mellador.vpn.common.report.biz.UacReporter;
import com.mellador.vpn.common.tool.TimeUtils;
import com.mellador.vpn.common.ui.LoadingDialogFragment;
import com.mellador.vpn.dialog.time.TimeResultDialogFragment;
import com.mellador.vpn.gottime.AddConnectTimeItemView;
import com.mellador.vpn.gottime.vm.CreditStatusViewModel;
import com.mellador.vpn.gottime.vm.CreditViewModel;
import com.mellador.vpn.gottime.widget.VpnVideoAdRewardHomeView2;
import com.mellador.vpn.vip.CreditManager;
import com.bribeza.base.install.BaseAppOpenOptionHelper;
import NortaDor.HumanInvertThumbnail.MenLargerReusable.BezelEraserCompression.CountDownManager;

/*
 *下面用来处理添加连接时间
 */
public class HomeAdapter implements View.OnClickListener {

  private AnimatorSet mAnimatorSet;
  private HomeActivity mHomeActivity;
  private TextView mVpnTimeNormal;
  private VpnVideoAdRewardHomeView2 mVpnTimeVideo;
  private CreditViewModel mCreditViewModel;
  /**
   * Blocks a second myShowLoading while the dialog is up; cleared on dismiss or by myHideLoading.
   */
  private boolean mIsPageLoading;
  private LoadingDialogFragment mLoadingDialogFragment;

  public void checkToShowCotHandGuide(ImageView mHandGuide) {
    if (BaseAppOpenOptionHelper.isFirstOpenApp()) {
      mAnimatorSet = new AnimatorSet();
      // Both axes share eight keyframes, so the guide pulses evenly: seven steps of about 214 ms
      // over the 1500 ms set in startAnimation.
      mAnimatorSet.playTogether(
          ObjectAnimator.ofFloat(mHandGuide, "scaleY", 1f, 1.2f, 1f, 1f, 1.2f, 1f, 1.2f, 1f),
          ObjectAnimator.ofFloat(mHandGuide, "scaleX", 1f, 1.2f, 1f, 1f, 1.2f, 1f, 1.2f, 1f));

      startAnimation(mHandGuide);
    }
  }

  public void hideCotHandGuide(ImageView mHandGuide) {
    if (mHandGuide != null) {
      mHandGuide.setVisibility(View.GONE);
    }
    if (mAnimatorSet != null) {
      mAnimatorSet.cancel();
    }
  }

  /**
   * Each child repeats forever, so the set runs until hideCotHandGuide cancels it. Pivot 0,0
   * scales from the top-left corner.
   */
  private void startAnimation(View target) {
    if (target == null || null == mAnimatorSet) {
      return;
    }
    //设置重复无限
    for (Animator animator : mAnimatorSet.getChildAnimations()) {
      if (animator instanceof ValueAnimator) {
        ((ValueAnimator) animator).setRepeatCount(ValueAnimator.INFINITE);
        ((ValueAnimator) animator).setRepeatMode(ValueAnimator.RESTART);
      }
    }
    target.setPivotX(0.f);
    target.setPivotY(0.f);
    mAnimatorSet.setDuration(1500);
    mAnimatorSet.start();
    target.setVisibility(View.VISIBLE);
  }

  public HomeAdapter initUI(HomeActivity homeActivity, AddConnectTimeItemView item) {
    mHomeActivity = homeActivity;
    mVpnTimeNormal = item.getGetNormal();
    mVpnTimeVideo = item.getGetPremiumBtn();
    mVpnTimeNormal.setOnClickListener(this);
    //video ad
    mVpnTimeVideo.setOnClickListener(v -> mVpnTimeVideo.setClickListenerFromSource(false));
    return this;
  }

  public void initVM() {
    mCreditViewModel = new ViewModelProvider(mHomeActivity).get(CreditViewModel.class);
    // Responses are ignored unless TimeResultDialogFragment.needShow is set; otherwise loading is
    // hidden before the error code is handled.
    mCreditViewModel.getBoxCreditLiveData().observe(mHomeActivity, boxCreditResponseBaseApiResponse -> {
      if (!TimeResultDialogFragment.needShow) {
        return;
      }
      myHideLoading();
      switch (boxCreditResponseBaseApiResponse.getErrorCode()) {
        case -17:
          //连接失败，提示
          Toast.makeText(mHomeActivity, "Network Error", Toast.LENGTH_SHORT).show();
          break;
        // Code 0 shows the granted seconds and falls through, so 0 and 7 both start the cool-down;
        // 8 starts it and adds a toast; -17 and other codes only toast.
        case 0:
          TimeResultDialogFragment.showTimeResultDialogFragment(mHomeActivity.getSupportFragmentManager(),
              CloudManager.getInstance().getCloudConfigResponse().getVpnTimeNormalSec());
          // fall through: start the cool-down observer as well
        case 7:
          // Ends nextAfter seconds from now, e.g. 300 gives 300,000 ms; the L suffix keeps the
          // product a long.
          CountdownNotifier.getInstance().start(mVpnTimeNormal,
              CountDownManager.now() + boxCreditResponseBaseApiResponse.getResult().getNextAfter() * 1000L);
          break;
        case 8:
          CountdownNotifier.getInstance().start(mVpnTimeNormal,
              CountDownManager.now() + boxCreditResponseBaseApiResponse.getResult().getNextAfter() * 1000L);
          Toast.makeText(mHomeActivity, "Wait a moment please", Toast.LENGTH_SHORT).show();
          break;
        default:
          Toast.makeText(mHomeActivity, "Something Error", Toast.LENGTH_SHORT).show();
          break;
      }
    });
    //video ad
    mVpnTimeVideo.initVM(mCreditViewModel, mHomeActivity);
    //服务器时间更新
    CreditStatusViewModel creditStatusViewModel = new ViewModelProvider(mHomeActivity).get(CreditStatusViewModel.class);
    creditStatusViewModel.getBoxStatusLiveData().observe(mHomeActivity, boxStatus -> {
      // Only ever enables the button; disabling happens in updateBoxStatus.
      if (CreditManager.getInstance().isBoxStatusAvailable()) {
        mVpnTimeNormal.setClickable(true);
      }
    });
    creditStatusViewModel.getBoxCountDownLiveData().observe(mHomeActivity, box -> {
      // Cached seconds of 0 or less mean available; otherwise the button shows them with " s".
      long after = CreditManager.getInstance().getNextBoxAfterFromCache();
      updateBoxStatus(after <= 0, TimeUtils.stringForTimeSec(after) + " s");
    });
    //云端数据更新
    CloudViewModel cloudViewModel = new ViewModelProvider(mHomeActivity).get(CloudViewModel.class);
    cloudViewModel.getCloudStatusLiveData().observe(mHomeActivity, status -> {
      CloudConfigResponse config = CloudManager.getInstance().getCloudConfigResponse();
      // The empty string makes updateBoxStatus return at once, so the label comes from the next
      // line, written "+" without the space that updateBoxStatus adds.
      updateBoxStatus(CreditManager.getInstance().isBoxStatusAvailable(), "");
      mVpnTimeNormal.setText("+" + TimeUtils.createDurationWithMinStr(config.getVpnTimeNormalSec())); //+ minute
      mVpnTimeVideo.setVideoText("+" + TimeUtils.createDurationWithMinStr(config.getVpnTimeVideoSec()));    //+ minute
    });
  }

  /**
   * An empty countDown leaves the button untouched; on the available branch the label is rebuilt
   * from cloud config.
   */
  private void updateBoxStatus(boolean available, String counDown) {
    if (TextUtils.isEmpty(counDown)) {
      return;
    }
    if (available) {
      CloudConfigResponse config = CloudManager.getInstance().getCloudConfigResponse();
      String normalDesc = "+ " + TimeUtils.createDurationWithMinStr(config.getVpnTimeNormalSec()); //+ minute
      mVpnTimeNormal.setText(normalDesc);
      mVpnTimeNormal.setClickable(true);
    } else {
      mVpnTimeNormal.setClickable(false);
      mVpnTimeNormal.setText(counDown);
    }
  }

  public void onResume() {
    long after = CreditManager.getInstance().getNextBoxAfterFromCache();
    updateBoxStatus(after <= 0, TimeUtils.stringForTimeSec(after) + " s");
  }

  public void myShowLoading(AppCompatActivity activity) {
    if (mIsPageLoading) {
      return;
    }
    // Created once and reused; its dismiss listener clears the flag however the dialog closes.
    if (mLoadingDialogFragment == null) {
      mLoadingDialogFragment = new LoadingDialogFragment();
      mLoadingDialogFragment.setOnDismissListener((i) -> mIsPageLoading = false);
    }
    if (activity != null) {
      // showNow can throw, for example after the activity's state is saved; the flag is set only
      // on success, so a failed show can be retried.
      try {
        FragmentManager fm = activity.getSupportFragmentManager();
        mLoadingDialogFragment.showNow(fm, "");
        mIsPageLoading = true;
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  public void myHideLoading() {
    if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShow()) {
      mLoadingDialogFragment.dismiss();
    }
    // Cleared even with no dialog shown, so the next myShowLoading is never blocked.
    mIsPageLoading = false;
  }

  @Override //Get Normal time
  public void onClick(View v) {
    if (v.getId() == R.id.add_connect_time_normal_btn) {
      // Free time needs the VPN Connected or Stopping, and no connect or stop in progress in the
      // home activity.
      if (MMKVStore.INSTANCE.getVpnState() != BaseService.State.Connected
          && MMKVStore.INSTANCE.getVpnState() != BaseService.State.Stopping) {
        ToastUtils.showShort("please connected vpn first");
        return;
      }
      if (v.getContext() instanceof HomeActivity) {
        HomeActivity activity = (HomeActivity) v.getContext();
        if (activity.isConnectingOrStopping()) {
          return;
        }
      }
      getNormalTime(v.getContext(), false);
    }
  }

  public void getNormalTime(Context context, boolean reload) {
    HomeSupplement.dismissTimeGetGuide(mHomeActivity);
    //限制普通盒子点击
    if (!CreditManager.getInstance().isBoxStatusAvailable()) {
      Toast.makeText(context, "Wait a moment please", Toast.LENGTH_SHORT).show();
      return;
    }
    // The credit request waits 2000 ms, or 5000 ms when the first InterstitialAdManager check is
    // false and the second call runs; loading then stays until the box-credit observer hides it.
    long delay = 2000;
    if (!com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.WarpBalanceAudiovisual(context)) {
      com.telsavio.handler.CoderSortedColleague.InterstitialAdManager.IconsCursiveResolutions(context, "");
      delay = 5000;
    }
    //请求接口
    CreditManager.getInstance().getBoxCredit(delay);
    //显示Loading
    myShowLoading(mHomeActivity);
    //log
    FBReportUtils.reportNormalTime(context.getApplicationContext());
    // This reporter gets the activity's application context, not the clicked view's.
    AdjustReportUtil.reportNormalTime(mHomeActivity.getApplicationContext());
    UacReporter.uacGetNormalTimeReport(context);
  }
}

/*
 * Binds a TextView to the rest-time countdown. bind stores the view and registers an observer
 * through the activity's TempCursorsDiastolic view model. Each Pair it receives is matched against
 * VipTimeManager.Event codes. Countdown events become text through showRemainTime, while
 * REST_TIME_ENOUGH, TIME_CHANGED and EXPIRE go back to VipTimeManager.refreshView through refresh.
 * Before bind, refresh passes a null view, which refreshView ignores.
 */
package com.mellador.vpn.vip;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.mellador.vpn.TempCursorsDiastolic;
import com.mellador.vpn.common.tool.DateUnsavedRomanian_2;
import com.mellador.vpn.vip.VipTimeManager.Event;
import com.world.wonder.vpn.R;

public class RestTimeBinder {
    private int normalTimeColor;
    private int lessTimeColor;
    private TextView restTimeView;

    public RestTimeBinder(int normalColor, int lessTimeColor) {
        this.normalTimeColor = normalColor;
        this.lessTimeColor = lessTimeColor;
    }

    /**
     * Default colors are stored as color resource IDs, not resolved color values.
     */
    public RestTimeBinder() {
        this.normalTimeColor = R.color.color_0BD186;
        this.lessTimeColor = R.color.color_FF0000;
    }

    private void handleStart(FragmentActivity fragmentActivity) {

    }

    /**
     * When not ticking, text is set only above two hours (7201 seconds and up), otherwise left
     * untouched. When ticking, 1 or less shows the default purchase string without changing
     * visibility.
     */
    private void showRemainTime(TextView restTimeView, int seconds) {
        if (restTimeView == null) {
            return;
        }
        if (!VipTimeManager.getInstance().isTicking()) {
            //后台计时没开始前，直接显示计时
            if (seconds > 3600 * 2) {
                restTimeView.setText(DateUnsavedRomanian_2.MenLargerReusable(seconds));
                restTimeView.setVisibility(View.VISIBLE);
            }
            return;
        }
        //大于1才显示。
        if (seconds > 1) {
            restTimeView.setText(DateUnsavedRomanian_2.MenLargerReusable(seconds));
            restTimeView.setVisibility(View.VISIBLE);
        } else {
            restTimeView.setText(restTimeView.getResources().getString(R.string.purchase_vip_default_time));
        }
    }

    /**
     * Uses the view stored by bind. True restarts the countdown on it only while VipTimeManager is
     * ticking; otherwise the view is hidden.
     */
    public void refresh(boolean canObserver) {
        VipTimeManager.getInstance().refreshView(canObserver, restTimeView);
    }

    public void hide() {
        refresh(false);
    }

    public void show() {
        refresh(true);
    }

    //进行事件监听和绑定事件
    public void bind(FragmentActivity activity, @NonNull TextView restTimeTv) {
        restTimeView = restTimeTv;
        new ViewModelProvider(activity).get(TempCursorsDiastolic.class)
                .PlusSamplesKeyboard()
                .BezelEraserCompression(activity, new Observer<Pair<Integer, Long>>() {
                    @Override
                    public void onChanged(Pair<Integer, Long> integerLongPair) {
                        if (integerLongPair == null || integerLongPair.first == null) {
                            return;
                        }
                        int what = integerLongPair.first;
                        switch (what) {
                            case Event.START: {
                                handleStart(activity);
                                break;
                            }
                            case Event.REST_TIME_ENOUGH:
                                refresh(true);
                                break;
                            // STOP is shown the same way as a tick
                            case Event.STOP:
                            case Event.TICK: {
                                // Milliseconds are truncated, so 1,200,999 ms becomes 1200 s and
                                // still passes the 20-minute check below. A STOP pair carries 0
                                // and shows as zero seconds.
                                int seconds = (int) (integerLongPair.second / 1000);
                                showRemainTime(restTimeTv, seconds);
                                // Update listeners are notified only in the last 20 minutes and
                                // only while the app is in the foreground.
                                if (seconds <= 1200 && AppUtils.isAppForeground()) {
                                    VipTimeManager.getInstance().onRemainTimeChanged(seconds);
                                }
                                break;
                            }
                            case Event.TIME_CHANGED:
                                refresh(true);
                                break;
                            case Event.FINISH:
                                // Zero yields the default purchase string while ticking and leaves
                                // the view unchanged otherwise.
                                showRemainTime(restTimeTv, 0);
                                break;
                            case Event.EXPIRE: {
                                refresh(false);
                                break;
                            }

                        }
                    }
                });
    }

}

/*
 * Shows a connection status as a circle image, a button image and a text label, all set by
 * setStation from a ConnectStation value. Construction inflates the layout, builds one endless
 * rotation animator on the circle and then applies the idle state, which ends it. Later setStation
 * calls restart or end that same animator. setDuration replaces only the label text, so the next
 * setStation writes the status text back.
 */
package com.mellador.vpn.common.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mellador.vpn.common.R;

public class ConnectView extends ConstraintLayout {

    /**
     * setStation gives IDEL and CONNECT the same look, and CONNECTING and DISCONNECT differ only
     * in label text.
     */
    public enum ConnectStation{CONNECT,CONNECTING,CONNECTED,DISCONNECT,IDEL}

    private Context context;
    private ImageView stationIv;
    private ImageView btnIv;
    private TextView stationTv;
    private ObjectAnimator rotateAnimator;



    public ConnectView(Context context) {
        this(context,null);
    }

    public ConnectView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every other constructor funnels here, so initView runs once per instance.
     */
    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    /**
     * After the first call the stored animator is restarted and the argument is ignored, so the
     * animation stays bound to stationIv. One call makes one 0 to 360 degree turn every 1000 ms at
     * constant speed, starting again at 0 on each cycle without end.
     */
    private void startRotation(ImageView imageView) {
        if(null!=rotateAnimator){
            rotateAnimator.start();
            return;
        }

        rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation",0f,360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();

    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.connect_view,this);
        stationIv = findViewById(R.id.iv_connect_station);
        btnIv = findViewById(R.id.iv_connect_btn);
        stationTv = findViewById(R.id.tv_connect_station);
        // Starting the rotation here, before the IDEL state ends it, creates the animator up front
        // so later state changes only restart or end it.
        startRotation(stationIv);
        setStation(ConnectStation.IDEL);
    }

    /**
     * end() jumps the rotation to its final 360 degrees, which looks the same as 0, so the circle
     * rests upright.
     */
    private void stopAnimation() {
        if(null!=rotateAnimator) {
            rotateAnimator.end();
        }

    }

    /**
     * Each branch sets all three views, so the result never depends on the previous state. An
     * alpha of 120 out of 255 dims the button to about 47 percent while the circle spins.
     */
    public void setStation(ConnectStation station) {
        switch (station){
            case IDEL: case CONNECT:
                stationIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_connect_oval));
                stationTv.setText(context.getResources().getString(R.string.main_connect_btn_connect));
                btnIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_home_connect));
                btnIv.setImageAlpha(255);
                stopAnimation();
                break;
            case CONNECTING:
                stationIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_connecting_oval));
                stationTv.setText(context.getResources().getString(R.string.main_connect_btn_connecting));
                btnIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_home_connect));
                btnIv.setImageAlpha(120);
                startRotation(stationIv);
                break;
            case DISCONNECT:
                stationIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_connecting_oval));
                stationTv.setText(context.getResources().getString(R.string.main_connect_btn_disconnecting));
                btnIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_home_connect));
                btnIv.setImageAlpha(120);
                startRotation(stationIv);
                break;
            case CONNECTED:
                stationIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_connected_oval));
                stationTv.setText(context.getResources().getString(R.string.main_connect_btn_connected));
                btnIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.wonder_ic_home_connected));
                btnIv.setImageAlpha(255);
                stopAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * The text stays until the next setStation call writes the status label back over it.
     */
    public void setDuration(String duration) {
        stationTv.setText(duration);
    }


}

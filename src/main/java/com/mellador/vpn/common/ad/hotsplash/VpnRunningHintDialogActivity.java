/*
 * Shows a translucent-status screen telling the user whether the VPN service is connected, with
 * one button whose text matches that state. The layout comes from TelsavioAdInit.mVpnRunningLayout
 * when positive, otherwise the default, and either layout must contain both view ids used by
 * initUI. The button calls InterstitialAdManager.MilesThanksRegistrations with an empty scene and
 * then finishes, and back presses are ignored.
 */
package com.mellador.vpn.common.ad.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telsavio.handler.ConnectState;
import com.telsavio.handler.R;
import com.telsavio.handler.TelsavioAdInit;
import com.telsavio.handler.CoderSortedColleague.InterstitialAdManager;

public class VpnRunningHintDialogActivity extends Activity {
  /**
   * Started from an application context with FLAG_ACTIVITY_NEW_TASK; exceptions are logged and
   * swallowed.
   */
  public static void showHotVpnRunningHintDialog(Application application) {

    try {
      Intent intent = new Intent(application.getApplicationContext(), VpnRunningHintDialogActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      application.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    // A custom layout missing either id makes findViewById return null, and initUI then throws on
    // setOnClickListener.
    if (TelsavioAdInit.mVpnRunningLayout > 0){
      setContentView(TelsavioAdInit.mVpnRunningLayout);
    }else{
      setContentView(R.layout.dialog_vpn_running_hint);
    }

    initUI();
  }

  private void initUI() {
    TextView msg = findViewById(R.id.dialog_vpn_running_status_start_msg);
    TextView btn = findViewById(R.id.dialog_vpn_running_status_start_btn);

    btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        InterstitialAdManager.MilesThanksRegistrations(VpnRunningHintDialogActivity.this,"",null);
        VpnRunningHintDialogActivity.this.finish();
      }
    });

    // The state is read once at creation and is not updated later; the app name fills the
    // placeholder in the chosen message.
    if (ConnectState.isServiceConnected()) {
      msg.setText(String.format(getResources().getString(R.string.dialog_switch_msg_connected),getResources().getString(R.string.app_name_str)));
      btn.setText(R.string.dialog_switch_btn_connected);
    } else {
      msg.setText(String.format(getResources().getString(R.string.dialog_switch_msg_stopped),getResources().getString(R.string.app_name_str)));
      btn.setText(R.string.dialog_switch_btn_stopped);
    }
  }

  @Override
  public void onBackPressed() {
    // Ignoring back leaves the button as the only way out.
    return;
  }
}

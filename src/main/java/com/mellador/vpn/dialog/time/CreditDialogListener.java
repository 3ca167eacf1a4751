/*
 * Two callbacks that receive a TimeDialogShowParams and an activity; onResult also gets a reward
 * flag.
 */
package com.mellador.vpn.dialog.time;

import androidx.appcompat.app.AppCompatActivity;

public interface CreditDialogListener {
    void onResult(boolean canReward, AppCompatActivity activity, TimeDialogShowParams params);

    void onVideoResult(TimeDialogShowParams params, AppCompatActivity activity);
}

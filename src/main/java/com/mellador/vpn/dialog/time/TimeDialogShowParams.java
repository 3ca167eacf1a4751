/*
 * Holds mutable settings for a time or credit dialog: current credit, show and get flags, a reward
 * multiple and a dialog type. Setters that return this can be chained. The void setters end a
 * chain.
 */
package com.mellador.vpn.dialog.time;

import android.content.DialogInterface;
import android.view.View;

public class TimeDialogShowParams {
    /**
     * Credit is a long starting at 0; setCurrentCredit accepts any value, including negatives.
     */
    private long mCurrentCredit = 0;
    private boolean canShowDouble = false;
    private boolean canShowShare = false;


    private boolean canGetDouble = false;

    private boolean canGetAllCredits = false;

    private int mRewardMultiple = 0;

    private View.OnClickListener mBtnOnClickListener = null;
    private DialogInterface.OnDismissListener mOnDismissListener = null;

    /**
     * Starts at -1, which matches neither DialogType constant, so a value of 1 or 2 means a type
     * has been set.
     */
    private int mCurrentDialogType = -1;

    /**
     * Values meant for setCurrentDialogType. They are plain int constants, so any other int is
     * accepted too.
     */
    public static class DialogType {
        public static final int RESULT_CREDIT_DOUBLE_DIALOG = 1;

        public static final int RESULT_VIDEO_CREDIT_DIALOG = 2;
    }


    public TimeDialogShowParams setCanShowDouble(boolean canShowDouble) {
        this.canShowDouble = canShowDouble;
        return this;
    }


    public TimeDialogShowParams setCanShowShare(boolean canShowShare) {
        this.canShowShare = canShowShare;
        return this;
    }


    public boolean canShowDouble() {
        return canShowDouble;
    }

    public long getCurrentCredit() {
        return mCurrentCredit;
    }


    public TimeDialogShowParams setCurrentCredit(long CurrentCredit) {
        this.mCurrentCredit = CurrentCredit;
        return this;
    }


    public boolean isCanGetDouble() {
        return canGetDouble;
    }

    public void setCanGetDouble(boolean canGetDouble) {
        this.canGetDouble = canGetDouble;
    }

    public boolean isCanGetAllCredits() {
        return canGetAllCredits;
    }

    public void setCanGetAllCredits(boolean canGetAllCredits) {
        this.canGetAllCredits = canGetAllCredits;
    }

    public int getRewardMultiple() {
        return mRewardMultiple;
    }

    public TimeDialogShowParams setRewardMultiple(int rewardMultiple) {
        this.mRewardMultiple = rewardMultiple;
        return this;
    }


    public int getCurrentDialogType() {
        return mCurrentDialogType;
    }

    public void setCurrentDialogType(int currentDialogType) {
        mCurrentDialogType = currentDialogType;
    }
}

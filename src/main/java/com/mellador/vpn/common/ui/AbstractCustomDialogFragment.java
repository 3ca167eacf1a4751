/*
 * Base class for dialog fragments that supply their own content view. onCreateDialog builds an
 * untitled dialog with a transparent window background that ignores outside touches, installs the
 * view returned by onCreateDialogView, and then calls initDialogView. findViewById searches only
 * that stored view and returns null before it exists.
 */
package com.mellador.vpn.common.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bribeza.base.widget.BaseDialogFragment;

public abstract class AbstractCustomDialogFragment extends BaseDialogFragment {

  private View mDialogView;

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    mDialogView = onCreateDialogView();
    dialog.setContentView(mDialogView);
    dialog.setCanceledOnTouchOutside(false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // This runs after setContentView, so subclasses can already look up their views through
    // findViewById here.
    initDialogView();

    return dialog;
  }

  public <T extends View> T findViewById(@IdRes int viewID) {
    if (mDialogView == null) {
      return null;
    }
    return mDialogView.findViewById(viewID);
  }

  public View getDialogView() {
    return mDialogView;
  }

  public abstract View onCreateDialogView();

  public abstract void initDialogView();

}

/*
 * Activity base that forwards activity results to every fragment, recursing through child fragment
 * managers, and shows or hides a single reusable loading dialog. The mIsPageLoading flag stops a
 * second show. It is set only after showNow succeeds and is cleared by myHideLoading or by the
 * dialog's dismiss listener.
 */
package com.mellador.vpn.common.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.base.BaseActivity;

import java.util.Iterator;
import java.util.List;

public class CommonActivity extends BaseActivity {

  private LoadingDialogFragment mLoadingDialogFragment;
  private boolean mIsPageLoading;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The fragment list is fetched again on each pass, and null entries are skipped.
    for(int i = 0; i < fragmentManager.getFragments().size(); ++i) {
      Fragment fragment = (Fragment)fragmentManager.getFragments().get(i);
      if (fragment != null) {
        this.handleResult(fragment, requestCode, resultCode, data);
      }
    }
  }

  /**
   * Depth-first traversal: each fragment gets the result before its own child fragments do.
   */
  private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
    fragment.onActivityResult(requestCode, resultCode, data);
    List<Fragment> childrens = fragment.getChildFragmentManager().getFragments();
    if (childrens.size() != 0) {
      Iterator iterator = childrens.iterator();

      while(iterator.hasNext()) {
        Fragment fragmentChild = (Fragment)iterator.next();
        if (fragmentChild != null) {
          this.handleResult(fragmentChild, requestCode, resultCode, data);
        }
      }

    }
  }

  public void myShowLoading() {
    if (mIsPageLoading) {
      return;
    }

    // The dialog fragment is created once and reused. Its listener clears the flag however the
    // dialog is dismissed.
    if (mLoadingDialogFragment == null) {
      mLoadingDialogFragment = new LoadingDialogFragment();
      mLoadingDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          mIsPageLoading = false;
        }
      });
    }

    // showNow commits synchronously. If it throws, the flag stays false so a later call can try
    // again.
    try {
      mLoadingDialogFragment.showNow(getSupportFragmentManager(), "");
      mIsPageLoading = true;
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  public void myHideLoading() {
    if (mLoadingDialogFragment != null && mLoadingDialogFragment.isShow()) {
      mLoadingDialogFragment.dismiss();
    }
    // Cleared even when no dialog was showing, so the next myShowLoading call is not blocked.
    mIsPageLoading = false;
  }

}

/*
 * Binds the proxy_app_item layout: a LinearLayout root with an app icon, an app name text and a
 * switch-dot view. inflate builds the view tree from that layout, and bind fills the three
 * references. If a child id is not found under the root, bind fails with a NullPointerException
 * that names the first such id.
 */
package com.mellador.vpn.RelayLinkageCaptures.PlusSamplesKeyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ProxyAppItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appProxyAppIconIv;

  @NonNull
  public final TextView appProxyAppNameTv;

  /**
   * Typed as plain View, so bind accepts whatever view type carries this id without a cast.
   */
  @NonNull
  public final View appProxySwitchDot;

  private ProxyAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appProxyAppIconIv,
      @NonNull TextView appProxyAppNameTv, @NonNull View appProxySwitchDot) {
    this.rootView = rootView;
    this.appProxyAppIconIv = appProxyAppIconIv;
    this.appProxyAppNameTv = appProxyAppNameTv;
    this.appProxySwitchDot = appProxySwitchDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // parent's type. When a caller passes attachToParent as true, the view is added immediately,
    // and parent must then be non-null.
    View root = inflater.inflate(
        com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.FeetRejectSubgroup.proxy_app_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAppItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id for the error message.
    int id;
    missingId: {
      // Order matters only for the error. If both the icon and the name are missing, only
      // app_proxy_app_icon_iv is reported, because the block is left at the first failed lookup.
      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.app_proxy_app_icon_iv;
      ImageView appProxyAppIconIv = (ImageView) rootView.findViewById(id);
      if (appProxyAppIconIv == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.app_proxy_app_name_tv;
      TextView appProxyAppNameTv = (TextView) rootView.findViewById(id);
      if (appProxyAppNameTv == null) {
        break missingId;
      }

      id = com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HighDiamondDecorative.app_proxy_switch_dot;
      View appProxySwitchDot = rootView.findViewById(id);
      if (appProxySwitchDot == null) {
        break missingId;
      }

      return new ProxyAppItemBinding((LinearLayout) rootView, appProxyAppIconIv, appProxyAppNameTv,
          appProxySwitchDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to every view of the home screen layout, so callers need not look views up
 * again. Both inflate methods inflate R.layout.activity_home and pass the result to bind. bind
 * searches the tree for each required id in a fixed order, stores what it finds in final fields
 * through the private constructor, and throws a NullPointerException naming the first id it cannot
 * find. Three included sub-layouts are wrapped by passing the found view to their own binding
 * class's bind. The root DrawerLayout is exposed both through getRoot and through dlDrawerMain,
 * and the object keeps no other state.
 */
package com.mellador.vpn.AsFollowDeletion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellador.vpn.common.ad.HomeBannerAdView;
import com.mellador.vpn.common.ui.YoloTextView;
import com.mellador.vpn.gottime.AddConnectTimeItemView;
import com.world.wonder.vpn.R;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind gets it by casting the view it was given, so a root of any
     * class other than DrawerLayout fails with a ClassCastException and no binding is built.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AddConnectTimeItemView addConnectTimeItemView;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * This is the same object as the root. bind fills it by casting the root view itself rather
     * than by looking up an id, so this field and getRoot return one instance.
     */
    @NonNull
    public final DrawerLayout dlDrawerMain;

    @NonNull
    public final View fixNetworkBg;

    @NonNull
    public final FrameLayout flAdItemView;

    @NonNull
    public final FrameLayout flArchiveView;

    @NonNull
    public final FrameLayout flConnectedContent;

    @NonNull
    public final FrameLayout flDisconnectContent;

    @NonNull
    public final HomeBannerAdView homeAdBannerContainer;

    @NonNull
    public final ImageView imgFixNetwork;

    /**
     * Holds a nested binding, not a view. bind builds it from the view found at the include_layout
     * id, so its own fields reach into that sub-layout.
     */
    @NonNull
    public final IncludeLayoutBinding includeLayout;

    @NonNull
    public final ImageView ivConnectBtn;

    @NonNull
    public final ImageView ivConnected;

    @NonNull
    public final ImageView ivConnectedBg;

    @NonNull
    public final ImageView ivConnectedMap;

    @NonNull
    public final ImageView ivConnecting;

    /**
     * Also a nested binding, built from the view found at layout_toolbar_drawer in the same way as
     * includeLayout.
     */
    @NonNull
    public final LayoutToolbarDrawerBinding layoutToolbarDrawer;

    @NonNull
    public final LinearLayout llConnectInfo;

    /**
     * Despite the ll prefix, this field holds a LayoutDrawerMainBinding object, not a layout view.
     * It is built from the view found at ll_drawer_main.
     */
    @NonNull
    public final LayoutDrawerMainBinding llDrawerMain;

    @NonNull
    public final ConstraintLayout llFixNetwork;

    @NonNull
    public final ConstraintLayout llHomeProxy;

    @NonNull
    public final View proxyBg;

    @NonNull
    public final ImageView proxyIcon;

    @NonNull
    public final RecyclerView rvHomeRecommend;

    @NonNull
    public final TextView tvConnectDescInfo;

    @NonNull
    public final YoloTextView tvConnectInfo;

    @NonNull
    public final YoloTextView tvConnected;

    @NonNull
    public final TextView tvFixNetwork;

    @NonNull
    public final TextView tvMainCurrentRegionsName;

    @NonNull
    public final YoloTextView tvNotConnect;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final View viewBottomContent;

    @NonNull
    public final View viewBottomLine;

    @NonNull
    public final View viewChatEntranceMask;

    @NonNull
    public final View viewRipple;

    /**
     * Only stores its arguments. Because it is private, bind is the only way to get an instance,
     * and bind calls it only after every lookup returned non-null. Many parameters share a type,
     * such as the five ImageViews and the FrameLayouts, so a swapped pair in the call would still
     * compile; the argument order in bind must match this list.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView,
                                @NonNull AddConnectTimeItemView addConnectTimeItemView,
                                @NonNull ConstraintLayout clRoot,
                                @NonNull DrawerLayout dlDrawerMain,
                                @NonNull View fixNetworkBg,
                                @NonNull FrameLayout flAdItemView,
                                @NonNull FrameLayout flArchiveView,
                                @NonNull FrameLayout flConnectedContent,
                                @NonNull FrameLayout flDisconnectContent,
                                @NonNull HomeBannerAdView homeAdBannerContainer,
                                @NonNull ImageView imgFixNetwork,
                                @NonNull IncludeLayoutBinding includeLayout,
                                @NonNull ImageView ivConnectBtn,
                                @NonNull ImageView ivConnected,
                                @NonNull ImageView ivConnectedBg,
                                @NonNull ImageView ivConnectedMap,
                                @NonNull ImageView ivConnecting,
                                @NonNull LayoutToolbarDrawerBinding layoutToolbarDrawer,
                                @NonNull LinearLayout llConnectInfo,
                                @NonNull LayoutDrawerMainBinding llDrawerMain,
                                @NonNull ConstraintLayout llFixNetwork,
                                @NonNull ConstraintLayout llHomeProxy,
                                @NonNull View proxyBg,
                                @NonNull ImageView proxyIcon,
                                @NonNull RecyclerView rvHomeRecommend,
                                @NonNull TextView tvConnectDescInfo,
                                @NonNull YoloTextView tvConnectInfo,
                                @NonNull YoloTextView tvConnected,
                                @NonNull TextView tvFixNetwork,
                                @NonNull TextView tvMainCurrentRegionsName,
                                @NonNull YoloTextView tvNotConnect,
                                @NonNull TextView tvPrivacy,
                                @NonNull View viewBottomContent,
                                @NonNull View viewBottomLine,
                                @NonNull View viewChatEntranceMask,
                                @NonNull View viewRipple) {
        this.rootView = rootView;
        this.addConnectTimeItemView = addConnectTimeItemView;
        this.clRoot = clRoot;
        this.dlDrawerMain = dlDrawerMain;
        this.fixNetworkBg = fixNetworkBg;
        this.flAdItemView = flAdItemView;
        this.flArchiveView = flArchiveView;
        this.flConnectedContent = flConnectedContent;
        this.flDisconnectContent = flDisconnectContent;
        this.homeAdBannerContainer = homeAdBannerContainer;
        this.imgFixNetwork = imgFixNetwork;
        this.includeLayout = includeLayout;
        this.ivConnectBtn = ivConnectBtn;
        this.ivConnected = ivConnected;
        this.ivConnectedBg = ivConnectedBg;
        this.ivConnectedMap = ivConnectedMap;
        this.ivConnecting = ivConnecting;
        this.layoutToolbarDrawer = layoutToolbarDrawer;
        this.llConnectInfo = llConnectInfo;
        this.llDrawerMain = llDrawerMain;
        this.llFixNetwork = llFixNetwork;
        this.llHomeProxy = llHomeProxy;
        this.proxyBg = proxyBg;
        this.proxyIcon = proxyIcon;
        this.rvHomeRecommend = rvHomeRecommend;
        this.tvConnectDescInfo = tvConnectDescInfo;
        this.tvConnectInfo = tvConnectInfo;
        this.tvConnected = tvConnected;
        this.tvFixNetwork = tvFixNetwork;
        this.tvMainCurrentRegionsName = tvMainCurrentRegionsName;
        this.tvNotConnect = tvNotConnect;
        this.tvPrivacy = tvPrivacy;
        this.viewBottomContent = viewBottomContent;
        this.viewBottomLine = viewBottomLine;
        this.viewChatEntranceMask = viewChatEntranceMask;
        this.viewRipple = viewRipple;
    }

    /**
     * Returns the view bind received, typed as DrawerLayout. Through the ViewBinding contract,
     * generic code can reach the top view without knowing this class.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater builds no
     * layout params from the root element's XML attributes, so whoever adds the view later
     * supplies them.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, is used only to create layout params during inflation. Any attaching
     * is done by hand afterwards.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root. With true it would
        // return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a view whose own class is DrawerLayout and whose subtree contains every id listed
     * below. The shared variable id is set before each lookup; on the first null result, break
     * leaves the labelled block and the code after it still knows which id failed. Example: if
     * both cl_root and view_ripple are absent, the message names cl_root, because lookups stop at
     * the first miss.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Written before each lookup and read only on the failure path after the labelled block.
        int id;
        missingId:
        {
            id = R.id.add_connect_time_item_view;
            // findViewById casts its result to the type of this local. A view of another class at
            // this id throws a ClassCastException instead of reaching the null check.
            AddConnectTimeItemView addConnectTimeItemView = rootView.findViewById(id);
            if (addConnectTimeItemView == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ConstraintLayout clRoot = rootView.findViewById(id);
            if (clRoot == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as the drawer. The two lookups above have
            // already succeeded by the time this cast runs.
            DrawerLayout dlDrawerMain = (DrawerLayout) rootView;

            id = R.id.fix_network_bg;
            View fixNetworkBg = rootView.findViewById(id);
            if (fixNetworkBg == null) {
                break missingId;
            }

            id = R.id.fl_ad_item_view;
            FrameLayout flAdItemView = rootView.findViewById(id);
            if (flAdItemView == null) {
                break missingId;
            }

            id = R.id.fl_archive_view;
            FrameLayout flArchiveView = rootView.findViewById(id);
            if (flArchiveView == null) {
                break missingId;
            }

            id = R.id.fl_connected_content;
            FrameLayout flConnectedContent = rootView.findViewById(id);
            if (flConnectedContent == null) {
                break missingId;
            }

            id = R.id.fl_disconnect_content;
            FrameLayout flDisconnectContent = rootView.findViewById(id);
            if (flDisconnectContent == null) {
                break missingId;
            }

            id = R.id.home_ad_banner_container;
            HomeBannerAdView homeAdBannerContainer = rootView.findViewById(id);
            if (homeAdBannerContainer == null) {
                break missingId;
            }

            id = R.id.img_fix_network;
            ImageView imgFixNetwork = rootView.findViewById(id);
            if (imgFixNetwork == null) {
                break missingId;
            }

            id = R.id.include_layout;
            // Looked up as a plain View, because only the binding built from it is kept in a
            // field.
            View includeLayoutView = rootView.findViewById(id);
            if (includeLayoutView == null) {
                break missingId;
            }
            // Built as soon as its view is found. If a later id is missing, this binding is
            // dropped along with the other partial results when the exception is thrown.
            IncludeLayoutBinding includeLayout = IncludeLayoutBinding.bind(includeLayoutView);

            id = R.id.iv_connect_btn;
            ImageView ivConnectBtn = rootView.findViewById(id);
            if (ivConnectBtn == null) {
                break missingId;
            }

            id = R.id.iv_connected;
            ImageView ivConnected = rootView.findViewById(id);
            if (ivConnected == null) {
                break missingId;
            }

            id = R.id.iv_connected_bg;
            ImageView ivConnectedBg = rootView.findViewById(id);
            if (ivConnectedBg == null) {
                break missingId;
            }

            id = R.id.iv_connected_map;
            ImageView ivConnectedMap = rootView.findViewById(id);
            if (ivConnectedMap == null) {
                break missingId;
            }

            id = R.id.iv_connecting;
            ImageView ivConnecting = rootView.findViewById(id);
            if (ivConnecting == null) {
                break missingId;
            }

            id = R.id.layout_toolbar_drawer;
            View layoutToolbarDrawerView = rootView.findViewById(id);
            if (layoutToolbarDrawerView == null) {
                break missingId;
            }
            LayoutToolbarDrawerBinding layoutToolbarDrawer = LayoutToolbarDrawerBinding.bind(layoutToolbarDrawerView);

            id = R.id.ll_connect_info;
            LinearLayout llConnectInfo = rootView.findViewById(id);
            if (llConnectInfo == null) {
                break missingId;
            }

            id = R.id.ll_drawer_main;
            // Same pattern as include_layout. The view is held only long enough to be wrapped.
            View llDrawerMainView = rootView.findViewById(id);
            if (llDrawerMainView == null) {
                break missingId;
            }
            LayoutDrawerMainBinding llDrawerMain = LayoutDrawerMainBinding.bind(llDrawerMainView);

            id = R.id.ll_fix_network;
            ConstraintLayout llFixNetwork = rootView.findViewById(id);
            if (llFixNetwork == null) {
                break missingId;
            }

            id = R.id.ll_home_proxy;
            ConstraintLayout llHomeProxy = rootView.findViewById(id);
            if (llHomeProxy == null) {
                break missingId;
            }

            id = R.id.proxy_bg;
            View proxyBg = rootView.findViewById(id);
            if (proxyBg == null) {
                break missingId;
            }

            id = R.id.proxy_icon;
            ImageView proxyIcon = rootView.findViewById(id);
            if (proxyIcon == null) {
                break missingId;
            }

            id = R.id.rv_home_recommend;
            RecyclerView rvHomeRecommend = rootView.findViewById(id);
            if (rvHomeRecommend == null) {
                break missingId;
            }

            id = R.id.tv_connect_desc_info;
            TextView tvConnectDescInfo = rootView.findViewById(id);
            if (tvConnectDescInfo == null) {
                break missingId;
            }

            id = R.id.tv_connect_info;
            // tv_connect_info, tv_connected and tv_not_connect must resolve to YoloTextView. The
            // other text ids need only be TextView.
            YoloTextView tvConnectInfo = rootView.findViewById(id);
            if (tvConnectInfo == null) {
                break missingId;
            }

            id = R.id.tv_connected;
            YoloTextView tvConnected = rootView.findViewById(id);
            if (tvConnected == null) {
                break missingId;
            }

            id = R.id.tv_fix_network;
            TextView tvFixNetwork = rootView.findViewById(id);
            if (tvFixNetwork == null) {
                break missingId;
            }

            id = R.id.tv_main_current_regions_name;
            TextView tvMainCurrentRegionsName = rootView.findViewById(id);
            if (tvMainCurrentRegionsName == null) {
                break missingId;
            }

            id = R.id.tv_not_connect;
            YoloTextView tvNotConnect = rootView.findViewById(id);
            if (tvNotConnect == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.view_bottom_content;
            View viewBottomContent = rootView.findViewById(id);
            if (viewBottomContent == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            id = R.id.view_chat_entrance_mask;
            View viewChatEntranceMask = rootView.findViewById(id);
            if (viewChatEntranceMask == null) {
                break missingId;
            }

            id = R.id.view_ripple;
            // Last id checked. Reaching the return means every id above was found with a matching
            // class.
            View viewRipple = rootView.findViewById(id);
            if (viewRipple == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The first and fourth arguments
            // are the same root object, so rootView and dlDrawerMain always point at one
            // DrawerLayout.
            return new ActivityHomeBinding((DrawerLayout) rootView, addConnectTimeItemView, clRoot, dlDrawerMain, fixNetworkBg, flAdItemView, flArchiveView, flConnectedContent, flDisconnectContent, homeAdBannerContainer, imgFixNetwork, includeLayout, ivConnectBtn, ivConnected, ivConnectedBg, ivConnectedMap, ivConnecting, layoutToolbarDrawer, llConnectInfo, llDrawerMain, llFixNetwork, llHomeProxy, proxyBg, proxyIcon, rvHomeRecommend, tvConnectDescInfo, tvConnectInfo, tvConnected, tvFixNetwork, tvMainCurrentRegionsName, tvNotConnect, tvPrivacy, viewBottomContent, viewBottomLine, viewChatEntranceMask, viewRipple);
        }
        // Reached only through a break. getResourceName turns the failed id into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. A layout missing a required view
        // fails here at bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

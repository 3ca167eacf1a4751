/*
 * Fills server list views from a ServerGroup. bindServer writes the name text, picks the icon
 * through setFlagImage, and shows or hides the VIP marker. Icons come from fixed drawables for
 * server types 5, 4 and 2. Otherwise they come from a mipmap resource looked up by name from the
 * lowercase code, with fallbacks when the code is "auto" or no resource matches. Null views are
 * skipped.
 */
package com.mellador.vpn.common.tool;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellador.vpn.RelayLinkageCaptures.SwashLengthProviders_2.HumanInvertThumbnail;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;

public class ServerViewHelper {

    /**
     * 设置文本值
     */
    private static void setTextValue(@Nullable TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 设置 VIP 图标
     */
    private static void setVipVisibility(ImageView ivIcon, boolean isVip) {
        // Uses GONE rather than INVISIBLE, so a hidden marker takes no layout space.
        if (ivIcon == null) return;
        if(isVip){
            ivIcon.setVisibility(View.VISIBLE);
        }else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    /**

     * @param tvName       名称 TextView
     * @param ivIcon       国旗 ImageView
     * @param vipIcon      VIP 图标 ImageView
     * @param showServer   服务器分组数据
     */
    public static void bindServer(@Nullable TextView tvName,
                                  @Nullable ImageView ivIcon,

                                  @Nullable ImageView vipIcon,
                                  ServerGroup showServer) {
        // The ServerGroup itself must not be null; only the views may be.
        setFlagImage(ivIcon,showServer.PolesAspectSynchronized, showServer.RingResizeConjugate);
        setTextValue(tvName, showServer.StakeScoringAscended);
        setVipVisibility(vipIcon, showServer.HumanInvertThumbnail());
    }


    public static void setFlagImage(ImageView view, String iso,int serverType) {
        // The empty-code check runs before the type checks, so a typed server with an empty code
        // leaves the previous image in place.
        if (view == null || TextUtils.isEmpty(iso)) return;

        if (serverType == 5) {
            view.setImageResource(HumanInvertThumbnail.wonder_ic_game);
        } else if (serverType == 4) {
            view.setImageResource(HumanInvertThumbnail.wonder_ic_video);
        } else if (serverType == 2) {
            view.setImageResource(HumanInvertThumbnail.wonder_ic_smart);
        } else {

            Resources res = view.getResources();
            // getIdentifier returns 0 when no matching "flag_" mipmap exists, which triggers the
            // flag_auto fallback below. The code "auto" is overridden even if a matching resource
            // exists.
            int id = res.getIdentifier("flag_" + iso.toLowerCase(), "mipmap", view.getContext().getPackageName());

            if(TextUtils.equals(iso.toLowerCase(),"auto")){
                id = HumanInvertThumbnail.wonder_ic_smart;
            }

            if (id == 0) {
                id = HumanInvertThumbnail.flag_auto;
            }
            view.setImageResource(id);
        }
    }

    /**
     * Same lookup as the default branch of setFlagImage, without the server-type icons.
     */
    public static void setFlag(ImageView view, String iso) {
        if (view == null || TextUtils.isEmpty(iso)) return;

        Resources res = view.getResources();
        int id = res.getIdentifier("flag_" + iso.toLowerCase(), "mipmap", view.getContext().getPackageName());

        if(TextUtils.equals(iso.toLowerCase(),"auto")){
            id = HumanInvertThumbnail.wonder_ic_smart;

        }

        if (id == 0) {
            id = HumanInvertThumbnail.flag_auto;
        }
        view.setImageResource(id);
    }
}

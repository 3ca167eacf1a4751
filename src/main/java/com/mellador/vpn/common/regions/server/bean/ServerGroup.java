/*
 * Describes one region group of proxy servers. Gson fills it from the JSON keys named in its
 * annotations, and it travels between Android components as a Parcelable. The list getters sort
 * the shared servers list in place and stamp the group's isoCode and groupId onto each Profile
 * before filtering by VIP, normal or auto. Profiles handed out afterwards therefore carry their
 * group identity. The display getters narrow those lists to servers the optimizer scored above
 * zero. serverItemType decides how VIP status, the report category and the formatted type string
 * are derived.
 */
package com.mellador.vpn.common.regions.server.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.google.gson.annotations.SerializedName;
import com.mellador.vpn.common.report.ConnectReportUtil.ECategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerGroup implements Parcelable {

    @SerializedName("iso_code")
    public String isoCode;

    @SerializedName("group_id")
    public String groupId;

    @SerializedName("desc")
    public String desc;


    @SerializedName("normal_show_cnt")
    public int normalShowCount;

    @SerializedName("vip_show_cnt")
    public int vipShowCount;

    //Record the source of response data
    private String responseSource;

    @SerializedName("servers")
    public ArrayList<Profile> servers;

    /**
     * Plain int constants compared against serverItemType. getFormatServerType turns them into the
     * strings that ConnectReportUtil.serverTypeFormatCategory parses back.
     */
    public class ServerItemType {
        public static final int SERVER_ITEM = 0; //single server
        public static final int SERVER_HEADER_ITEM = 1; //group smart
        public static final int SERVER_SMART_ITEM = 2; //all smart
    }

    /**
     * Holds one of the ServerItemType values. It is 0, which is SERVER_ITEM, unless it is assigned
     * or present in the input.
     */
    public int serverItemType;


    /**
     * For either smart type every server must be VIP, so an empty list yields true. For a single
     * item the list must hold exactly one server, and that server must be VIP. A null list or any
     * other type yields false.
     */
    public boolean isVipServer() {
        if (servers == null) {
            return false;
        }
        if (serverItemType == ServerItemType.SERVER_HEADER_ITEM || serverItemType == ServerItemType.SERVER_SMART_ITEM) {
            for (Profile server : servers) {
                if (!server.isVip()) {
                    return false;
                }
            }
            return true;
        } else if (serverItemType == ServerItemType.SERVER_ITEM) {
            if (servers.size() == 1) {
                Profile profile = servers.get(0);
                return profile.isVip();
            }
            return false;
        } else {
            return false;
        }
    }


    public ServerGroup() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    protected ServerGroup(Parcel in) {
        isoCode = in.readString();
        groupId = in.readString();
        desc = in.readString();
        normalShowCount = in.readInt();
        vipShowCount = in.readInt();
        servers = in.createTypedArrayList(Profile.CREATOR);
        serverItemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isoCode);
        dest.writeString(groupId);
        dest.writeString(desc);
        dest.writeInt(normalShowCount);
        dest.writeInt(vipShowCount);
        dest.writeTypedList(servers);
        dest.writeInt(serverItemType);
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel in) {
            return new ServerGroup(in);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };

    /**
     * responseSource is neither written to nor read from the parcel, so a copy created through
     * CREATOR returns null here until it is set again.
     */
    public String getResponseSource() {
        return responseSource;
    }

    public void setResponseSource(String responseSource) {
        this.responseSource = responseSource;
    }


    /**
     * Sorts servers in place by Profile's natural order and tags each profile with this group's
     * isoCode and groupId. It then keeps the non-VIP ones in sorted order. A null list gives an
     * empty result.
     */
    @NonNull
    public ArrayList<Profile> getAllNormalServers() {
        ArrayList<Profile> normalServers = new ArrayList<>();
        if (servers == null) {
            return normalServers;
        }
        Collections.sort(servers);

        for (int item=0; item<servers.size(); ++item) {
            Profile profile = servers.get(item);
            profile.setIsoCode(isoCode);
            profile.setGroupId(groupId);

            if (!profile.isVip()) {
                normalServers.add(profile);
            }
        }

        return normalServers;
    }

    /**
     * A single normal server is returned without checking its score. Otherwise only servers with a
     * positive optimizer score are kept; if none qualify, the full list is returned so normal
     * servers always remain visible. For example, scores 0, 7, 0 leave only the second server, and
     * scores 0, 0, 0 return all three.
     */
    @NonNull
    public List<Profile> getDisplayNormalServers() {
        List<Profile> normalServers = getAllNormalServers();
        if (normalServers.size()==1) {
            return normalServers;
        }

        List<Profile> availableList = new ArrayList<>();
        for (int i=0; i<normalServers.size(); ++i) {
            Profile profile = normalServers.get(i);
            long score = ServerOptimizer.getServerScore(profile.getFormattedAddress());
            if (score > 0L) {
                availableList.add(profile);
            }
        }

        if (availableList.size() > 0) {
            return availableList;
        }
        return normalServers;
    }

    /**
     * Same sort and tagging as getAllNormalServers, but keeps the VIP profiles instead.
     */
    @NonNull
    public ArrayList<Profile> getAllVipServers() {
        ArrayList<Profile> vipServers = new ArrayList<>();
        if (servers == null) {
            return vipServers;
        }
        Collections.sort(servers);

        for (int item=0; item<servers.size(); ++item) {
            Profile profile = servers.get(item);
            profile.setIsoCode(isoCode);
            profile.setGroupId(groupId);

            if (profile.isVip()) {
                vipServers.add(profile);
            }
        }
        return vipServers;
    }

    /**
     * Mirrors getDisplayNormalServers over the VIP list. One server passes unchecked, positive
     * scores filter the rest, and if no score is positive, every VIP server is returned.
     */
    @NonNull
    public List<Profile> getDisplayVipServers() {
        List<Profile> vipServers = getAllVipServers();
        if (vipServers.size()==1) {
            return vipServers;
        }

        List<Profile> availableList = new ArrayList<>();
        for (int i=0; i<vipServers.size(); ++i) {
            Profile profile = vipServers.get(i);
            long score = ServerOptimizer.getServerScore(profile.getFormattedAddress());
            if (score > 0L) {
                availableList.add(profile);
            }
        }

        if (availableList.size() > 0) {
            return availableList;
        }
        return vipServers;
    }

    /**
     * Same sort and tagging, keeping profiles whose isAuto flag is set regardless of their VIP
     * flag.
     */
    @NonNull
    public List<Profile> getAllAutoServers() {
        List<Profile> autoServers = new ArrayList<>();
        if (servers == null) {
            return autoServers;
        }
        Collections.sort(servers);

        for (int item=0; item<servers.size(); ++item) {
            Profile profile = servers.get(item);
            profile.setIsoCode(isoCode);
            profile.setGroupId(groupId);

            if (profile.isAuto()) {
                autoServers.add(profile);
            }
        }
        return autoServers;
    }

    /**
     * Builds the analytics category. For group id "us", a single item gives "us_single" and a
     * group header gives "us_smart". The all-smart type and any unknown value give "smart". A null
     * groupId is concatenated as the text "null".
     */
    public String getReportCategory(){
        String category = null;
        switch (serverItemType) {
            case ServerItemType.SERVER_ITEM:
                category = groupId + ECategory.CATEGORY_REGION_SINGLE;
                break;
            case ServerItemType.SERVER_HEADER_ITEM:
                category = groupId + ECategory.CATEGORY_REGION_SMART;
                break;
            case ServerItemType.SERVER_SMART_ITEM:
            default:
                category = ECategory.CATEGORY_SMART;
        }
        return category;
    }

    /**
     * Returns the text that ConnectReportUtil.serverTypeFormatCategory switches on. Unknown types
     * fall into "all-smart", which lands in the default branch there.
     */
    public String getFormatServerType() {

        final String SINGLE_SERVER_TYPE = "single-server";
        final String GROUP_SMART_TYPE = "group-smart";
        final String ALL_SMART_TYPE = "all-smart";

        String formatServerType = null;
        switch (serverItemType) {
            case ServerGroup.ServerItemType.SERVER_ITEM:
                formatServerType = SINGLE_SERVER_TYPE;
                break;
            case ServerGroup.ServerItemType.SERVER_HEADER_ITEM:
                formatServerType = GROUP_SMART_TYPE;
                break;
            case ServerItemType.SERVER_SMART_ITEM:
            default:
                formatServerType = ALL_SMART_TYPE;
                break;
        }
        return formatServerType;
    }
}

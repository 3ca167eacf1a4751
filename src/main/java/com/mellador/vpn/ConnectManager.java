/*
 * Picks and starts a VPN server for a country group while avoiding servers used in the last 15
 * minutes. connectOrReloadVpn runs filterServers, which drops servers whose host and port match a
 * recent entry in the shared static list sConnectedServerInfos. It then lets ServerOptimizer
 * choose from the rest, stores the choice in sCurrentBestServer, applies per-app proxy settings
 * and connects or reloads through Core. addConnectServerInfo is what fills that list.
 */
package com.mellador.vpn;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.mellador.vpn.common.CommonHomeSupplement;
import com.mellador.vpn.common.appproxy.AppProxyHelper;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.report.ConnectReportUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConnectManager {
  public static Profile sCurrentBestServer;
  //上次连接信息保存
  private static final List<ConnectedServerInfo> sConnectedServerInfos = new ArrayList<>();

  //连接间隔
  public static final int CURRENT_CONNECT_INTERVAL_IN_MS = 15 * 60 * 1000;

  public static final int STOPPED_WAIT_ADS_TIME_COUNT = 10;//加入连接广告展示时间，需要在连接前隐藏连接按钮
  public static final int CONNECTED_WAIT_ADS_TIME_COUNT = 20;//加入连接广告展示时间，需要在连接后展示连接按钮

  public static final int MIN_CONNECT_WAIT_TIME_IN_MS = 2000;//停止后连接的等待时间
  public static final int MIN_DISCONNECT_WAIT_TIME_IN_MS = 1000;//连接后停止的等待时间

  /**
   * 连接或重连当前国家下的某个服务器
   *
   * @param reload 是否为重新连接
   */
  public static void connectOrReloadVpn(Context context, ServerGroup group, boolean reload) {
    // filterServers removes entries from group.servers in place; writing the result back leaves
    // the group holding exactly the list the optimizer saw.
    ArrayList<Profile> filteredServers = filterServers(group.servers, group.isoCode);
    group.servers = filteredServers;
    sCurrentBestServer = ServerOptimizer.computeBestServer(filteredServers);
    // With no server chosen, sCurrentBestServer stays null and no count, report or service call
    // follows.
    if (sCurrentBestServer == null) {
      return;
    }
    CommonHomeSupplement.kSelectServerType = group.getFormatServerType();
    com.github.shadowsocks.preference.MMKVStore.INSTANCE.setSelectServerType(CommonHomeSupplement.kSelectServerType);
    CommonHomeSupplement.kResponseSource = group.getResponseSource();
    HomeSupplement.addConnectCount();//Connect times
    String bestProxies = AppProxyHelper.getSelectedProxyAppsStr(context);
    // Per-app mode applies only when global mode is off and at least one app is selected;
    // otherwise only proxyApps is cleared, and bypass and the app list keep their old values.
    if (!AppProxyHelper.isGlobalProxyMode() && !TextUtils.isEmpty(bestProxies)) {
      sCurrentBestServer.setProxyApps(true);
      sCurrentBestServer.setBypass(true);
      sCurrentBestServer.setIndividual(bestProxies);
    } else {
      sCurrentBestServer.setProxyApps(false);
    }
    if (reload) {
      ConnectReportUtil.reportConnect(context, group.getReportCategory(),
          sCurrentBestServer.isVip(), sCurrentBestServer.getHost(), "home_reload");
      Core.INSTANCE.reloadVpnService(sCurrentBestServer);
    } else {
      ConnectReportUtil.reportConnect(context, group.getReportCategory(),
          sCurrentBestServer.isVip(), sCurrentBestServer.getHost(), "home_connect");
      Core.INSTANCE.connectVpnService(sCurrentBestServer);
    }
  }

  /**
   * True only for a non-empty list where every server scores 0 or less; null or empty gives false,
   * and the first positive score ends the scan.
   */
  public static boolean allServersAreTimeout(List<Profile> servers) {
    if (servers != null && servers.size() > 0) {
      for (Profile profile : servers) {
        if (ServerOptimizer.getServerScore(profile.getFormattedAddress()) > 0) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * A null list gives null; otherwise the list passed in may shrink in place. Example: a record
   * made at 10:00 for A:443 excludes A:443 until 10:15 (900,000 ms); after that it is skipped here
   * but stays stored.
   */
  @Nullable public static ArrayList<Profile> filterServers(ArrayList<Profile> servers, String country) {
    if (servers == null) {
      return null;
    }
    // Copied before any removal so it can be returned whole if filtering empties the list.
    ArrayList<Profile> originServers = new ArrayList<>(servers);
    long curTs = System.currentTimeMillis();
    List<ConnectedServerInfo> validRecords = new ArrayList<>();
    for (ConnectedServerInfo info : sConnectedServerInfos) {
      if (curTs - info.connectedTs < CURRENT_CONNECT_INTERVAL_IN_MS) {
        //找到相应的Profile，去除
        validRecords.add(info);
      }
    }

    Iterator<Profile> iterator = servers.iterator();
    while (iterator.hasNext()) {
      //check if the current server in recent connected list , remove it , so it will not
      // connect the same one ;
      Profile serverItem = iterator.next();
      for (ConnectedServerInfo info : validRecords) {
        if (TextUtils.equals(serverItem.getHost(), info.serverIp)
            && serverItem.getRemotePort() == info.serverPort) {
          iterator.remove();
        }
      }
    }
    // When every server was excluded, that country's records are dropped so the next call can
    // reuse them, and this call falls back to the full list.
    if (servers.isEmpty()) {
      //remove All the same country records ;
      Iterator<ConnectedServerInfo> it = sConnectedServerInfos.iterator();
      while (it.hasNext()) {
        ConnectedServerInfo info = it.next();
        if (TextUtils.equals(info.isoCode, country)) {
          it.remove();
        }
      }
      return originServers;
    }
    return servers;
  }

  /**
   * One record per host and port: an existing pair keeps its first timestamp and country, however
   * old.
   */
  public static void addConnectServerInfo(String serverIp, int serverPort, String isoCode) {
    for (ConnectedServerInfo serverInfo : sConnectedServerInfos) {
      if (TextUtils.equals(serverIp, serverInfo.serverIp) && serverPort == serverInfo.serverPort) {
        /**
         * 已经有这个服务器，则先不加进去并记录，不记录；
         */
        return;
      }
    }
    sConnectedServerInfos.add(
        new ConnectedServerInfo(serverIp, serverPort, isoCode, System.currentTimeMillis()));
  }

  /**
   * A host, port, country code and the time in milliseconds when the record was added.
   */
  private static class ConnectedServerInfo {
    public String serverIp;
    public int serverPort;
    public String isoCode;
    public long connectedTs;//connected timestamp

    public ConnectedServerInfo(String ip, int port, String cc, long connectedTs) {
      this.serverIp = ip;
      this.serverPort = port;
      this.isoCode = cc;
      this.connectedTs = connectedTs;
    }
  }
}

// Stand-in for the packet engine behind the VpnService (opening the TUN interface, tun2socks and the shadowsocks proxy).
package com.github.shadowsocks.bg;

import android.net.VpnService;

import java.util.concurrent.atomic.AtomicLong;

/** Takes the TUN set-up and the server, and counts the traffic it is handed while running. */
public final class PacketTunnel {
    private final AtomicLong txTotal = new AtomicLong();
    private final AtomicLong rxTotal = new AtomicLong();
    private volatile boolean running;
    private volatile VpnService.Builder tun;

    public void start(VpnService.Builder tun, String host, int port, String password, String method,
                      int socksPort, int dnsPort) {
        txTotal.set(0);
        rxTotal.set(0);
        this.tun = tun;
        running = true;
    }

    /** The TUN set-up the tunnel runs with (its routes, addresses and the apps it leaves out). */
    public VpnService.Builder getTun() { return tun; }

    /** Bytes that went out to the server and came back while the tunnel runs. */
    public void handle(long sent, long received) {
        if (!running) return;
        txTotal.addAndGet(sent);
        rxTotal.addAndGet(received);
    }

    public long getTxTotal() { return txTotal.get(); }

    public long getRxTotal() { return rxTotal.get(); }

    public void stop() { running = false; }
}

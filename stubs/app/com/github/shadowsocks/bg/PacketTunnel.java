// Stand-in for the native packet engine (tun2socks and the shadowsocks proxy) behind the VpnService.
package com.github.shadowsocks.bg;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.atomic.AtomicLong;

/** Takes the TUN interface and the server, and counts the traffic it is handed while running. */
public final class PacketTunnel {
    private final AtomicLong txTotal = new AtomicLong();
    private final AtomicLong rxTotal = new AtomicLong();
    private volatile boolean running;

    public void start(ParcelFileDescriptor tun, String host, int port, String password, String method,
                      int socksPort, int dnsPort) {
        txTotal.set(0);
        rxTotal.set(0);
        running = true;
    }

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

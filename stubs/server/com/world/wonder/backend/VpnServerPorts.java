package com.world.wonder.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN servers of the server list (remote machines that cannot be had): a TCP listener
 * at each server's host and port from servers.json (loopback addresses of this machine), which accepts
 * and closes connections, so the app's pings measure a real connect here. Servers marked "down" get none.
 */
final class VpnServerPorts {
    private final List<ServerSocket> sockets = new ArrayList<>();

    VpnServerPorts(Path data) throws IOException {
        JsonObject servers = JsonParser.parseString(Files.readString(data.resolve("servers.json"))).getAsJsonObject();
        for (JsonElement group : servers.getAsJsonArray("server_groups")) {
            for (JsonElement s : group.getAsJsonObject().getAsJsonArray("servers")) {
                JsonObject server = s.getAsJsonObject();
                if (server.has("down") && server.get("down").getAsBoolean()) continue;
                ServerSocket socket = new ServerSocket();
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(server.get("host").getAsString(), server.get("remotePort").getAsInt()));
                sockets.add(socket);
            }
        }
    }

    void start() {
        for (ServerSocket socket : sockets) {
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try (Socket ignored = socket.accept()) {
                        // connected: the ping is measured
                    } catch (IOException closed) {
                        return;
                    }
                }
            }, "vpn-server " + socket.getLocalSocketAddress());
            accept.setDaemon(true);
            accept.start();
        }
    }

    void stop() {
        for (ServerSocket socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}

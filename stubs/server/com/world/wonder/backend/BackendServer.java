package com.world.wonder.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own backend, which cannot be had here: a small local HTTP server on
 * 127.0.0.1 that speaks the app's protocol. Each endpoint is a handler registered under its path;
 * replies are computed from the request and the server's data files. Tests and the start run it.
 */
public final class BackendServer {
    private final HttpServer server;
    private final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private VpnServerPorts vpnServers;

    public BackendServer() throws IOException {
        this(0);
    }

    /** Listens on 127.0.0.1 at the given port (0 = any free port). */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::dispatch);
    }

    /**
     * The app's backend on the given port with every endpoint, keys from the app's assets
     * (src/main/assets) and data from stubs/server/data. The app's http_yolo_config.json points
     * at port 18080.
     */
    public static BackendServer forApp(int port) throws IOException {
        WonderProtocol protocol = new WonderProtocol(Path.of("src/main/assets"));
        Path data = Path.of("stubs/server/data");
        AccountEndpoints accounts = new AccountEndpoints();
        ConfigEndpoints config = new ConfigEndpoints(data);
        CreditEndpoints credit = new CreditEndpoints(data, accounts);
        BackendServer server = new BackendServer(port)
                .route("/", exchange -> {
                    // The app's reachability probe (HttpsTester) takes 200 or 204 as reachable.
                    exchange.sendResponseHeaders(204, -1);
                    exchange.close();
                })
                .route("/api/user/visitor", protocol.wrap(accounts::signInByVisitor))
                .route("/api/install/call", protocol.wrap(accounts::installCall))
                .route("/api/cfg/cloud", protocol.wrap(config::cloudConfig))
                .route("/api/cfg/servers/new", protocol.wrap(call -> config.servers(call, true)))
                .route("/api/cfg/servers/old", protocol.wrap(call -> config.servers(call, false)))
                .route("/api/app/enable", protocol.wrap(config::appEnable))
                .route("/api/credit/box", protocol.wrap(credit::openBox));
        server.vpnServers = new VpnServerPorts(data);
        new VipEndpoints(data).register(server);
        return new ChatHandlers("YOUR_APP_ID").register(server);
    }

    /** Runs the app's backend until killed: java ... BackendServer [port, default 18080]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = forApp(args.length > 0 ? Integer.parseInt(args[0]) : 18080).start();
        System.out.println("backend listening at " + server.url());
    }

    /** Registers the handler for one path, such as "/chat/chat_stream". */
    public BackendServer route(String path, HttpHandler handler) {
        routes.put(path, handler);
        return this;
    }

    public BackendServer start() {
        server.start();
        if (vpnServers != null) vpnServers.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        if (vpnServers != null) vpnServers.stop();
    }

    /** Base URL, for example http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        // "//path" (a host ending in "/" plus a path starting with one) parses as an authority, so split the raw text
        HttpHandler handler = routes.get(exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/"));
        if (handler == null) {
            send(exchange, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
            return;
        }
        try {
            handler.handle(exchange);
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    public static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package com.world.wonder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * VIP endpoints: the subscription config (data/purchase_config.json), order verification and VIP
 * status. Only an order that Play reports as paid (its token in data/paid_orders.json, the
 * stand-in for Play's own purchase check) grants VIP, for 30 days from the verification.
 */
public final class VipEndpoints {
    private static final long VIP_DAYS_MS = 30L * 24 * 3600 * 1000;
    private final Path data;
    public final Set<String> paidTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> vipByUser = new ConcurrentHashMap<>();

    public VipEndpoints(Path data) throws IOException {
        this.data = data;
        JsonArray paid = JsonParser.parseString(Files.readString(data.resolve("paid_orders.json"))).getAsJsonArray();
        paid.forEach(token -> paidTokens.add(token.getAsString()));
    }

    public BackendServer register(BackendServer server) throws IOException {
        WonderProtocol protocol = new WonderProtocol(Path.of("src/main/assets"));
        return server.route("/prod/api/subscription/cfg", protocol.wrap(this::config))
                .route("/pay/gp", protocol.wrap(this::verify))
                .route("/vip/status", protocol.wrap(this::status));
    }

    JsonObject config(WonderProtocol.Call call) throws IOException {
        return WonderProtocol.reply(0, "", JsonParser.parseString(Files.readString(data.resolve("purchase_config.json"))));
    }

    /** POST /pay/gp {product_id, purchase_token, order_id, type}: data {is_vip, start_time, expire_time}. */
    JsonObject verify(WonderProtocol.Call call) {
        boolean paid = call.param("order_id").startsWith("GPA") && paidTokens.contains(call.param("purchase_token"));
        if (!paid) {
            return WonderProtocol.reply(0, "order not paid", status(false, 0));
        }
        JsonObject status = status(true, System.currentTimeMillis());
        vipByUser.put(call.param("uid"), status);
        return WonderProtocol.reply(0, "", status);
    }

    /** POST /vip/status: the user's VIP state, false unless a paid order of theirs was verified. */
    JsonObject status(WonderProtocol.Call call) {
        JsonObject status = vipByUser.get(call.param("uid"));
        boolean valid = status != null && status.get("expire_time").getAsLong() > System.currentTimeMillis();
        return WonderProtocol.reply(0, "", valid ? status : status(false, 0));
    }

    private static JsonObject status(boolean vip, long start) {
        JsonObject o = new JsonObject();
        o.addProperty("is_vip", vip);
        o.addProperty("start_time", start);
        o.addProperty("expire_time", vip ? start + VIP_DAYS_MS : 0);
        return o;
    }
}

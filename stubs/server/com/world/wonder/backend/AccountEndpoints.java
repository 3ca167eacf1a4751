package com.world.wonder.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Visitor sign-in (one user per device id, created on first sign-in and kept) and the install
 * call (records each device's first install).
 */
final class AccountEndpoints {
    record Account(String uid, String token, String did, long createdTs) {}

    private final Map<String, Account> byDevice = new ConcurrentHashMap<>();
    private final Map<String, Long> installs = new ConcurrentHashMap<>();

    /** POST api/user/visitor: data {uid, token, profile: {is_visitor}}. */
    JsonObject signInByVisitor(WonderProtocol.Call call) {
        String did = call.param("did");
        if (did.isEmpty()) {
            return WonderProtocol.reply(2, "missing device id", null);
        }
        Account account = byDevice.computeIfAbsent(did, d -> new Account(
                String.valueOf(100000 + byDevice.size()), UUID.randomUUID().toString(), d, System.currentTimeMillis()));
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid());
        data.addProperty("token", account.token());
        JsonObject profile = new JsonObject();
        profile.addProperty("is_visitor", true);
        data.add("profile", profile);
        return WonderProtocol.reply(0, "", data);
    }

    /** Whether uid and token name a signed-in user. */
    boolean isUser(String uid, String token) {
        return byDevice.values().stream().anyMatch(a -> a.uid().equals(uid) && a.token().equals(token));
    }

    /** POST api/install/call: data {first_install, install_ts}. */
    JsonObject installCall(WonderProtocol.Call call) {
        String did = call.param("did");
        if (did.isEmpty()) {
            return WonderProtocol.reply(2, "missing device id", null);
        }
        long now = System.currentTimeMillis();
        Long first = installs.putIfAbsent(did, now);
        JsonObject data = new JsonObject();
        data.addProperty("first_install", first == null);
        data.addProperty("install_ts", first == null ? now : first);
        return WonderProtocol.reply(0, "", data);
    }
}

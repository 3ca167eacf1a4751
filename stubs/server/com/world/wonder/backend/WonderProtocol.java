package com.world.wonder.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's wire protocol, server side, with the keys the app ships (src/main/assets): a request is
 * accepted only with a known x-token; a POST body is Base64 of AES/CBC ciphertext (key = MD5 hex
 * of the host's token file, IV = the X-Yolo-Auth header) signed by Authorization = HmacMD5 hex of
 * that Base64 text. Replies are {"error", "msg", "data"}; to a POST they go back encrypted under a
 * fresh IV sent in X-Yolo-Auth.
 */
final class WonderProtocol {
    /** One host's keys, from the app's http_yolo_config.json and token asset. */
    record Host(String xToken, String hmacKey, byte[] cipherKey) {}

    /** A checked request: its host, its parameters (decrypted body or query) and the exchange. */
    record Call(Host host, JsonObject params, HttpExchange exchange) {
        String param(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    interface Endpoint {
        /** Returns {error, msg, data}. */
        JsonObject handle(Call call) throws IOException;
    }

    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, Host> hosts = new HashMap<>();

    WonderProtocol(Path assets) throws IOException {
        JsonObject config = JsonParser.parseString(Files.readString(assets.resolve("http_yolo_config.json"))).getAsJsonObject();
        for (String name : new String[]{"httpBusiness", "httpCommon"}) {
            JsonObject h = config.getAsJsonObject(name);
            byte[] token = Files.readAllBytes(assets.resolve(h.get("assetsResXTokenName").getAsString()));
            String key = HexFormat.of().formatHex(md5(token));
            hosts.put(h.get("headerXToken").getAsString(), new Host(h.get("headerXToken").getAsString(),
                    h.get("hmacMd5Key").getAsString(), key.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** Wraps an endpoint with the protocol's checks, decryption and reply encryption. */
    com.sun.net.httpserver.HttpHandler wrap(Endpoint endpoint) {
        return exchange -> {
            Host host = hosts.get(exchange.getRequestHeaders().getFirst("x-token"));
            if (host == null) {
                BackendServer.send(exchange, 401, "{\"error\":401,\"msg\":\"unknown x-token\"}");
                return;
            }
            boolean post = "POST".equals(exchange.getRequestMethod());
            JsonObject params;
            if (post) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String iv = exchange.getRequestHeaders().getFirst("X-Yolo-Auth");
                String sign = exchange.getRequestHeaders().getFirst("Authorization");
                if (iv == null || sign == null || !sign.equals(hmac(host.hmacKey, body))) {
                    BackendServer.send(exchange, 403, "{\"error\":403,\"msg\":\"bad signature\"}");
                    return;
                }
                try {
                    byte[] plain = cipher(Cipher.DECRYPT_MODE, host, iv).doFinal(Base64.getMimeDecoder().decode(body));
                    params = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (Exception e) {
                    BackendServer.send(exchange, 400, "{\"error\":400,\"msg\":\"undecryptable body\"}");
                    return;
                }
            } else {
                params = query(exchange.getRequestURI().getRawQuery());
            }
            String reply = GSON.toJson(endpoint.handle(new Call(host, params, exchange)));
            if (!post) {
                BackendServer.send(exchange, 200, reply);
                return;
            }
            String iv = randomIv();
            try {
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, host, iv).doFinal(reply.getBytes(StandardCharsets.UTF_8));
                exchange.getResponseHeaders().set("X-Yolo-Auth", iv);
                BackendServer.send(exchange, 200, Base64.getEncoder().encodeToString(sealed));
            } catch (Exception e) {
                throw new IOException(e);
            }
        };
    }

    static JsonObject reply(int error, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Cipher cipher(int mode, Host host, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(host.cipherKey, "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    private static String randomIv() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject query(String raw) {
        JsonObject o = new JsonObject();
        if (raw == null) return o;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return o;
    }
}

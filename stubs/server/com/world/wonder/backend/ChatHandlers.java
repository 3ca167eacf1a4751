package com.world.wonder.backend;

import com.bribeza.repository.http.util.BezelEraserCompression.HmacMD5;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Chat endpoints: the role list from data/chat_roles.json, and /chat/chat_stream, which checks the
 * signed, encrypted body the app sends and streams a reply built from the question in chunks.
 */
public final class ChatHandlers {
    private final String hmacKey;

    public ChatHandlers(String hmacKey) {
        this.hmacKey = hmacKey;
    }

    public BackendServer register(BackendServer server) {
        return server.route("/chat/role/list", this::roleList).route("/chat/chat_stream", this::stream);
    }

    private void roleList(HttpExchange exchange) throws IOException {
        String roles = new String(Files.readAllBytes(Paths.get("stubs/server/data/chat_roles.json")), StandardCharsets.UTF_8);
        BackendServer.send(exchange, 200, "{\"error\":0,\"msg\":\"ok\",\"data\":" + roles + "}");
    }

    private void stream(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String iv = exchange.getRequestHeaders().getFirst("X-Yolo-Auth");
        if (iv == null || !body.isEmpty() && !HmacMD5.MenLargerReusable(body, hmacKey)
                .equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            BackendServer.send(exchange, 401, "{\"error\":401,\"msg\":\"bad signature\"}");
            return;
        }
        JsonObject request = new Gson().fromJson(decrypt(body, iv), JsonObject.class);
        String question = request.get("question").getAsString();
        String reply = "You asked " + request.get("role_id").getAsString() + " about \"" + question + "\" ("
                + question.trim().split("\\s+").length + " words).";
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (String word : reply.split("(?<= )")) {
                out.write(word.getBytes(StandardCharsets.UTF_8));
                out.flush();
                sleep();
            }
        }
    }

    private String decrypt(String body, String iv) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(hmacKey.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(body)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot decrypt the chat request", e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

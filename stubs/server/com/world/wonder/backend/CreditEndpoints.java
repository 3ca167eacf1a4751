package com.world.wonder.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The credit box: a signed-in user opens it for a random credit and must then wait out its
 * cool-down (credit.json) before the next one.
 */
final class CreditEndpoints {
    private final Path data;
    private final AccountEndpoints accounts;
    private final Map<String, Long> nextOpenTs = new ConcurrentHashMap<>();
    private final Random random = new Random();

    CreditEndpoints(Path data, AccountEndpoints accounts) {
        this.data = data;
        this.accounts = accounts;
    }

    /** POST api/credit/box: data {credits, next_after, reward_multiple}; error 4 while cooling down. */
    JsonObject openBox(WonderProtocol.Call call) throws IOException {
        String uid = call.param("uid");
        if (!accounts.isUser(uid, call.param("token"))) {
            return WonderProtocol.reply(1, "sign in first", null);
        }
        JsonObject rules = JsonParser.parseString(Files.readString(data.resolve("credit.json"))).getAsJsonObject();
        long now = System.currentTimeMillis();
        long next = nextOpenTs.getOrDefault(uid, 0L);
        JsonObject reply = new JsonObject();
        if (now < next) {
            reply.addProperty("next_after", (next - now + 999) / 1000);
            return WonderProtocol.reply(4, "box is cooling down", reply);
        }
        long coolDown = rules.get("cool_down_sec").getAsLong();
        nextOpenTs.put(uid, now + coolDown * 1000);
        int min = rules.get("min_tens").getAsInt();
        int max = rules.get("max_tens").getAsInt();
        reply.addProperty("credits", (min + random.nextInt(max - min + 1)) * 10L);
        reply.addProperty("next_after", coolDown);
        reply.add("reward_multiple", rules.get("reward_multiple"));
        return WonderProtocol.reply(0, "", reply);
    }
}

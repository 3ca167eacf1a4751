package com.world.wonder.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Cloud config, server list and the region/app-enable check, computed from the request's
 * MCC/language and the data files cloud_config.json, servers.json and regions.json.
 */
final class ConfigEndpoints {
    private final Path data;

    ConfigEndpoints(Path data) {
        this.data = data;
    }

    private JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name))).getAsJsonObject();
    }

    /** The client's country: from its MCC when known, else from the region part of its language. */
    String country(WonderProtocol.Call call) throws IOException {
        JsonObject mccCountry = read("regions.json").getAsJsonObject("mcc_country");
        String mcc = call.param("mcc");
        if (mccCountry.has(mcc)) {
            return mccCountry.get(mcc).getAsString();
        }
        String[] lang = call.param("lang").split("[_-]");
        return lang.length > 1 ? lang[lang.length - 1].toUpperCase() : "";
    }

    /** GET api/cfg/cloud: the config file with the client's country added to spec_country_list when it is a promoted one. */
    JsonObject cloudConfig(WonderProtocol.Call call) throws IOException {
        if (call.param("did").isEmpty()) {
            return WonderProtocol.reply(2, "missing device id", null);
        }
        JsonObject config = read("cloud_config.json");
        String country = country(call);
        JsonArray promote = config.getAsJsonArray("pay_promote_country");
        config.addProperty("is_probability", promote != null && promote.contains(JsonParser.parseString('"' + country + '"')));
        return WonderProtocol.reply(0, "", config);
    }

    /** GET api/cfg/servers/new|old: groups for the client's country; old users don't get new-user-only groups. */
    JsonObject servers(WonderProtocol.Call call, boolean newUser) throws IOException {
        JsonObject regions = read("regions.json");
        JsonElement blocked = regions.getAsJsonObject("blocked_groups").get(country(call));
        JsonArray groups = new JsonArray();
        for (JsonElement g : read("servers.json").getAsJsonArray("server_groups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            boolean newOnly = group.has("new_user_only") && group.remove("new_user_only").getAsBoolean();
            if ((newOnly && !newUser) || (blocked != null && blocked.getAsJsonArray().contains(group.get("iso_code")))) {
                continue;
            }
            groups.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.add("server_groups", groups);
        return WonderProtocol.reply(0, "", reply);
    }

    /** POST api/app/enable: error 0 when the app may be used in the client's country, 9 when it is limited there. */
    JsonObject appEnable(WonderProtocol.Call call) throws IOException {
        String country = country(call);
        boolean limited = read("regions.json").getAsJsonArray("limited_countries").contains(JsonParser.parseString('"' + country + '"'));
        JsonObject data = new JsonObject();
        data.addProperty("country", country);
        data.addProperty("enable", !limited);
        return WonderProtocol.reply(limited ? 9 : 0, limited ? "not available in your region" : "", data);
    }
}

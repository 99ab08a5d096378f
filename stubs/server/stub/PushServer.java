/*
 * Stand-in for the push server's account API (token-store, token-update, token-revalidate,
 * notification-subscription, language-update, settings-update), kept in memory. Each post is
 * answered with the model the app reads, filled from what was posted and from what earlier posts
 * stored: a token_id is given out by token-store, and a post naming an unknown token_id gets 409
 * (token-update: the app then revalidates) or 410 (the others: the app registers again).
 */
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class PushServer {

    static class Answer {
        final int code;
        final JsonObject body;

        Answer(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    /**
     * One registered device.
     */
    static class Device {
        JsonElement token;
        JsonElement language;
        final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
        final Map<String, JsonElement> settings = new HashMap<>();
    }

    private final Map<String, Device> devices = new HashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * The answer to a post whose path ends in name, or null when name is none of the push server's.
     */
    synchronized Answer answer(String name, JsonElement posted) {
        JsonObject post = posted.isJsonObject() ? posted.getAsJsonObject() : new JsonObject();
        if (name.equals("token-store")) {
            Device device = new Device();
            device.token = post.get("token");
            device.language = post.get("language");
            String tokenId = "token-" + nextId.getAndIncrement();
            devices.put(tokenId, device);
            JsonObject body = new JsonObject();
            body.addProperty("token_id", tokenId);
            return new Answer(200, body);
        }
        if (!name.equals("token-update") && !name.equals("token-revalidate") && !name.equals("notification-subscription")
                && !name.equals("language-update") && !name.equals("settings-update")) {
            return null;
        }
        String tokenId = post.has("token_id") && !post.get("token_id").isJsonNull() ? post.get("token_id").getAsString() : null;
        Device device = devices.get(tokenId);
        if (device == null) {
            return new Answer(name.equals("token-update") ? 409 : 410, null);
        }
        JsonObject body = new JsonObject();
        body.addProperty("token_id", tokenId);
        switch (name) {
            case "token-update":
                device.token = post.get("new_token");
                body.add("new_token", device.token);
                body.add("platform", post.get("platform"));
                break;
            case "token-revalidate":
                device.token = post.get("token");
                device.language = post.get("language");
                device.subscriptions.clear();
                body.add("ids", store(device, post.getAsJsonArray("subscriptions")));
                break;
            case "notification-subscription":
                body.add("ids", store(device, post.getAsJsonArray("subscriptions")));
                break;
            case "language-update":
                device.language = post.get("new_language");
                body.add("platform", post.get("platform"));
                break;
            default:
                device.settings.put(String.valueOf(post.get("sport")), post.get("new_settings"));
                body.add("platform", post.get("platform"));
                break;
        }
        return new Answer(200, body);
    }

    /**
     * Keeps each posted subscription by uuid (one marked deleteAfterSend is dropped) and returns the
     * uuids taken.
     */
    private static JsonArray store(Device device, JsonArray subscriptions) {
        JsonArray ids = new JsonArray();
        if (subscriptions == null) {
            return ids;
        }
        for (JsonElement element : subscriptions) {
            JsonObject subscription = element.getAsJsonObject();
            String uuid = subscription.get("uuid").getAsString();
            if (subscription.has("deleteAfterSend") && subscription.get("deleteAfterSend").getAsBoolean()) {
                device.subscriptions.remove(uuid);
            } else {
                device.subscriptions.put(uuid, subscription);
            }
            ids.add(uuid);
        }
        return ids;
    }
}

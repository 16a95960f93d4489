/*
 * Part of the backend stand-in (see Backend.java): dates in data.json are written relative to the
 * day the stand-in starts, so that its data stay current.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Map;

class Seed {

    /** Replaces every string "@N" (N days from today, e.g. "@-3") by that date, dd-MM-yyyy. */
    static void dates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("@-?\\d+")) {
                    long days = Long.parseLong(v.getAsString().substring(1));
                    e.setValue(new JsonPrimitive(Backend.today().plusDays(days).format(Backend.FECHA)));
                } else {
                    dates(v);
                }
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(Seed::dates);
        }
    }
}

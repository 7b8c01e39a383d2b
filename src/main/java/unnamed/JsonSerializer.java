package unnamed;

import com.google.gson.Gson;

/**
 * Writes an ad config's fields as JSON text.
 */
public class JsonSerializer {
    private final Gson gson = new Gson();

    public String serialize(Object config) {
        return gson.toJson(config);
    }
}

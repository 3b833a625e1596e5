// Gson under its shortened name c.c.a.e_2: i is fromJson, r is toJson; hands on to com.google.gson.Gson.
package c.c.a;

import com.google.gson.Gson;

public class e_2 {
    private final Gson gson = new Gson();

    /** fromJson */
    public <T> T i(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** toJson */
    public String r(Object src) {
        return gson.toJson(src);
    }
}

// Stand-in for lib.serial.core.ObjectSerializer (not served): serialize() writes an object as JSON
// through the served Gson.
package lib.serial.core;

import com.google.gson.Gson;

public class ObjectSerializer {
    private final Gson gson = new Gson();

    public String serialize(Object object) {
        return gson.toJson(object);
    }
}

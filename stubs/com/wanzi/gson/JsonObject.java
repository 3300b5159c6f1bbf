// Stand-in for the wanzi SDK's bundled Gson: hands each call on to Google's Gson.
package com.wanzi.gson;

public class JsonObject extends JsonElement {
    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject object) {
        super(object);
    }

    public JsonElement get(String key) {
        return wrap(element.getAsJsonObject().get(key));
    }

    public void addProperty(String key, String value) {
        element.getAsJsonObject().addProperty(key, value);
    }

    public void addProperty(String key, Number value) {
        element.getAsJsonObject().addProperty(key, value);
    }
}

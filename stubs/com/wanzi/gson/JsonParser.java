// Stand-in for the wanzi SDK's bundled Gson: hands each call on to Google's Gson.
package com.wanzi.gson;

public class JsonParser {
    public JsonElement parse(String json) {
        return JsonElement.wrap(com.google.gson.JsonParser.parseString(json));
    }
}

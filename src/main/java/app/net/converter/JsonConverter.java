/*
 * Turns a request body into either a parameter map or a byte array, both by first serializing it
 * with Gson. For parameters, the JSON text is reparsed with org.json and walked recursively: toMap
 * and toList call each other, so nested objects become HashMaps and nested arrays become Lists,
 * while other values stay as org.json returns them.
 */
package app.net.converter;

import com.google.gson.Gson;
import com.briroria.ruyue.coach.client.lib_net.converter.BaseConverter;
import com.briroria.ruyue.coach.client.lib_utils.other.DefaultUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonConverter<T> extends BaseConverter<T> {

    public static HashMap<String, Object> jsonToMap(JSONObject json) throws JSONException {
        HashMap<String, Object> retMap = new HashMap<>();
        // Compared by reference with the JSONObject.NULL sentinel; when they match, an empty map
        // is returned without walking anything.
        if(json != JSONObject.NULL) {
            retMap = toMap(json);
        }
        return retMap;
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for(int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            // Nested containers are converted before being added, so no org.json container remains
            // at any depth; JSON nulls stay as JSONObject.NULL.
            if(value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if(value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    public static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if(value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if(value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    @Override
    public HashMap<String, Object> bodyToParamsConverter(T requestBody) {
        Gson gson = new Gson();
        try {
            String json = gson.toJson(requestBody);
            HashMap<String, Object> paramsMap = jsonToMap(new JSONObject(json));
            return paramsMap;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public byte[] requestBodyConverter(T requestBody) {
        Gson gson = new Gson();
        // Unlike bodyToParamsConverter, a serialization failure here propagates to the caller.
        return gson.toJson(requestBody).getBytes(DefaultUtils.DEFAULT_CHARSET);
    }
}

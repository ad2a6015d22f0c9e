/*
 * Holds request parameters as an ordered list of pairs, so a key may occur more than once.
 * getParametrs hands out the live list itself.
 */
package app.training.volley;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The parameters of a request, as key and value pairs in the order they were put.
 */
public class Parametrs {

    private List<Map.Entry<String, String>> parametrs = new ArrayList<Map.Entry<String, String>>();

    public void put(String key, String value) {
        parametrs.add(new AbstractMap.SimpleEntry<String, String>(key, value));
    }

    public List<Map.Entry<String, String>> getParametrs() {
        return parametrs;
    }
}

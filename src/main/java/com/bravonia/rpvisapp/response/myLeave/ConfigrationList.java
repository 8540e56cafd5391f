/*
 * Holds the reply's status code and a list of configuration entries, each a key and a value
 * string, in the field myTimeTableList.
 */
package com.bravonia.rpvisapp.response.myLeave;

import java.util.List;

public class ConfigrationList {
    public int statusCode;
    public List<Configuration> myTimeTableList;

    public static class Configuration {
        public String ItemKey;
        public String ItemValue;
    }
}

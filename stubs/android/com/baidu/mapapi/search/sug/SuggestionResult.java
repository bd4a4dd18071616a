// Stand-in for the Baidu suggestion search's result.
package com.baidu.mapapi.search.sug;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult {
    final List<SuggestionInfo> list = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() {
        return list;
    }

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
    }
}

// Stand-in for the Baidu place search's PoiIndoorResult type (the stand-in never delivers one).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}

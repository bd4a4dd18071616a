// Stand-in for the Baidu place search: a city search over the place data file (PlaceData),
// answered asynchronously on the main thread like the real service.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = new PoiResult();
        List<PoiInfo> hits = PlaceData.find(option.city, option.keyword);
        if (!hits.isEmpty()) {
            result.pois = hits.subList(0, Math.min(option.pageCapacity, hits.size()));
        } else {
            // Only the error code is set here, whereas the Baidu SDK's ambiguous-keyword result
            // also lists the cities that have matches.
            result.error = PlaceData.find(null, option.keyword).isEmpty()
                    ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.AMBIGUOUS_KEYWORD;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }
}

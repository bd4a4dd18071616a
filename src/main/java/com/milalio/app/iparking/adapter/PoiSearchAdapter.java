/*
 * Shows POI search-history entries and a clear-history footer in one ListView, choosing each row's
 * layout from the entry's type. Type 1 inflates the layout id given at construction and shows the
 * key and, when present, the district. Type 2 inflates the footer, whose text opens a confirmation
 * dialog. Confirming deletes the stored addresses through SearchHistoryUtils, empties the shared
 * list and notifies the adapter, which leaves no rows to show.
 */
package com.milalio.app.iparking.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.milalio.app.iparking.R;
import com.milalio.app.iparking.bean.POIResultInfo;
import com.milalio.app.iparking.utils.SearchHistoryUtils;

import java.util.List;

public class PoiSearchAdapter extends BaseAdapter {
    /**
     * The caller's list, not a copy; the clear action empties it in place.
     */
    private final List<POIResultInfo> mlist;
    private final Context mContext;
    private final int resourceId;
    int VIEW_TYPE_COUNT = 1;

    public PoiSearchAdapter(Context context, int resource, List<POIResultInfo> list) {
        mlist = list;
        mContext = context;
        resourceId = resource;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so entries can be reached only through the list passed
        // to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        POIResultInfo poiResultInfo = mlist.get(position);
        // A type other than 1 or 2 inflates nothing and returns convertView exactly as it was
        // passed in.
        switch (poiResultInfo.getType()) {
            case 1://正常HistoryPOI
                // A fresh view is inflated on every call and convertView is ignored, so no row
                // carries state over from another entry.
                convertView = LayoutInflater.from(mContext).inflate(resourceId, null);
                TextView tv_search_key = (TextView) convertView.findViewById(R.id.tv_searchlist_key);
                TextView tv_searchlist_district = (TextView) convertView.findViewById(R.id.tv_searchlist_district);
                ImageView iv_searchlist = convertView.findViewById(R.id.iv_searchlist);

                //setKey
                tv_search_key.setText(poiResultInfo.getKey());

                //setDistrict
                if (!TextUtils.isEmpty(poiResultInfo.getDistrict())) {
                    tv_searchlist_district.setText(poiResultInfo.getDistrict());
                    tv_searchlist_district.setVisibility(View.VISIBLE);
                }
                break;
            case 2://清空搜索历史的footer
                convertView = LayoutInflater.from(mContext).inflate(R.layout.search_item_footer_view, null);
                TextView footer_tv = convertView.findViewById(R.id.tv_footer);
                footer_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("提示");
                        builder.setMessage("您确定要清空搜索历史吗？");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Stored history is deleted before the in-memory list is cleared,
                                // and notifyDataSetChanged runs last so the ListView redraws from
                                // the now-empty list.
                                SearchHistoryUtils.deleteAllAddress();
                                // The list is the caller's own, so clearing it here also empties
                                // it for the caller.
                                mlist.clear();
                                notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });
                break;

        }


        return convertView;
    }
}

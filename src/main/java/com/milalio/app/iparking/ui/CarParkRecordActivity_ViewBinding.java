/*
 * Binds the parking-record screen's spinners, list, no-data layout, bottom bar and tvGoto text
 * view into the activity's fields, and routes tvGoto clicks to onViewClicked. unbind nulls those
 * fields, detaches the listener and then runs the base unbind. It throws if called a second time.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class CarParkRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CarParkRecordActivity target;

    /**
     * Held so that unbind can remove the click listener from tvGoto's view.
     */
    private View tvGotoView;

    @UiThread
    public CarParkRecordActivity_ViewBinding(CarParkRecordActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarParkRecordActivity_ViewBinding(final CarParkRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
        target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
        target.lvParkRecordList = Utils.findRequiredViewAsType(source, R.id.lv_park_record_list, "field 'lvParkRecordList'", ListView.class);
        target.lytNodata = Utils.findRequiredViewAsType(source, R.id.lyt_nodata, "field 'lytNodata'", LinearLayout.class);
        // If a required view is missing, the lookup throws, and the description names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tvGoto' and method 'onViewClicked'");
        target.tvGoto = Utils.castView(view, R.id.tv_goto, "field 'tvGoto'", TextView.class);
        tvGotoView = view;
        // Repeat clicks that arrive before the debouncing listener re-enables itself are dropped.
        // The handler is called without the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CarParkRecordActivity target = this.target;
        // Clearing target here makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner1 = null;
        target.spinner3 = null;
        target.llSpinner = null;
        target.lvParkRecordList = null;
        target.lytNodata = null;
        target.tvGoto = null;
        target.rlBottom = null;

        tvGotoView.setOnClickListener(null);
        tvGotoView = null;

        // The base binding is released last, after this class's own fields and listener.
        super.unbind();
    }
}

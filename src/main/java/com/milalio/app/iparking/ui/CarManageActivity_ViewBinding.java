/*
 * Binds the car-management screen's views to the activity. The constructor looks up each view by
 * id, stores it in the target's fields, and wires both buttons to the same click handler. unbind
 * reverses this by nulling the fields, detaching the listeners and then calling the base binding's
 * unbind, so it may run only once per binding.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

public class CarManageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CarManageActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the target's fields have been
     * nulled.
     */
    private View btVehicleManageAddView;
    private View btDeleteView;

    @UiThread
    public CarManageActivity_ViewBinding(CarManageActivity target) {
        // With no explicit root, every lookup searches the whole window, starting at its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
        // The base binding runs first and binds the views it owns before this class binds its own.
        super(target, source);

        this.target = target;

        target.lvVehList = Utils.findRequiredViewAsType(source, R.id.lv_veh_list, "field 'lvVehList'", ListView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        // If a required view is missing, the lookup throws, and this description string names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.bt_vehicle_manage_add, "field 'btVehicleManageAdd' and method 'onViewClicked'");
        target.btVehicleManageAdd = Utils.castView(view, R.id.bt_vehicle_manage_add, "field 'btVehicleManageAdd'", Button.class);
        btVehicleManageAddView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself. The
        // clicked view is passed on, so the shared handler can tell the two buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHasdata = Utils.findRequiredViewAsType(source, R.id.rl_hasdata, "field 'rlHasdata'", RelativeLayout.class);
        target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
        target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
        btDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CarManageActivity target = this.target;
        // Because target was cleared by the first call, a second unbind call throws here instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvVehList = null;
        target.llNodata = null;
        target.btVehicleManageAdd = null;
        target.rlHasdata = null;
        target.ckAll = null;
        target.btDelete = null;
        target.rlEdit = null;

        // The anonymous listeners capture the target activity, so detaching them drops that
        // reference.
        btVehicleManageAddView.setOnClickListener(null);
        btVehicleManageAddView = null;
        btDeleteView.setOnClickListener(null);
        btDeleteView = null;

        // The base cleanup runs last, after this class's own bindings are gone.
        super.unbind();
    }
}

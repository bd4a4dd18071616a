/*
 * Connects UserDetailsActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each id in the source view, casts the view and stores it on the
 * activity, and routes clicks on ivUserEdit, rlTitle and tv_modify_user_photo to onViewClicked
 * through debouncing listeners. The base binding sets up the parent's bindings first. unbind
 * undoes this work, nulling the activity's fields and detaching the three click listeners, and it
 * may be called only once.
 */
package com.milalio.app.iparking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalio.app.iparking.R;

/**
 * UserDetailsActivity页面控件绑定
 */
public class UserDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private UserDetailsActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View ivUserEditView;
    private View rlTitleView;
    private View modifyUserPhotoView;
    @UiThread
    public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
        // With no source given, the window's decor view is searched, which holds the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
        super(target,source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_user_edit, "field 'ivUserEdit' and method 'onViewClicked'");
        target.ivUserEdit = Utils.castView(view, R.id.iv_user_edit, "field 'ivUserEdit'", ImageView.class);
        ivUserEditView = view;
        // DebouncingOnClickListener drops taps that arrive too quickly after one another, so a
        // double tap opens the photo popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_gender, "field 'spGender'", Spinner.class);
        target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onViewClicked'");
        target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        rlTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This text view has no field on the activity; it is bound only for its click.
        view = Utils.findRequiredView(source, R.id.tv_modify_user_photo, "method 'onViewClicked'");
        modifyUserPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserDetailsActivity target = this.target;
        // A second call throws here instead of going on to touch the already-nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivUserEdit = null;
        target.ivArrow = null;
        target.tv1 = null;
        target.etNickName = null;
        target.tvPhone = null;
        target.etMobile = null;
        target.tvEmail = null;
        target.etEmail = null;
        target.tvGender = null;
        target.spGender = null;
        target.tvAuth = null;
        target.etAge = null;
        target.rlTitle = null;

        // Listeners are removed so the views no longer reference the activity after release.
        ivUserEditView.setOnClickListener(null);
        ivUserEditView = null;
        rlTitleView.setOnClickListener(null);
        rlTitleView = null;
        modifyUserPhotoView.setOnClickListener(null);
        modifyUserPhotoView = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}

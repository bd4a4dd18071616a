/*
 * Shared lifecycle for fragments. onAttach stores the activity and contexts; onCreateView inflates
 * the subclass layout, binds its views with ButterKnife and then calls initView; onDestroyView
 * releases the bindings. It also provides toast, debug-log and progress-dialog helpers, and an
 * onBackPressed that returns false unless a subclass overrides it.
 */
package com.milalio.app.iparking.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.milalio.app.iparking.utils.ToastUtils;

/**
 * Fragment 基类：加载布局、绑定视图后调用 initView
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    protected Context mApplicationContext;
    protected Dialog mDialog;
    private Unbinder unbinder;

    public abstract int setLayoutResourceID();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The dialog helpers build their dialog on mActivity, so they need onAttach to have run
        // first.
        mActivity = getActivity();
        mContext = context;
        mApplicationContext = context.getApplicationContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutResourceID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, so initView can use the bound fields, but before the view is
        // attached to the container.
        initView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling it keeps a later onDestroyView from unbinding again, which would throw
            // IllegalStateException.
            unbinder = null;
        }
    }

    protected void showToast(String msg) {
        ToastUtils.showShortToast(mContext, msg);
    }

    protected void showLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    protected void showProgressDialog(String message, boolean cancelable, boolean cancelOnTouchOutside) {
        // Any dialog already showing is dismissed first, so at most one progress dialog is
        // visible.
        dismissProgressDialog();
        ProgressDialog dialog = new ProgressDialog(mActivity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        mDialog = dialog;
        mDialog.show();
    }

    protected void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 返回键：已处理返回 true
     */
    public boolean onBackPressed() {
        return false;
    }
}

package com.milalio.app.iparking.ui;

import com.milalio.app.iparking.bean.RequestAddInvoiceTitle;
import com.milalio.app.iparking.bean.RequestEditInvoiceTitle;
import com.milalio.app.iparking.bean.ResponseBase;
import com.milalio.app.iparking.network.NetWorkManager;

import io.reactivex.Observable;

/**
 * 新增抬头: the form, checks and bank-card fill of EditInvoiceTitleActivity, started without an id,
 * so nothing is loaded and the title is sent as a new one.
 */
public class AddInvoiceTitleActivity extends EditInvoiceTitleActivity {

    @Override
    protected Observable<ResponseBase> submit(RequestEditInvoiceTitle edit) {
        RequestAddInvoiceTitle request = new RequestAddInvoiceTitle();
        request.setUserId(edit.getUserId());
        request.setToken(edit.getToken());
        request.setUserInvoiceInfo(edit.getUserInvoiceInfo());
        return NetWorkManager.getRequest().addUserInvoiceInfo(request);
    }
}

/*
 * Ends the two-stage permission chain. When the project-level check is granted, it opens
 * ContactsActivity for the intermediary at the stored row. It passes the project id, the customer
 * id and a fixed type string in a Bundle.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.audit.ContactsActivity;

class ContactsOpenCallback implements ActionCallback<Boolean> {
    final ContactPermissionCallback permissionCallback;

    ContactsOpenCallback(final ContactPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void call(Boolean action) {
        permissionCallback.viewModel.dismissLoadingDialog();
        if(action){
            // The position was captured at click time but is read from the current list, so this
            // assumes the list has not shrunk since the click.
            MyIntermediaryBean myIntermediaryBean=permissionCallback.viewModel.intermediaries.get(permissionCallback.position);
            Bundle bundle=new Bundle();
            bundle.putInt("project_id",permissionCallback.viewModel.repository.getProjectId());
            bundle.putInt("customer_id",myIntermediaryBean.customerId);
            bundle.putString("type",  "rd_my_contacts");

            permissionCallback.viewModel.startActivity(ContactsActivity.class,bundle);
        }
    }
}

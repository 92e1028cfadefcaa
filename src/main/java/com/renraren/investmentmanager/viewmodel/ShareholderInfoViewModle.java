/*
 * Shows one shareholder's details through five text fields bound to the layout. The fields start
 * as empty strings until setShareholderInfo copies the values from a list entry. The toolbar shows
 * back and close icons. The onCodeClick override closes the screen and posts a
 * ShareholderInfoClosedEvent on the RxBus for any subscriber.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.event.ShareholderInfoClosedEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;

public class ShareholderInfoViewModle extends ToolbarViewModel<DataRepository> {

    /**
     * Start as "" rather than null, so bound views show blank text before data arrives.
     */
    public ObservableField<String> shareholderName = new ObservableField<>("");
    public ObservableField<String> shareholderType = new ObservableField<>("");
    public ObservableField<String> shareholderQuantity = new ObservableField<>("");
    public ObservableField<String> shareholderRate = new ObservableField<>("");
    public ObservableField<String> shareholderRemarks = new ObservableField<>("");

    public ShareholderInfoViewModle(@NonNull Application application) {
        super(application);
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.shareholder_information_details));
    }



    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        finish();
        // Posted after finish(), so subscribers hear about the close once this screen has been
        // told to close.
        RxBus.getDefault().post(new ShareholderInfoClosedEvent());
    }
    public void setShareholderInfo(IndividualBean.ListBean bean) {
       shareholderName.set(bean.name);
       shareholderType.set(bean.typeName);
       shareholderQuantity.set(bean.quantity);
       shareholderRate.set(bean.rate);
       shareholderRemarks.set(bean.remarks);
    }
}

/*
 * Drives a work dashboard. Binding commands open the approval screen, ClientManagerActivity or
 * CapsuleingActivity, each passing a string in a Bundle that tells the target screen which list or
 * search to show. getCurrentProgress asks the repository for project progress and writes the
 * counts into observable text fields for the layout. setCustomViewShow switches two view groups by
 * a boolean, and getString gives a shortened completion-rate label.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SpeedOfProgressBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.audit.ClientManagerActivity;
import com.renraren.investmentmanager.view.activitys.audit.MyApprovalActivity;
import com.renraren.investmentmanager.view.activitys.meeting.CapsuleingActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;

public class WorkViewModel extends XBaseViewModel<DataRepository> {
    public ObservableField<String> completeProjectLabel = new ObservableField<>();
    public ObservableField<String> conductProjectLabel = new ObservableField<>();
    public ObservableField<String> allProjectCount = new ObservableField<>();
    public ObservableField<String> conductProjectCount = new ObservableField<>();
    public ObservableField<String> completeProjectCount = new ObservableField<>();
    /**
     * All visibility flags start hidden except defaultViewVisibility. Only premiumViewVisibility
     * and nonPremiumViewVisibility are changed in this class, both by setCustomViewShow.
     */
    public ObservableInt premiumViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt hiddenViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt nonPremiumViewVisibility = new ObservableInt(View.GONE);
    public ObservableInt defaultViewVisibility = new ObservableInt(View.VISIBLE);

    public WorkViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public BindingCommand approvalClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only this command opens its screen without a Bundle.
            startActivity(MyApprovalActivity.class);
        }
    });

    public BindingCommand myClientClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The seven client commands differ only in the "client_type" value they put in the
            // bundle for ClientManagerActivity.
            bundle.putString("client_type", "rd_my_client");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand myContactsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("client_type", "rd_my_contacts");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand financingSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("client_type", "search_financing");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand customerSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("client_type", "search_customer");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand intermediarySearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("client_type", "search_intermediary");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand clientSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("client_type", "search_client");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand visitSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("client_type", "search_visit");
            startActivity(ClientManagerActivity.class, bundle);
        }
    });

    public BindingCommand meetingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //胶囊会议
            Bundle bundle = new Bundle();
            // The capsule commands put their value under the key "type" rather than "client_type".
            bundle.putString("type", "search_meeting");
            startActivity(CapsuleingActivity.class, bundle);
        }
    });

    public BindingCommand voteClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //胶囊投票
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_vote");
            startActivity(CapsuleingActivity.class, bundle);
        }
    });

    public BindingCommand logClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //胶囊日报
            Bundle bundle = new Bundle();
            bundle.putString("type", "search_log");
            startActivity(CapsuleingActivity.class, bundle);
        }
    });

    public void getCurrentProgress() {
        // The subscription is handed to addSubscribe from the base class, and the fields are
        // written only in onResult.
        addSubscribe(model.speedOfProgress().subscribeWith(new ResultObserver<BaseResponse<SpeedOfProgressBean>>() {
            @Override
            public void onError(Throwable e1) {
                // Errors go to ResultObserver's default handling, and the count fields keep
                // whatever values they held before.
                super.onError(e1);
            }

            @Override
            public void onResult(BaseResponse<SpeedOfProgressBean> speed) {
                // Numbers become text by concatenation, so 12 becomes "12". A response whose data
                // is null would throw here.
                allProjectCount.set(speed.data.allProjectNum + "");
                conductProjectCount.set(speed.data.conductProject + "");
                completeProjectCount.set(speed.data.completeProjectNum + "");
                // Each label receives the same number as its matching count field.
                conductProjectLabel.set(speed.data.conductProject + "");
                completeProjectLabel.set(speed.data.completeProjectNum + "");
            }
        }));
    }

    public String getString() {
        String conductProjectLabel = ResourceUtils.getStringById(R.string.completion_rate);
        // Text longer than six characters is cut to six plus an ellipsis, so an eight-character
        // label comes back as seven characters. Text of six or fewer characters is returned
        // unchanged.
        if (conductProjectLabel.length() > 6)
            conductProjectLabel = conductProjectLabel.substring(0, 6) + "…";
        return conductProjectLabel;
    }

    /**
     * Both fields follow the flag the same way: true shows both views and false hides both.
     * hiddenViewVisibility and defaultViewVisibility are left unchanged.
     */
    public void setCustomViewShow(boolean isHasPrem) {
        if (isHasPrem) {
            premiumViewVisibility.set(View.VISIBLE);
        } else {
            premiumViewVisibility.set(View.GONE);
        }
        if (!isHasPrem) {
            nonPremiumViewVisibility.set(View.GONE);
        } else {
            nonPremiumViewVisibility.set(View.VISIBLE);
        }
    }
}

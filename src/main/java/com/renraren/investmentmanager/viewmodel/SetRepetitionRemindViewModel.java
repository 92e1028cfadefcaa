/*
 * Drives a picker screen that shows a list of options for one of several type codes and lets the
 * user mark them. The caller should call setAdapter with the RecyclerView first, because setData
 * and setSelect refresh through the adapter. setTextTitle then stores the type and the
 * single-choice flag, sets the title and section visibility, and loads the items. onItemClick
 * flips the isSelect flags in place according to the type. The toolbar confirm publishes the whole
 * list through remindResult or repeatResult, depending on the type. checkTaskRemind separately
 * loads the notification-way settings into noticeWayResult.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.NoticeWayBean;
import com.renraren.investmentmanager.bean.SetRepetitionRemindBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SetRepetitionRemindAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SetRepetitionRemindViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Made visible only for types 6005 and 6009 in setTextTitle; it stays or becomes gone for the
     * other listed types.
     */
    public ObservableInt sectionVisibility = new ObservableInt(View.GONE);
    /**
     * These single-shot events carry results to the observing screen: the selection lists on
     * confirm, and the notice settings after checkTaskRemind.
     */
    public SingleLiveEvent<List<SetRepetitionRemindBean>> repeatResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SetRepetitionRemindBean>> remindResult = new SingleLiveEvent<>();
    public SingleLiveEvent<NoticeWayBean> noticeWayResult = new SingleLiveEvent<>();
    /**
     * Same list instance handed to the adapter; code edits it in place and calls
     * notifyDataSetChanged rather than replacing the reference.
     */
    ArrayList<SetRepetitionRemindBean> items = new ArrayList<>();
    SetRepetitionRemindAdapter adapter;
    /**
     * Scratch value holding the tapped item's previous state while it is toggled.
     */
    boolean wasSelected = false;
    /**
     * Set by setTextTitle; selects the click rules in onItemClick and which event onConfirmClick
     * fires.
     */
    int remindType;
    private boolean isSingle;

    public SetRepetitionRemindViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.confirm));
    }

    /**
     * Fetches the notice-way config with the loading dialog shown during the request.
     */
    public void checkTaskRemind() {
        addSubscribe(model.getNoticeWayConfig(new UserIdParams())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(
                        new ResultObserver<BaseResponse<NoticeWayBean>>() {
                            @Override
                            public void onResult(BaseResponse<NoticeWayBean> noticeWayBeanBaseResponse) {
                                dismissLoadingDialog();
                                // Sets sms and email to 1 on the returned bean before publishing
                                // it, whatever the response contained.
                                noticeWayBeanBaseResponse.data.sms = 1;
                                noticeWayBeanBaseResponse.data.email = 1;
                                noticeWayResult.setValue(noticeWayBeanBaseResponse.data);
                            }
                        }));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //选中
        SetRepetitionRemindBean item = items.get(position);

        // Type 6009: position 0 is exclusive, and any other position toggles on its own while
        // clearing item 0. For example, with A selected, tapping B gives {B}, tapping C gives {B,
        // C}, and tapping A gives {A}.
        if (remindType == 6009) {
            if (position == 0) {
                //选中第一个 其他的都取消选中
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).isSelect = true;
                    } else {
                        items.get(i).isSelect = false;
                    }
                }
            } else {
                items.get(0).isSelect = false;
                wasSelected = items.get(position).isSelect;
                items.get(position).isSelect = !wasSelected;
            }
        } else if (remindType == 6011) {
            // Type 6011 follows the isSingle flag: radio-style when true, independent toggles when
            // false.
            if (isSingle) {
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).isSelect = true;
                    } else {
                        items.get(i).isSelect = false;
                    }
                }
            } else {
                wasSelected = items.get(position).isSelect;
                items.get(position).isSelect = !wasSelected;
            }
        } else {
            // All other types act as radio buttons; tapping the selected item keeps it selected.
            for (int i = 0; i < items.size(); i++) {
                if (i == position) {
                    items.get(i).isSelect = true;
                } else {
                    items.get(i).isSelect = false;
                }
            }
        }
        // Redraws every row, since one click can change several items.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Must run before setData or setSelect, which call notifyDataSetChanged on this adapter.
     */
    public void setAdapter(RecyclerView rvList) {
        adapter = new SetRepetitionRemindAdapter(R.layout.item_menu_txt, items);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Clears and refills the shared list so the adapter keeps the same instance.
     */
    public void setData(List<SetRepetitionRemindBean> remindBeans) {
        items.clear();
        items.addAll(remindBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects only selectPosition; an index outside 0 to size minus 1 leaves every item
     * deselected.
     */
    public void setSelect(int selectPosition) {
        for (int i = 0; i < items.size(); i++) {
            if (i == selectPosition) {
                items.get(i).isSelect = true;
            } else {
                items.get(i).isSelect = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The title argument is used only for type 6011. An unknown type keeps the previous title and
     * section visibility but still loads the list.
     */
    public void setTextTitle(int s_type, List<SetRepetitionRemindBean> mSetRemindBean, String title, boolean isSingle) {
        remindType = s_type;
        this.isSingle = isSingle;
        switch (s_type) {
            case 6005:
                super.setTitleText(ResourceUtils.getStringById(R.string.remind));
                sectionVisibility.set(View.VISIBLE);
                break;
            case 6009:
                super.setTitleText(ResourceUtils.getStringById(R.string.task_reminder));
                sectionVisibility.set(View.VISIBLE);
                break;
            case 6011:
                super.setTitleText(title);
                sectionVisibility.set(View.GONE);
                break;
            case 6006:
                super.setTitleText(ResourceUtils.getStringById(R.string.repeat));
                sectionVisibility.set(View.GONE);
                break;
            case 6010:
                super.setTitleText(ResourceUtils.getStringById(R.string.priority));
                sectionVisibility.set(View.GONE);
                break;
            default:
                break;
        }
        setData(mSetRemindBean);
    }

    @Override
    protected void onConfirmClick() {
        // Runs the base confirm handling before publishing the result.
        super.onConfirmClick();
        // Types 6005 and 6009 go to remindResult, 6006, 6010 and 6011 go to repeatResult, and any
        // other type publishes nothing; the live items list itself is sent.
        if (remindType == 6005 || remindType == 6009) {
            remindResult.setValue(items);
        }
        if (remindType == 6006 || remindType == 6010) {
            repeatResult.setValue(items);
        }
        if (remindType == 6011) {
            repeatResult.setValue(items);
        }
    }
}

/*
 * Reads the device's phone contacts, strips spaces and hyphens from each number, and groups the
 * rows by the first pinyin letter of the name. It then sends every number to the server in one
 * request and marks each row with a join status taken from the reply. The rows are sorted by
 * letter and shown through a ContactsAdapter. contactsList is the adapter's backing list, so
 * changes appear once notifyDataSetChanged runs. setAdapter has to run before results or clicks
 * arrive, because it creates contactsAdapter and sets orgId. Tapping a row's child view sends an
 * invitation, and tapping the header row opens the search screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ContactsBean;
import com.renraren.investmentmanager.bean.ContactsResultBean;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InvitationPhoneParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.PinyinUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.project.SearchAddressListActivity;
import com.renraren.investmentmanager.view.adapter.ContactsAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DataRepository;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AddressListViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Stays null until setAdapter creates it, yet the load and invite callbacks both call it.
     */
    public ContactsAdapter contactsAdapter;
    /**
     * Distinct pinyin first letters, kept in the order they were first seen; loadContacts sorts
     * them into sortedLettersLiveData.
     */
    private List<String> list = new ArrayList<>();
    /**
     * One cleaned number per contact row, with duplicates kept; this whole list is the request
     * body for phoneContactsToInvite.
     */
    private List<String> phoneList = new ArrayList<>();
    /**
     * Backing list shared with the adapter; after a load, index 0 holds the header placeholder
     * added in the result callback.
     */
    public ArrayList<ContactsResultBean> contactsList = new ArrayList<>();
    public SingleLiveEvent<List<String>> sortedLettersLiveData = new SingleLiveEvent<>();
    /**
     * Reused for every invitation and cleared before each one, so it always holds exactly one
     * entry when sent.
     */
    ArrayList<InviterDataBean> inviterList = new ArrayList<>();
    private int projectId;
    private int orgId;
    /**
     * Row whose child view was last clicked; sendSMS's success handler updates whichever row this
     * holds when the reply arrives.
     */
    private ContactsResultBean contactsResultBean;

    public AddressListViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        setTitleText(ResourceUtils.getStringById(R.string.invite_via_mobile_address_book));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Linear scan that returns the first user whose userPhone equals source_phone, or null if none
     * matches; TextUtils.equals also counts two nulls as equal.
     */
    private ContactsBean.UserBean checkHas(List<ContactsBean.UserBean> userBeans, String source_phone) {
        for (int i = 0; i < userBeans.size(); i++) {
            ContactsBean.UserBean userBean = userBeans.get(i);
            if (TextUtils.equals(source_phone, userBean.userPhone)) {
                return userBean;
            }
        }
        return null;
    }

    /**
     * Sends the invitation for orgId, showing the loading dialog on subscribe; on success, a row
     * with status "0" becomes "5" and any other status becomes "2".
     */
    private void sendSMS(List<InviterDataBean> list) {
        InviteUserJoinParams inviteUserJoinParams = new InviteUserJoinParams(list, orgId);
        addSubscribe(model.inviteUserJoin(inviteUserJoinParams)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<Object>>>() {
                    @Override
                    public void onResult(BaseResponse<List<Object>> listBaseResponse) {
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.invite_successfully));
                        // A switch on a String needs join_status to be non-null here.
                        switch (contactsResultBean.join_status) {
                            case "0":
                                contactsResultBean.join_status = "5";
                                break;
                            default:
                                contactsResultBean.join_status = "2";
                        }
                        contactsAdapter.notifyDataSetChanged();
                    }
                }));

    }

    /**
     * Sets each row's status from the server reply. A number listed in _$0 gets "0". Otherwise
     * _$1, _$2 and _$3 are checked in that order, and each match overwrites the last, so a number
     * found in both _$1 and _$3 ends with "3" and the user data from _$3. Rows found nowhere keep
     * the status they were built with.
     */
    public void formatPhone(ContactsBean _data) {
        for (int i = 0; i < contactsList.size(); i++) {

            ContactsResultBean contactsResultBean = contactsList.get(i);

            if (_data._$0.contains(contactsResultBean.source_phone)) {
                contactsResultBean.join_status = "0";
            } else {
                ContactsBean.UserBean _$1 = checkHas(_data._$1, contactsResultBean.source_phone);
                ContactsBean.UserBean _$2 = checkHas(_data._$2, contactsResultBean.source_phone);
                ContactsBean.UserBean _$3 = checkHas(_data._$3, contactsResultBean.source_phone);

                formatUser(contactsResultBean, _$1, "1");
                formatUser(contactsResultBean, _$2, "2");
                formatUser(contactsResultBean, _$3, "3");
            }
        }
    }

    /**
     * A null user leaves the row unchanged; otherwise the status and the user's name, image, crmId
     * and id are copied onto the row.
     */
    public void formatUser(ContactsResultBean contactsResultBean, ContactsBean.UserBean userBean, String type) {
        if (userBean == null) {
            return;
        }
        contactsResultBean.join_status = type;
        contactsResultBean.name = userBean.userName;
        contactsResultBean.userImg = userBean.userImg;
        contactsResultBean.crmId = userBean.crmId;
        contactsResultBean.userId = userBean.id;
    }

    /**
     * The create body runs on whichever thread subscribes, since no scheduler is applied in this
     * chain, and it appends to the shared lists without clearing them first.
     */
    @SuppressLint("CheckResult")
    public void loadContacts(ContentResolver resolver) {
        addSubscribe(Observable.create((ObservableEmitter<List<String>> e) -> {
            //查询手机通讯录中的联系人姓名和号码
            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);

            // A null cursor adds no rows, but the chain still emits an empty phone list and sends
            // it to the server.
            if (cursor != null) {

                try {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    //把汉字名称 转化成拼音的首字母
                    String pySortKey = PinyinUtils.getPinYinFirstLetter(name);
                    //去除空格、中划线
                    String phoneFormat = phone.replaceAll(" ", "").replaceAll("-", "");
                    // Example: the number "12 34-56" is stored as "123456" in both the row and
                    // phoneList.
                    contactsList.add(new ContactsResultBean(pySortKey, phoneFormat, name));
                    phoneList.add(phoneFormat);
                    // The contains check keeps letters unique, so ten contacts under "A" add "A"
                    // only once.
                    if (!list.contains(pySortKey)) {
                        list.add(pySortKey);
                    }
                }
                } finally {
                    cursor.close();
                }
            }
            List<String> strings = PinyinUtils.sortPinyin(list);
            // LiveData.setValue has to run on the main thread, so this relies on loadContacts
            // being subscribed from it.
            sortedLettersLiveData.setValue(strings);

            // Emits once and never completes, so each flatMap stage receives exactly one value.
            e.onNext(phoneList);

        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        })
                .flatMap(new Function<List<String>, ObservableSource<BaseResponse<ContactsBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ContactsBean>> apply(@NonNull List<String> p) throws Exception {
                        // All numbers travel in a single request.
                        return model.phoneContactsToInvite(new InvitationPhoneParams(p));
                    }
                }).flatMap(new Function<BaseResponse<ContactsBean>, ObservableSource<ArrayList<ContactsResultBean>>>() {
            @Override
            public ObservableSource<ArrayList<ContactsResultBean>> apply(@NonNull BaseResponse<ContactsBean> contactsBeanBaseResponse) throws Exception {

                formatPhone(contactsBeanBaseResponse.data);
                // "@" sorts first, "#" sorts last, and other labels compare lexically; for
                // example, "B", "#", "@", "A" become "@", "A", "B", "#".
                Collections.sort(contactsList, (o1, o2) -> {
                    if (o1.source_label.equals(o2.source_label)) {
                        return 0;
                    } else if (o1.source_label.equals("@")
                            || o2.source_label.equals("#")) {
                        return -1;
                    } else if (o1.source_label.equals("#")
                            || o2.source_label.equals("@")) {
                        return 1;
                    } else {
                        return o1.source_label.compareTo(o2.source_label);
                    }
                });

                // Hand-built source that emits the same shared list once, without completing.
                return new Observable<ArrayList<ContactsResultBean>>() {
                    @Override
                    protected void subscribeActual(Observer<? super ArrayList<ContactsResultBean>> observer) {
                        observer.onNext(contactsList);
                    }
                };
            }
        }).subscribe(new Consumer<ArrayList<ContactsResultBean>>() {
            @Override
            public void accept(ArrayList<ContactsResultBean> data) throws Exception {
                // The header is inserted after sorting so that it stays at position 0, which
                // onItemClick tests for.
                data.add(0, new ContactsResultBean(0));
                contactsAdapter.notifyDataSetChanged();
                dismissLoadingDialog();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure in reading, the request or formatting ends here; the list keeps
                // whatever rows were already added.
                throwable.printStackTrace();
                dismissLoadingDialog();
            }
        }));

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes contactsList directly; this works because the adapter displays that
        // same list, header included.
        contactsResultBean = contactsList.get(position);
        // Numbers that fail the mobile-format check are rejected with a toast, and no request is
        // made.
        if (!FormValidator.getInstance().isMobile(contactsResultBean.source_phone)) {
            toast(ResourceUtils.getStringById(R.string.non_phone_number_does_not_support_sms_invitation));
            return;
        }
        inviterList.clear();
        // A crmId of "0" invites by phone and contact name; any other crmId invites by phone and
        // that crmId.
        if (TextUtils.equals(contactsResultBean.crmId, "0")) {
            InviterDataBean inviterDataBean = new InviterDataBean(contactsResultBean.source_phone, contactsResultBean.source_name, "", "", "");
            inviterList.add(inviterDataBean);
        } else {
            InviterDataBean inviterDataBean = new InviterDataBean(contactsResultBean.source_phone, "", "", "", contactsResultBean.crmId);
            inviterList.add(inviterDataBean);
        }

        sendSMS(inviterList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the header row, at position 0 with view type 0, opens the search screen; the whole
        // list, header included, is passed along with the two ids.
        if (position == 0 && adapter.getItemViewType(position) == 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("address_data", contactsList);
            bundle.putInt("project_id", projectId);
            bundle.putInt("org_id", orgId);

            startActivity(SearchAddressListActivity.class, bundle);
        }
    }

    /**
     * Stores the ids used by invitations and search, then binds contactsList to a new adapter with
     * this view model handling both click kinds.
     */
    public void setAdapter(RecyclerView recyclerView, LinearLayoutManager mLinearLayoutManager, int _projectId, int _orgId, Context context) {
        projectId = _projectId;
        orgId = _orgId;
        contactsAdapter = new ContactsAdapter(contactsList, mLinearLayoutManager, context);
        recyclerView.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(this);
        contactsAdapter.setOnItemChildClickListener(this);
    }
}

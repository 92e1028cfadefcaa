package com.renraren.investmentmanager.ui.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.PullUnreadUrgentMsgBean;
import com.renraren.investmentmanager.bean.ReadMsgBean;
import com.renraren.investmentmanager.bean.ReadUrgentMsgBean;
import com.renraren.investmentmanager.bean.SignReadBean;
import com.renraren.investmentmanager.bean.SiteMsgListBean;
import com.renraren.investmentmanager.bean.UrgentMsgBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.MESSAGE_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.PullUnreadUrgentMsgParams;
import com.renraren.investmentmanager.params.ReadUrgentMsgParams;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.ui.dialog.UrgentView;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;

public class UrgentChatTask {
    private static volatile UrgentChatTask instance;
    private DataRepository renrarenRepository;
    public ArrayList<String> ids = new ArrayList<>();
    UrgentView urgentView;

    private UrgentChatTask() {
    }

    /**
     * Double-checked locking. The volatile field makes sure no thread sees a half-built instance,
     * and the lock is taken only while the instance is still null.
     */
    public static UrgentChatTask getInstance() {
        if (instance == null) {
            synchronized (UrgentChatTask.class) {
                if (instance == null) {
                    instance = new UrgentChatTask();
                }
            }
        }
        return instance;
    }

    public List<UrgentMsgBean> addUrgentMsg(UrgentMsgBean urgentMsgBean) {
        // Inserting at index 0 puts this message first, and the dialog always shows list.get(0).
        list.add(0, urgentMsgBean);
        return list;
    }

    public void addUrgentMsgTask(UrgentMsgBean urgentMsgBean) {
        list.add(urgentMsgBean);
    }

    public List<UrgentMsgBean> getUrgentMsgBean() {
        // This reverses the shared list in place, so each call flips the order again. Calling it
        // twice restores the original order.
        Collections.reverse(list);
        return list;
    }

    public void onAllIgnoreUrgentMsg() {
        list.clear();
    }

    public List<UrgentMsgBean> onIgnoreUrgentMsg() {
        if (list.isEmpty()) {
            return list;
        } else {
            ArrayList<UrgentMsgBean> urgentMsgBeans = new ArrayList<>();
            // Only the message currently shown, the head of the list, is marked read (mode 0)
            // before it is removed.
            urgentMsgBeans.add(list.get(0));
            readUrgentMsg(urgentMsgBeans,0);
            list.remove(0);
            return list;
        }
    }

    @SuppressLint("CheckResult")
    public void pullUnreadUrgentMsg(List<UrgentMsgBean> list) {
        if (CollectionUtils.checkListIsNull(list)) {
            return;
        }

        // The first queued message's siteMsgId is the anchor for the pull. The extra results are
        // appended to the end of the shared list.
        PullUnreadUrgentMsgParams params = new PullUnreadUrgentMsgParams(9, list.get(0).siteMsgId);
        renrarenRepository.pullUnreadUrgentMsg(params)
                .subscribeWith(new ResultObserver<BaseResponse<PullUnreadUrgentMsgBean>>() {
                    @Override
                    public void onResult(BaseResponse<PullUnreadUrgentMsgBean> resp) {
                        PullUnreadUrgentMsgBean data = resp.data;
                        if (!CollectionUtils.checkListIsNull(data.siteMsgList)) {
                            for (int i = 0; i < data.siteMsgList.size(); i++) {
                                // Each entry arrives as a JSON string. Its siteMsgId and timestamp
                                // are copied into the inner bean so that the read and remove calls
                                // can match on them.
                                SiteMsgListBean siteMsgListBean = GsonUtils.fromJson(data.siteMsgList.get(i), SiteMsgListBean.class);
                                UrgentMsgBean datas = siteMsgListBean.data;
                                datas.siteMsgId = siteMsgListBean.siteMsgId;
                                datas.timestamp = siteMsgListBean.timestamp;
                                UrgentChatTask.this.list.add(datas);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    public void readCurrentMsg(String sessionId, String sessionName, String seqId, String from, int unreadNum) {
        ChatMessageBean chatMessageById = renrarenRepository.getChatMessageById(seqId);
        // If the message is not in the local database, nothing is stored and no read notice is
        // sent.
        if (chatMessageById == null){
            return;
        }
        MessageManager instance = MessageManager.getInstance();

        // The read flag is saved locally before the read notice goes out.
        chatMessageById.setCurrUserRead(true);
        renrarenRepository.insertChatMessageDB(chatMessageById);

        ReadMsgBean.ContentBean contentBean = new ReadMsgBean.ContentBean(seqId, sessionId, unreadNum, true, 2, renrarenRepository.getCrmId());
        ReadMsgBean readMsgBean = new ReadMsgBean(CHAT_MESSAGE_TYPE.READ_MESSAGE_MSG.messageType, contentBean);
        instance.sendNofiyMsg(sessionName, sessionId, readMsgBean, from);
    }

    public void readUrgentMsg(ReadUrgentMsgBean.Data data) {
        final Long timestamp = data.timestamp;
        final List<String> siteMsgIds = data.siteMsgIds;

        // With no ids given, this is a bulk read: every queued message at or before the timestamp
        // is dropped.
        if (CollectionUtils.checkListIsNull(siteMsgIds) && !CollectionUtils.checkListIsNull(list)) {
            Iterator<UrgentMsgBean> iterator = list.iterator();

            while (iterator.hasNext()) {
                UrgentMsgBean next = iterator.next();

                if (next.timestamp <= timestamp) {
                    iterator.remove();
                }
            }
        }

        if (!CollectionUtils.checkListIsNull(siteMsgIds) && !CollectionUtils.checkListIsNull(list)) {
            Iterator<UrgentMsgBean> iterator = list.iterator();

            while (iterator.hasNext()) {
                UrgentMsgBean next = iterator.next();

                // Only the first id in siteMsgIds is matched. Every queued entry with that id is
                // removed, duplicates included.
                if (TextUtils.equals(next.siteMsgId, siteMsgIds.get(0))) {
                    iterator.remove();
                }
            }
        }

        // The counter is kept from going below zero, because bulk and single reads may both arrive
        // for the same message.
        if (mUrgentNum > 0) {
            mUrgentNum--;
        }

        showDialog(list);
    }

    public void removeUrgentMsg() {
        if (list.isEmpty()) {
            return;
        }

        list.remove(0);
    }

    public int mUrgentNum;

    public List<UrgentMsgBean> list = new ArrayList<>();

    public int getUrgentNum() {
        return mUrgentNum;
    }

    public void setUrgentNum(int num) {
        this.mUrgentNum = num;
    }

    public void showDialog(final List<UrgentMsgBean> bean) {
        // The repository is assigned only here, so the network and database calls in this class
        // expect showDialog to have run at least once first.
        renrarenRepository = RepositoryProvider.provideRenrarenRepository();/*加急弹窗*/
        // One dialog is built and then reused. Later calls only refresh it with the new head item,
        // or dismiss it once the queue is empty.
        if (urgentView == null) {
            urgentView = new UrgentView(AppManager.getAppManager().currentActivity(),
                    bean.get(0),
                    mUrgentNum,
                    new UrgentView.Listener() {
                        @Override
                        public void onAllIgnore() {
                            // Mode 1 marks everything read up to the timestamp of bean.get(0),
                            // rather than sending individual ids.
                            readUrgentMsg(bean,1);
                            instance.onAllIgnoreUrgentMsg();
                            urgentView.dismiss();
                            urgentView = null;
                            mUrgentNum = 0;

                        }

                        @Override
                        public void onIgnore(UrgentView dialog) {
                            mUrgentNum--;
                            List<UrgentMsgBean> resultList = instance.onIgnoreUrgentMsg();
                            if (CollectionUtils.checkListIsNull(resultList)) {
                                dialog.dismiss();
                                urgentView = null;
                            } else {
                                if (resultList.size() == 1) {
                                    // When only one message is left, wait 500 ms and then fetch
                                    // more unread ones, using that last message's siteMsgId as the
                                    // anchor. The results land in the shared list, not in
                                    // resultList.
                                    RxHelper.timer(500, () -> UrgentChatTask.this.pullUnreadUrgentMsg(resultList));
                                }

                                dialog.updateUI(resultList.get(0), mUrgentNum);
                            }
                        }

                        @Override
                        public void onSure(UrgentMsgBean bean) {
                            mUrgentNum--;
                            ChatSessionsBean chatSession = renrarenRepository.getChatSession(bean.sessionId);
                            // A group message whose session is missing locally or marked deleted
                            // cannot be opened. It is marked read on the server and dropped from
                            // the queue, and the dialog moves on to the next item.
                            if ((chatSession == null || chatSession.getDelFlag()) && !TextUtils.isEmpty(bean.groupName)) {
                                //该群组已经解散
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.you_are_not_in_the_group_or_group_chat_has_been_dissolved));
                                List<UrgentMsgBean> readOnlyDate = new ArrayList<>();
                                readOnlyDate.add(bean);
                                signRead(bean.seqId,bean.sessionId,bean.siteMsgId);
                                removeUrgentMsg();
                                if (CollectionUtils.checkListIsNull(list)) {
                                    if (urgentView != null) {
                                        urgentView.dismiss();
                                        urgentView = null;
                                        return;
                                    }
                                }
                                urgentView.updateUI(list.get(0), mUrgentNum);
                            } else {
                                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), ChatActivity.class);
                                intent.putExtra("seq_id", bean.seqId);
                                intent.putExtra("session_id", bean.sessionId);
                                intent.putExtra("session_type", bean.sessionType);
                                intent.putExtra("source_type", 0);
                                intent.putExtra("urgent_bean", bean);
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    });

            // Clearing the field on any dismissal lets the next showDialog build a fresh dialog
            // instead of updating one that is already closed.
            urgentView.setOnDismissListener(dialog -> UrgentChatTask.this.urgentView = null);

        } else {
            LogUtils.e("还有加急消息" + list.size());
            if (CollectionUtils.checkListIsNull(bean)) {
                LogUtils.e("无加急消息");
                urgentView.dismiss();
                urgentView = null;
                mUrgentNum = 0;
            } else {
                urgentView.updateUI(bean.get(0), mUrgentNum);
            }
        }

    }

    public void signRead(String seqId, String sessionId, String siteMsgId) {
        renrarenRepository
                .signRead(new UrgentMsgDescParams(seqId, sessionId, siteMsgId))
                .subscribeWith(new ResultObserver<BaseResponse<List<SignReadBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SignReadBean>> baseResponse) {
                        // The server may return several entries, and each one is marked read
                        // locally and announced on its own session.
                        for (int i = 0; i < baseResponse.data.size(); i++) {
                            SignReadBean signReadBean = baseResponse.data.get(i);

                            readCurrentMsg(signReadBean.sessionId, signReadBean.sessionName, signReadBean.seqId, signReadBean.from, signReadBean.unreadNum);
                        }
                    }
                });
    }

    public void removeUrgentMsg(UrgentMsgBean bean) {
        if (list.isEmpty()) {
            return;
        }

        if (bean == null) {
            return;
        }

        Iterator<UrgentMsgBean> iterator = list.iterator();

        while (iterator.hasNext()) {
            UrgentMsgBean next = iterator.next();
            // Every entry with a matching siteMsgId is removed, not just the first.
            if (TextUtils.equals(next.siteMsgId, bean.siteMsgId)) {
                iterator.remove();
            }
        }
    }

    @SuppressLint("CheckResult")
    public void readUrgentMsg(List<UrgentMsgBean> readOnlyDate,int i) {
        if (CollectionUtils.checkListIsNull(readOnlyDate)) {
            return;
        }

        // ids is a shared field that is cleared and rebuilt on every call, so it only holds the
        // ids from the latest request.
        ids.clear();

        for (int it = 0; it < readOnlyDate.size(); it++) {
            UrgentMsgBean urgentMsgBean = readOnlyDate.get(it);
            ids.add(urgentMsgBean.siteMsgId);
        }

        // When i is 1, only the first item's timestamp is sent and ids is null, meaning read
        // everything up to that time. Any other value sends the ids and a null timestamp.
        ReadUrgentMsgParams readUrgentMsgParams = new ReadUrgentMsgParams(i==1?null:ids, MESSAGE_TYPE.URGENT_MSG.messageType,i==1?readOnlyDate.get(0).timestamp:null);
        renrarenRepository.readUrgentMsg(readUrgentMsgParams)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });

    }
}

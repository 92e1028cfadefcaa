/*
 * Runs the settings screen for the current chat session. It shows the member grid with add and
 * remove tiles, the group remark and rename dialogs, and the cache-clearing dialog. It also shows
 * the quit or dissolve confirmation, lets the user change the group head photo and handles the
 * owner-transfer result. The view model raises LiveData events that are observed in
 * initViewObservable. The activity builds the matching dialog for each event and passes the user's
 * choice back to a view model method. initHeader relies on maxLength and chatUserAdapter, both of
 * which are set up in initData. Each onResume resets the view model state and rescans the cache
 * size.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.pop.RemarkDiaLog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ChatCacheManager;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.adapter.ChatUserAdapter;
import com.renraren.investmentmanager.viewmodel.ChatSetViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ActivityChatSetBinding;

/**
 * 聊天设置
 */
public class ChatSetActivity extends ChatBaseActivity<ActivityChatSetBinding, ChatSetViewModel> implements OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Bound to chatUserInfoBeanList itself, so initHeader edits that list in place and then
     * notifies this adapter.
     */
    private ChatUserAdapter chatUserAdapter;
    /**
     * Holds the members shown, followed by sentinel entries: id -1 for the add tile and, for the
     * owner, id -2 for the remove tile. onItemClick reads it by adapter position.
     */
    public List<ChatUserInfoBean> chatUserInfoBeanList = new ArrayList<>();
    /**
     * Number of grid columns, from screen width divided by 56dp. initHeader also uses it to cap
     * the grid at two rows.
     */
    private int maxLength;

    /**
     * 初始化聊天缓存
     */
    private void initChatCache() {
        // Scans the cache asynchronously. The loading dialog appears when the scan is subscribed
        // and is dismissed on both success and error. The subscription is handed to the view model
        // through addSubscribe.
        viewModel.addSubscribe(viewModel.cacheCleaner.startScanObservable()
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribe(chatCacheManager -> {
                    viewModel.dismissLoadingDialog();
                    // Shows the size of all cached content except text, formatted by
                    // FileUtils.convertFileSize.
                    binding.tvCacheSize.setText(ResourceUtils.getStringById(R.string.water_pic_clear, FileUtils.convertFileSize(chatCacheManager.getAllWithOutTextSize())));
                }, throwable -> {
                    // On failure the cache size label keeps whatever text it had before.
                    throwable.printStackTrace();
                    viewModel.dismissLoadingDialog();
                }));
    }

    /**
     * 设置头像展示
     */
    private void initHeader(List<ChatUserInfoBean> chatUserInfoBeans) {
        // The list is rebuilt on every emission, so sentinel tiles from earlier calls do not pile
        // up.
        chatUserInfoBeanList.clear();
        int squareHead;
        // Two full rows hold maxLength * 2 cells, minus one slot for the add tile, and one more
        // for the remove tile when the owner view is visible. For example, with maxLength 5 the
        // owner sees 8 members + add + remove = 10 cells, and others see 9 members + add = 10.
        if (viewModel.ownerVisibility.get() == View.VISIBLE) {
            squareHead = maxLength * 2 - 2;
        } else {
            squareHead = maxLength * 2 - 1;
        }
        // Extra members beyond the cap are left out of the grid. A shorter list is shown in full
        // and leaves a shorter grid.
        if (chatUserInfoBeans.size() > squareHead) {
            //最多展示两行,并留出加号(群主还有减号)的位置
            for (int i = 0; i < squareHead; i++) {
                chatUserInfoBeanList.add(chatUserInfoBeans.get(i));
            }
        } else {
            chatUserInfoBeanList.addAll(chatUserInfoBeans);
        }
        // The add tile is always appended. onItemClick recognises it by id -1.
        chatUserInfoBeanList.add(new ChatUserInfoBean(-1));
        //群主可移除成员
        if (viewModel.ownerVisibility.get() == View.VISIBLE) {
            // The id -2 tile lets the owner remove members. It is added only when ownerVisibility
            // is VISIBLE.
            chatUserInfoBeanList.add(new ChatUserInfoBean(-2));
        }
        // A full refresh is used because the whole list content was replaced.
        chatUserAdapter.notifyDataSetChanged();
    }


    @Override
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> map, ArrayList<UserInfoBean> arrayList) {
        super.addSelectDeptAndUser(map, arrayList);
        // Runs the base class handling of the selection, then passes the same map and list on to
        // the view model.
        viewModel.addSelectDeptAndUser(map, arrayList);
    }

    @Override
    public void initData() {
        super.initData();
        // The event matching the current group type is reported on every entry to this screen.
        ChatSessionsBean currentChat = mConfigUtils.getCurrentChat();
        // Sessions of type 1 report nothing. Any group type other than the common group falls into
        // the project-group event.
        if (currentChat != null && currentChat.type != 1) {
            if (TextUtils.equals(currentChat.groupType, GROUP_TYPE.COMMON_GROUP.index)) {
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_putongqunliaoshezhi);
            } else {
                //项目群设置
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuqunliaoshezhi);
            }
        }
        viewModel.initUtils(mConfigUtils, mInstance);
        // A head size of 48dp, converted to pixels for the group head view.
        binding.groupHead.setHeadSize(SizeUtils.dp2px(48));
        binding.groupRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark dialog applies RDInputFilter and a 20-character cap. It opens in mode
                // 0, pre-filled with the current group name and existing note. Confirmed text goes
                // to setGroupRemarkNameNote.
                RemarkDiaLog remarkDiaLog = new RemarkDiaLog(ChatSetActivity.this);
                InputFilter[] inputFilters = {
                        new RDInputFilter(),
                        new InputFilter.LengthFilter(20)
                };
                remarkDiaLog.setFilters(inputFilters);
                remarkDiaLog.setData(ChatSetActivity.this, 0, viewModel.groupName.get(), viewModel.groupNameNote.get(), new RemarkDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String name) {
                        LogUtils.e(name);
                        viewModel.setGroupRemarkNameNote(name);
                    }
                });
                remarkDiaLog.showDialog();
            }
        });
        // The group name label's width is bounded by screen width minus 150dp. For example, 1080px
        // at density 3 gives 1080 - 450 = 630px.
        int maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150);
        LogUtils.e("textView66的最大长度", maxWidth);
        binding.tvGroupName.setMaxWidth(maxWidth);
        // Integer division, so any remainder is dropped. For example, 1080px / 168px (56dp at
        // density 3) gives 6 columns. The same value sets the grid span here and the cap in
        // initHeader.
        maxLength = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(56);
        binding.rvUsers.setLayoutManager(new GridLayoutManager(this, maxLength));
        chatUserAdapter = new ChatUserAdapter(chatUserInfoBeanList);
        binding.rvUsers.setAdapter(chatUserAdapter);
        // The activity handles item clicks itself. Only the sentinel tiles react in onItemClick.
        chatUserAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 清除缓存
        viewModel.groupUsersEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The total excludes text content. A size of zero or less shows a toast, and the
                // dialog is never built.
                long size = viewModel.cacheCleaner.getAllWithOutTextSize();
                if (size <= 0) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._缓存为0_无需清除));
                    return;
                }

                LikeIOSDialog dialog = new LikeIOSDialog(ChatSetActivity.this, R.layout.dialog_clear_cache);
                TextView fileSizeTxt = dialog.getView().findViewById(R.id.file_size);
                TextView temFileSizeTxt = dialog.getView().findViewById(R.id.tem_file_size);
                TextView picSizeTxt = dialog.getView().findViewById(R.id.pic_size);
                TextView confirmTxt = dialog.getView().findViewById(R.id.clear_cache);
                RadioButton fileRb = dialog.getView().findViewById(R.id.fileRb);
                RadioButton picRb = dialog.getView().findViewById(R.id.picRb);
                RadioButton temRb = dialog.getView().findViewById(R.id.tem_fileRb);
                // Recomputes the combined size of the checked categories and writes it onto the
                // confirm button. It is invoked after every toggle. For example, file 2MB checked,
                // image 3MB unchecked and temp 1MB checked gives a label with 3MB.
                OneArgAction<DialogPlus> changeAction = dialogPlus -> {

                    long fileSize = viewModel.cacheCleaner.getFileSize();
                    long checkedSize = 0;
                    if (fileRb.isChecked()) {
                        checkedSize += fileSize;
                    }

                    long picSize = viewModel.cacheCleaner.getImageSize();
                    if (picRb.isChecked()) {
                        checkedSize += picSize;
                    }

                    long temFileSize = viewModel.cacheCleaner.getTmpFileSize();
                    if (temRb.isChecked()) {
                        checkedSize += temFileSize;
                    }
                    confirmTxt.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(checkedSize)));
                };

                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Each category's row and its radio button share a case, so both flip that
                        // category's button and refresh the total.
                        switch (view.getId()) {
                            case R.id.file:
                            case R.id.fileRb:
                                RadioButton rb = (RadioButton) dialog.findViewById(R.id.fileRb);
                                rb.setChecked(!rb.isChecked());
                                changeAction.invoke(dialog);
                                break;
                            case R.id.tem_file:
                            case R.id.tem_fileRb:
                                RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.tem_fileRb);
                                rb1.setChecked(!rb1.isChecked());
                                changeAction.invoke(dialog);
                                break;
                            case R.id.pic:
                            case R.id.picRb:
                                RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.picRb);
                                rb2.setChecked(!rb2.isChecked());
                                changeAction.invoke(dialog);
                                break;
                            // With nothing checked, a toast is shown and the dialog stays open.
                            case R.id.clear_cache:
                                if (!fileRb.isChecked() && !picRb.isChecked() && !temRb.isChecked()) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._请选择缓存类型));
                                    return;
                                }
                                // Starts from an empty stream and merges in the clear stream of
                                // each checked category. Unchecked categories are therefore never
                                // cleared.
                                Observable result = Observable.empty();

                                if (fileRb.isChecked()) {
                                    result = Observable.merge(result, viewModel.cacheCleaner.clearFileObservable());
                                }

                                if (picRb.isChecked()) {
                                    result = Observable.merge(result, viewModel.cacheCleaner.clearImageObservable());
                                }

                                if (temRb.isChecked()) {
                                    result = Observable.merge(result, viewModel.cacheCleaner.clearTmpFileObservable());
                                }
                                // When clearing reports back, the dialog closes and the screen's
                                // cache label is refreshed from the manager passed to the
                                // callback.
                                viewModel.clearGroupCacheByType(result, new ActionCallback<ChatCacheManager>() {
                                    @Override
                                    public void call(ChatCacheManager entries) {
                                        dialog.dismiss();
                                        binding.tvCacheSize.setText(ResourceUtils.getStringById(R.string.water_pic_clear, FileUtils.convertFileSize(entries.getAllWithOutTextSize())));
                                    }
                                });

                                break;
                            default:
                                break;
                        }
                    }
                });

                // The per-category sizes are read once to fill the labels. The confirm button
                // starts with the overall size already read in this observer.
                long picSize = viewModel.cacheCleaner.getImageSize();
                long temFileSize = viewModel.cacheCleaner.getTmpFileSize();
                long fileSize = viewModel.cacheCleaner.getFileSize();
                picSizeTxt.setText(FileUtils.convertFileSize(picSize));
                temFileSizeTxt.setText(FileUtils.convertFileSize(temFileSize));
                fileSizeTxt.setText(FileUtils.convertFileSize(fileSize));
                confirmTxt.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(size)));
                Group tempGroup = dialog.getView().findViewById(R.id.temp_group);
                Group picGroup = dialog.getView().findViewById(R.id.pic_group);
                Group fileGroup = dialog.getView().findViewById(R.id.file_group);

                // The dialog is shown first, and categories with nothing cached are then hidden.
                dialog.show(Gravity.BOTTOM, true);

                // An empty category is unchecked, so it is left out of later totals and the clear
                // request, and its row group is removed from the layout.
                if (picSize <= 0) {
                    picRb.setChecked(false);
                    picGroup.setVisibility(View.GONE);
                }
                if (temFileSize <= 0) {
                    temRb.setChecked(false);
                    tempGroup.setVisibility(View.GONE);
                }
                if (fileSize <= 0) {
                    fileRb.setChecked(false);
                    fileGroup.setVisibility(View.GONE);
                }


            }
        });
        //设置头像
        viewModel.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true selects the single-user head view. false selects the group head with the
                // group default head type. Both use the current session's image and name.
                ChatSessionsBean bean = mConfigUtils.getCurrentChat();
                if (aBoolean) {
                    binding.userHead.setHeadSize(44);
                    binding.userHead.setHead(bean.image, bean.name);
                } else {
                    binding.groupHead.setHeadSize(44);
                    binding.groupHead.setHead(HEAD_TYPE.GROUP_DEF_HEAD, bean.image, bean.name);
                }

            }
        });
        viewModel.renameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The rename dialog opens in mode 3, pre-filled with the emitted name. It applies
                // RDInputFilter with a 50-character cap, and the confirmed name goes to
                // updateGroupName.
                RemarkDiaLog remarkDiaLog = new RemarkDiaLog(ChatSetActivity.this);


                InputFilter[] inputFilters = {
                        new RDInputFilter(),
                        new InputFilter.LengthFilter(50)
                };
                remarkDiaLog.setFilters(inputFilters);
                remarkDiaLog.setData(ChatSetActivity.this, 3, s, "", new RemarkDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String name) {
                        viewModel.updateGroupName(name);
                    }
                });
                remarkDiaLog.showDialog();
            }
        });
        //弹出群聊提醒
        viewModel.confirmDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true means quit and any other value, null included, means dissolve. The checkbox
                // line shows the full cache size, text content included.
                LikeIOSDialog dialog = new LikeIOSDialog(ChatSetActivity.this, R.layout.dialog_quit_group);
                TextView titleTxt = dialog.getView().findViewById(R.id.title);
                TextView contentTxt = dialog.getView().findViewById(R.id.content);
                RadioButton rb = dialog.getView().findViewById(R.id.rb);
                TextView rv = dialog.getView().findViewById(R.id.rvText);

                rv.setText(ResourceUtils.getStringById(R.string.quite_title_clear, FileUtils.convertFileSize(viewModel.cacheCleaner.getAllSize())));
                if (Boolean.TRUE.equals(aBoolean)) {
                    titleTxt.setText(ResourceUtils.getStringById(R.string.quite_title, binding.tvGroupName.getText()));
                    contentTxt.setText(ResourceUtils.getStringById(R.string._退出后_将无法查看历史记录且不会再收到此群组的消息));
                } else {
                    titleTxt.setText(ResourceUtils.getStringById(R.string.san_title, binding.tvGroupName.getText()));
                    contentTxt.setText(ResourceUtils.getStringById(R.string.san_content));
                }
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Tapping the label text toggles the clear-cache checkbox.
                            case R.id.rvText:
                                rb.setChecked(!rb.isChecked());
                                break;
                            case R.id.tv_yes:
                                // When the checkbox is set, clearGroupCache receives the
                                // quit/dissolve flag instead of quitGroupSession or
                                // breakGroupSession being called here. This branch does not
                                // dismiss the dialog, while any unlisted view does.
                                if (rb.isChecked()) {
                                    //清除群缓存
                                    viewModel.clearGroupCache(aBoolean);
                                } else if (Boolean.TRUE.equals(aBoolean)) {
                                    //退出
                                    viewModel.quitGroupSession();
                                } else {
                                    //解散
                                    viewModel.breakGroupSession();
                                }
                                break;
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show(Gravity.BOTTOM, false);
            }
        });
        viewModel.ownerClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Opens the base class head-photo chooser. The picked source comes back through
                // this activity's onClick(DialogPlus, View).
                setHeadPhoto(ChatSetActivity.this);
            }
        });
        // Each new member list rebuilds the grid through initHeader.
        viewModel.membersLiveData.observe(this, this::initHeader);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when both the request and result codes are 9006. data is then read without a
        // null check for the serialized ChatUserInfoBean under "select_result", and its crmId is
        // sent as the new owner.
        if (requestCode == 9006 && resultCode == 9006) {
            //群主转让
            ChatUserInfoBean chatUserInfoBean = (ChatUserInfoBean) data.getSerializableExtra("select_result");
            viewModel.transferGroupChatOwner(chatUserInfoBean.crmId);
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Handles the head-photo source dialog. The dialog is dismissed before the gallery or
        // camera is opened, and any other view only dismisses it.
        switch (view.getId()) {
            case R.id.tvPhoto:
                //选择照片
                dialog.dismiss();
                openPicture();
                break;
            case R.id.tvPhotograph:
                //选择相机
                dialog.dismiss();
                openCamera();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same list the adapter shows. Only the sentinel ids react, and real
        // member tiles do nothing.
        ChatUserInfoBean bean = chatUserInfoBeanList.get(position);
        if (bean.id == -1) {
            ChatSessionsBean chatSessionsBean = mConfigUtils.getCurrentChat();
            // Both project group types go through the view model's invite flow. Every other group
            // opens the add-users screen with the current member list.
            if (TextUtils.equals(chatSessionsBean.groupType, GROUP_TYPE.SYSTEM_PROJECT_GROUP.index) || TextUtils.equals(chatSessionsBean.groupType, GROUP_TYPE.PROJECT_GROUP.index)) {
                viewModel.goToInviteMembers();
            } else {
                gotoAddUsersActivity(viewModel.members);
            }
        } else if (bean.id == -2) {
            // The remove tile opens the member list with the flag set to true.
            viewModel.gotoGroupUser(true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // A null session skips only the analytics call.
        ChatSessionsBean bean = mConfigUtils.getCurrentChat();
        if (bean == null) {
            return;
        }
        // The page name is chosen exactly as in onResume: type 1, then common group, then project
        // group. This keeps onPageStart and onPageEnd paired under the same name.
        MobclickAgent.onPageEnd(
                bean.type == 1 ? ResourceUtils.getStringById(R.string.um_si_chat_set) :
                        (TextUtils.equals(bean.groupType, GROUP_TYPE.COMMON_GROUP.index) ?
                                ResourceUtils.getStringById(R.string.um_pu_tong_qun_set) : ResourceUtils.getStringById(R.string.um_project_qun_set)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state reset and cache rescan run on every resume, before the null check, so they
        // happen even without a current session.
        viewModel.initState();
        initChatCache();
        ChatSessionsBean bean = mConfigUtils.getCurrentChat();
        if (bean == null) {
            return;
        }
        MobclickAgent.onPageStart(
                bean.type == 1 ? ResourceUtils.getStringById(R.string.um_si_chat_set) :
                        (TextUtils.equals(bean.groupType, GROUP_TYPE.COMMON_GROUP.index) ?
                                ResourceUtils.getStringById(R.string.um_pu_tong_qun_set) : ResourceUtils.getStringById(R.string.um_project_qun_set)));

    }

    @Override
    public void setGroupName(String s) {
        // Runs the base class handling first, then sends the new name to the view model.
        super.setGroupName(s);
        viewModel.updateGroupName(s);
    }

    @Override
    public void uploadHead() {
        // Shows the loading dialog, resolves imageUri to a file path and uploads through mMyBinder
        // with the view model's user and org ids. Nothing in this method dismisses the dialog.
        ToastAndDialogUtils.showLoadingDialog(this);
        String path = FileUtils.checkFile(imageUri);
        File file = new File(path);
        mMyBinder.upLoadFileGetUrl(file, viewModel.getUserId(), viewModel.getOrgId());
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_chat_set;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ChatSetViewModel initViewModel() {
        // The view model comes from the application-level factory and is scoped to this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication())).get(ChatSetViewModel.class);
    }
}

/*
 * Shows one group announcement in a WebView page and lets that page call native code through a
 * JavaScript object named Android. initParam reads the group, announcement and session ids, and
 * finishes the screen when the group id is empty or the announcement id is 0. The page gets its
 * starting data from setupInit and asks for the action sheet through moreBtnHandle, which offers
 * edit, pin or unpin, and delete. Four events set result 4444 and close the screen: a finished
 * delete, a delete-like toast, a null pin result, and the same pattern after the edit result. An
 * editor result of 3333/4444 reloads the page and passes 4444 back to the caller.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.grouptip.GroupTipMoreBean;
import com.renraren.investmentmanager.enums.EditMode;
import com.renraren.investmentmanager.params.ChatNoticeParams;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ValueProvider;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.view.activitys.common.CommonEditorActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.GroupTipInfoViewModel;

import unnamed.DialogHelper;
import unnamed.GroupTipInfoBindingBase;
import unnamed.JavascriptBridge;

public class GroupTipInfoActivity extends ChatBaseActivity<GroupTipInfoBindingBase, GroupTipInfoViewModel> {
    private String groupId;
    /**
     * 0 means the extra was missing; initParam finishes the screen in that case.
     */
    private int groupTipId;
    private String sessionId;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        // The bridge is exposed to the page as the object "Android", and only its
        // @JavascriptInterface methods can be called from the page. The lambda reads mMyBinder
        // each time it runs, instead of capturing its value at this point.
        binding.webView.addJavascriptInterface(new GroupTipInfoJsBridge(this, viewModel, () -> mMyBinder), "Android");
        // The check passes only above API 21. On those versions NEVER_ALLOW keeps plain-HTTP
        // content out of the HTTPS page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.loadUrl(String.format("https://app.example/auxiliary/%s/announcementDetails.html", "prod"));
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        groupId = intent.getStringExtra("group_id");
        groupTipId = intent.getIntExtra("group_tip_id", 0);
        sessionId = intent.getStringExtra("session_id");
        // finish only schedules closing, so the rest of initParam still runs after either check
        // fails.
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }
        if (groupTipId == 0) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3333 && resultCode == 4444) {
            viewModel.post(() -> binding.webView.reload());
            // Passes the editor's Intent on to whoever opened this screen, with result code 4444.
            setResult(4444, data);
        }
    }

    @Override
    public GroupTipInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(GroupTipInfoViewModel.class);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_group_tip_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * An inner class, so its handlers can reach groupId, groupTipId, sessionId, binding and
     * viewModel of the enclosing activity.
     */
    class GroupTipInfoJsBridge extends JavascriptBridge<GroupTipInfoViewModel> {
        public GroupTipInfoJsBridge(
                Activity context,
                GroupTipInfoViewModel viewModel,
                ValueProvider<FileService.FileBinder> fileBinder) {
            super(context, viewModel, fileBinder);
        }

        /**
         * When top is 1 the menu offers to unpin; any other value offers to pin.
         */
        void setTopText(GroupTipMoreBean bean, TextView view) {
            view.setText(bean.getTop() == 1 ? ResourceUtils.getStringById(R.string.cancel_the_top)
                    : ResourceUtils.getStringById(R.string.setting_to_the_top));
        }

        @JavascriptInterface
        @SuppressLint("DefaultLocale")
        public void moreBtnHandle(String value) {
            // JavaScript-interface calls arrive on a WebView background thread, so the dialog is
            // built and shown on the UI thread.
            GroupTipInfoActivity.this.runOnUiThread(() -> {
                try {
                    // value is the announcement as JSON. A null parse returns at once. An
                    // exception while building the dialog is swallowed by the catch below, but
                    // clicks handled later run outside it.
                    GroupTipMoreBean bean = GsonUtils.fromJson(value, GroupTipMoreBean.class);
                    if (bean == null) {
                        return;
                    }
                    LikeIOSDialog dialog = new LikeIOSDialog(
                            GroupTipInfoActivity.this,
                            R.layout.dialog_group_tip_more
                    );

                    CallbackUtils.invoke(dialog.getView().findViewById(R.id.groupNoticeTop), TextView.class,
                            textView -> setTopText(bean, textView));

                    dialog.setOnClickListener((d, view) -> {
                        int id = view.getId();
                        if (id == R.id.btn_file_cancel) {
                            d.dismiss();
                        } else if (id == R.id.groupNoticeRevise) {
                            d.dismiss();
                            // Uses the page's content and this screen's groupTipId, so the editor
                            // opens in update mode for the existing announcement.
                            ChatNoticeParams.DataBean dataBean = new ChatNoticeParams.DataBean(
                                    bean.getContent(),
                                    Integer.parseInt(groupId),
                                    sessionId,
                                    groupTipId
                            );
                            CommonEditorActivity.createActivity(
                                    GroupTipInfoActivity.this,
                                    ResourceUtils.getStringById(R.string.group_announcement),
                                    ResourceUtils.getStringById(R.string.release),
                                    bean.getContent(),
                                    dataBean,
                                    EditMode.UPDATE_GROUP_TIP);
                        } else if (id == R.id.groupNoticeTop) {
                            d.dismiss();
                            // Passes the current top flag. handleDeleteResult then reloads the
                            // page on true and closes the screen on null.
                            GroupTipInfoActivity.this.viewModel.setTopOrNot(groupId, groupTipId, bean.getTop(), this::handleDeleteResult);
                        } else if (id == R.id.groupNoticeDelete) {
                            d.dismiss();
                            DialogHelper.createAlertDialog(
                                    GroupTipInfoActivity.this,
                                    R.layout.dialog_two_button,
                                    (dd, v) -> ((TextView) v.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.are_you_sure_you_want_to_delete_this_group_announcement_)),
                                    (view1, alertDialog, id1) -> {
                                        int idxx = id1.getId();
                                        if (idxx == R.id.tv_no) {
                                            alertDialog.dismiss();
                                        } else if (idxx == R.id.tv_yes) {
                                            alertDialog.dismiss();
                                            // After a confirmed delete, finishWithResult closes
                                            // the screen with 4444.
                                            GroupTipInfoActivity.this.viewModel.deleteTip(groupTipId, this::finishWithResult);
                                        }
                                    });
                        }
                    });
                    dialog.show(Gravity.BOTTOM);
                } catch (Exception ignore) {

                }
            });
        }

        @JavascriptInterface
        @SuppressLint("DefaultLocale")
        public String setupInit() {
            // The page calls this synchronously and receives the returned JSON string as the
            // result.
            return GsonUtils.toJson(GroupTipInfoActivity.this.viewModel.createInit(groupTipId));
        }

        @JavascriptInterface
        @Override
        public void toast(String text) {
            super.toast(text);

            // After the base toast, a message that contains the Chinese word for delete, or
            // "delete" in any case, is handled like a finished delete: result 4444 and close.
            CallbackUtils.invoke(text, new ActionCallback<String>() {
                @Override
                public void call(String result) {
                    if (result.contains("删除") || result.toLowerCase().contains("delete")) {
                        // toast runs on the bridge thread, so setResult and finish are posted to
                        // the UI thread.
                        GroupTipInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GroupTipInfoActivity.this.setResult(4444);
                                GroupTipInfoActivity.this.finish();
                            }
                        });
                    }
                }
            });
        }

        /**
         * The Void parameter lets it serve as the callback of deleteTip.
         */
        public void finishWithResult(Void aVoid) {
            GroupTipInfoActivity.this.setResult(4444);
            GroupTipInfoActivity.this.finish();
        }

        /**
         * null closes the screen with 4444, true reloads the page, and false does nothing.
         */
        public void handleDeleteResult(Boolean deleteResult) {
            if (deleteResult == null) {
                GroupTipInfoActivity.this.setResult(4444);
                GroupTipInfoActivity.this.finish();
                return;
            }
            if (deleteResult) {
                GroupTipInfoActivity.this.binding.webView.reload();
            }
        }
    }
}

/*
 * Shows an existing chat message's text for sending as an urgent reminder, with a choice between
 * in-app delivery (view model type 0) and SMS (type 1) and a five-column grid of recipients.
 * initParam reads the message, chat type and edit flag from the intent, and initData depends on
 * those fields: it closes the screen when the message is null, otherwise parses the message's ext
 * JSON, fills the views and hands the data to the view model. View model events do the rest:
 * hasReceiversEvent feeds isShow, exitEvent and the back key ask before changed text is dropped,
 * and refreshEvent sends.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.EditUrgentMessageViewModel;

import unnamed.EditUrgentMessageBindingBase;

public class EditUrgentMsgActivity
        extends XBaseActivity<EditUrgentMessageBindingBase, EditUrgentMessageViewModel> {

    /**
     * Parsed from the message's ext JSON in initData and passed to getUrgentUser along with the
     * message.
     */
    public ChatBean chatBean;

    /**
     * Read from the "URGENT_TYPE" extra, false when absent; decides whether the text field can
     * take focus and is passed to the view model.
     */
    public boolean isEdit;


    /**
     * Taken from IntentDataRegistry in initParam; when it is null initData closes the screen, and
     * its text is the baseline for the unsaved-changes check.
     */
    public ChatMessageBean chatMessageBean;

    @Override
    public void initData() {
        super.initData();
        // initView only touches the view model and bindings, so it runs before the null check
        // below.
        initView();

        if (chatMessageBean == null) {
            finish();
            return;
        }
        // Without focus the field cannot be typed into, so the text is read-only unless isEdit is
        // true.
        binding.etContent.setFocusable(isEdit);
        binding.etContent.setLongClickable(false);
        // onCreateActionMode returns false, which stops the cut/copy/paste toolbar from opening;
        // together with disabled long clicks this blocks selection actions on the text.
        binding.etContent.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        chatBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatBean.class);
        binding.etContent.setText(chatMessageBean.text);
        // type is -1 when the extra was missing, which is not the group value, so the single-chat
        // icon shows in that case.
        binding.ivGroupChat.setVisibility(type == CHAT_TYPE.GROUP_CHAT.chatType ? View.VISIBLE : View.GONE);
        binding.ivSingleChat.setVisibility(type == CHAT_TYPE.GROUP_CHAT.chatType ? View.GONE : View.VISIBLE);
        viewModel.getUrgentUser(chatMessageBean, chatBean, type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        binding.rvUrgentUsers.setLayoutManager(gridLayoutManager);
        // The grid holds five recipients per row and never scrolls by itself, so every row is laid
        // out inside the surrounding layout.
        viewModel.setAdapter(binding.rvUrgentUsers);
    }



    /**
     * Chat type from the "chat_type" extra, -1 when absent; compared with
     * CHAT_TYPE.GROUP_CHAT.chatType to choose the icon.
     */
    public int type;
    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        chatMessageBean = IntentDataRegistry.retrieve(
                intent.getIntExtra("urgent_bean", -1), ChatMessageBean.class);
        type = intent.getIntExtra("chat_type",-1);
        isEdit = intent.getBooleanExtra("URGENT_TYPE",false);
    }

    @SuppressLint("ResourceAsColor")
    public void initView(){
        // Sets the starting state: in-app delivery chosen, so the app option gets the blue
        // background and the check mark, and the view model type is 0.
        viewModel.setEdit(isEdit);
        binding.layoutAppUrgent.setBackground(getDrawable(R.drawable.bg_urgent_blue));
        binding.layoutSmsUrgent.setBackground(getDrawable(R.drawable.bg_urgent_white));


        // Text is gray (#909399) when the SMS quota is used up (usedCount equals totalCount),
        // black otherwise.
        viewModel.primaryTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#909399":"#000000"));
        // Written with != but gives the same result as the line above: gray only when used equals
        // total.
        viewModel.secondaryTextColor.set(Color.parseColor(viewModel.usedCount != viewModel.totalCount ? "#000000":"#909399"));

        binding.hiddenLayout.setVisibility(View.GONE);
        binding.ivSmsChecked.setVisibility(View.GONE);
        binding.ivAppChecked.setVisibility(View.VISIBLE);
        viewModel.setType(0);
        // Selecting in-app delivery restores the white backgrounds and hides the limit row
        // regardless of isShow.
        binding.layoutAppUrgent.setOnClickListener(v->{
            viewModel.setType(0);
            binding.layoutAppUrgent.setBackground(getDrawable(R.drawable.bg_urgent_blue));
            binding.layoutSmsUrgent.setBackground(getDrawable(R.drawable.bg_urgent_white));
            binding.ivAppChecked.setVisibility(View.VISIBLE);
            binding.ivSmsChecked.setVisibility(View.GONE);
            viewModel.limitVisibility.set(View.GONE);
            viewModel.primaryTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#909399":"#000000"));
            viewModel.secondaryTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#909399":"#000000"));
            viewModel.hintTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#80BFFF":"#909399"));

            viewModel.primaryBgColor.set(Color.parseColor("#FFFFFF"));
            viewModel.secondaryBgColor.set(Color.parseColor("#FFFFFF"));

        });

        binding.layoutSmsUrgent.setOnClickListener(v->{

            // Example: with totalCount 5 and usedCount 5 the user only gets the toast and the
            // in-app choice stays selected; with usedCount 2 the SMS option is selected.
            if(viewModel.usedCount == viewModel.totalCount){
                viewModel.toast(ResourceUtils.getStringById(R.string.this_day_s_sms_expedite_limit_is_not_enough__we_recommend_using_in_app_expedite));
            }else {
                viewModel.setType(1);

                binding.layoutAppUrgent.setBackground(getDrawable(R.drawable.bg_urgent_white));
                binding.layoutSmsUrgent.setBackground(getDrawable(R.drawable.bg_urgent_blue));
                binding.ivAppChecked.setVisibility(View.GONE);
                binding.ivSmsChecked.setVisibility(View.VISIBLE);
                // isShow is false until hasReceiversEvent first fires.
                viewModel.limitVisibility.set(isShow ? View.VISIBLE:View.GONE);
                viewModel.primaryBgColor.set(Color.parseColor("#000000"));
                viewModel.secondaryBgColor.set(Color.parseColor("#000000"));
                // Inside this branch usedCount and totalCount differ, so these three lines resolve
                // to white text and the #80BFFF hint.
                viewModel.primaryTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#909399":"#FFFFFF"));
                viewModel.secondaryTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#909399":"#FFFFFF"));
                viewModel.hintTextColor.set(Color.parseColor(viewModel.usedCount == viewModel.totalCount ?"#909399":"#80BFFF"));
            }
        });
    }
    /**
     * Latest value from hasReceiversEvent; read only when SMS is selected, so a change takes
     * effect on the next SMS click.
     */
    public boolean isShow ;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hasReceiversEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Only stored; the limit row is not updated until the SMS option is clicked again.
                isShow = aBoolean;
            }
        });
        viewModel.exitEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                // TextUtils.equals treats null specially: if the original text is null, even an
                // empty field counts as changed and the dialog opens.
                if(!TextUtils.equals(chatMessageBean.text,binding.etContent.getText().toString())){
                    showDialog();

                }else {
                    finish();
                }
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Sending is started by the view model's event, not by a click handler here.
                sendUrgentMsg();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // Same check as exitEvent, so the back key and the view model's exit both confirm before
        // changed text is lost.
        if(!TextUtils.equals(chatMessageBean.text,binding.etContent.getText().toString())){
            showDialog();

        }else {
            super.onBackPressed();
        }
    }

    public void sendUrgentMsg() {

        String text =  binding.etContent.getText().toString();
        // getBytes uses the platform default charset, UTF-8 on Android: 2,500 three-byte Chinese
        // characters make exactly 7,500 bytes and still pass, while 2,501 return without sending.
        if(text.getBytes().length > 7500){
            return;
        }

        // The local variable shadows the field; only its sessionId comes from the original
        // message, and only its ext, together with the text, goes to sendUrgent.
        ChatMessageBean chatMessageBean = viewModel.createMessage(CHAT_MESSAGE_TYPE.TEXT, text, this.chatMessageBean.sessionId);
       LogUtils.e(chatMessageBean);

        viewModel.sendUrgent(text, chatMessageBean.getExt());
    }

    public void showDialog(){
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_confirm_urgent);

        dialog.setTitle(ResourceUtils.getStringById(R.string.are_you_sure_you_want_to_abandon_editing__after_abandoning__the_entered_content_will_not_be_saved));
        // "No" only closes the dialog and keeps editing; "Yes" closes it and the screen,
        // discarding the edited text; other view ids do nothing.
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                switch (view.getId()){
                    case R.id.tv_no:
                        dialogPlus.dismiss();
                        break;
                    case R.id.tv_yes:
                        dialogPlus.dismiss();
                        finish();
                        break;
                }
            }
        });
        dialog.show(Gravity.CENTER);
    }

    @Override
    public EditUrgentMessageViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(
                getApplication()
        );
        // The model is scoped to this activity and built through the application-wide factory
        // instance.
        return ViewModelProviders.of(this, factory).get(EditUrgentMessageViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_urgent_message;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}

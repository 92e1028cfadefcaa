/*
 * Shows the documents discussed in a chat file group and turns taps on them into dialogs and
 * navigation. initParam reads the group bean from the intent, initData binds the list and asks the
 * view model for the documents, and initViewObservable subscribes to the view model's events. Each
 * event opens a dialog whose buttons call back into the view model. The two find-file streams go
 * to ProjectFileObserver and PaperFileObserver instead, which open a project or a paper file
 * picker. The view model holds the shared state; the activity keeps only the group bean.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.FileGroupBean;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.FileGroupViewModel;

import unnamed.ActivityFileGroupBinding;
import unnamed.DialogHelper;

public class FileGroupListActivity extends XBaseActivity<ActivityFileGroupBinding, FileGroupViewModel> {

    /**
     * Group passed in under "file_desc"; it is the key for loading the discussed documents and
     * stays null if the extra is absent.
     */
    private ChatFileGroupBean mChatFileGroupBean;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        // The adapter is attached first so the list already exists when getDocDiscuss delivers the
        // documents.
        viewModel.getDocDiscuss(mChatFileGroupBean);
    }

    @Override
    public void initParam() {
        super.initParam();
        mChatFileGroupBean = (ChatFileGroupBean) getIntent().getSerializableExtra("file_desc");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens a bottom sheet of actions for one document each time the view model emits a tapped
        // document.
        viewModel.fileOperationEvent.observe(this, (Observer<FileGroupBean.DiscussDocsBean>) fileGroupBean -> {
            final LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_group);
            dialog.setTitle(fileGroupBean.docName);
            // The watch button reads as a preview for docType 0 and as "check" for any other type.
            dialog.setWatchText(fileGroupBean.docType == 0 ? ResourceUtils.getStringById(R.string.file_preview) : ResourceUtils.getStringById(R.string.check));
            dialog.setOnClickListener((dialog1, view) -> {
                switch (view.getId()) {
                    // Both find buttons lead to the same lookup by businessId and docSource.
                    case R.id.tv_file_find:
                    case R.id.tv_file_find_more:
                        viewModel.findOneFileOrDir(fileGroupBean.businessId, fileGroupBean.docSource);
                        break;
                    case R.id.tv_file_watch:
                        viewModel.gotoWatchFileOrDir(fileGroupBean);
                        break;
                }
                // Any click in the sheet closes it, whether or not its id matched a case above.
                dialog1.dismiss();
            });
            dialog.show(Gravity.BOTTOM);
        });

        // Asks which version of an updated file to open. The answer goes back through callback:
        // true for the current version, false for the historical one. Taps on any other view leave
        // the dialog open.
        viewModel.docVersionChoiceEvent.observe(this, callback -> DialogHelper.createAlertDialog(FileGroupListActivity.this, R.layout.dialog_file_group_two_button, (d, view) -> {
            ((TextView) view.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.the_current_file_version_has_been_updated__please_select_the_preview_file_version));
            ((TextView) view.findViewById(R.id.tv_no)).setText(ResourceUtils.getStringById(R.string.historical_version));
            ((TextView) view.findViewById(R.id.tv_yes)).setText(ResourceUtils.getStringById(R.string.current_version));
        }, (view, d, clickedView) -> {
            switch (clickedView.getId()) {
                case R.id.tv_no:
                    d.dismiss();
                    callback.call(false);
                    break;
                case R.id.tv_yes:
                    d.dismiss();
                    callback.call(true);
                    break;
            }
        }));

        // Find-file results are split by source: project files and paper files each have their own
        // observer, which starts the matching picker.
        viewModel.projectFileLiveData.observe(this, new ProjectFileObserver(this));
        viewModel.paperFileLiveData.observe(this, new PaperFileObserver(this));

        viewModel.nonProjectUserLiveData.observe(this, new Observer<IsProjectUserParams>() {
            @Override
            public void onChanged(@Nullable IsProjectUserParams isProjectUserParams) {
                final LikeIOSDialog dialog = new LikeIOSDialog(FileGroupListActivity.this, R.layout.dialog_no_in_project);
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_yes) viewModel.createProjectOwerChat(isProjectUserParams);
                        dialog.dismiss();
                    }
                });
                // The dialog is shown 500 ms after the event rather than at once. Only the yes
                // button starts the chat, and every click dismisses it.
                RxHelper.timer(500L, () -> dialog.show(Gravity.CENTER));
            }
        });

        viewModel.fileGroupLiveData.observe(this, (Observer<ChatFileGroupBean>) bean -> {
            final LikeIOSDialog dialog = new LikeIOSDialog(FileGroupListActivity.this, R.layout.dialog_file_group_del);
            // Title is the source-location label, a colon and the reply text.
            final String tip = ResourceUtils.getStringById(R.string.source_file_location) + ":" + bean.reply.text;
            dialog.setTitle(tip);
            dialog.setOnClickListener((dialog1, view) -> {
                // Only yes looks the file up, using the docSource carried in the reply's custom
                // data.
                if (view.getId() == R.id.tv_yes) viewModel.findFileLocation(bean, bean.reply.customData.docSource);
                dialog1.dismiss();
            });
            dialog.show(Gravity.CENTER);
        });
    }

    @Override
    public FileGroupViewModel initViewModel() {
        // Built through the shared factory and scoped to this activity, so the same instance comes
        // back while the activity lives.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FileGroupViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_group;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }
}

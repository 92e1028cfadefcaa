/*
 * Shows an organization's details and reacts to view-model events. It sets the avatar to the first
 * two characters of the name, renders the space and people summaries as HTML, copies the org code
 * to the clipboard and explains the version on request. A dialog edits the org's remark name:
 * remarkName is rewritten on each remarkTextEvent and becomes the dialog's starting text, and
 * confirming passes the new name to setOrgRemarkNameNote. The remark label is HTML with an inline
 * icon, which getImageGetter resolves by treating the img src as a drawable resource id.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.ui.pop.RemarkDiaLog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.OrgInfoViewModel;

import unnamed.OrgInfoActivityBinding;

public class OrgInfoActivity extends XBaseActivity<OrgInfoActivityBinding, OrgInfoViewModel> {

    /**
     * Latest remark name from the view model. It starts empty and is the starting text of each
     * rename dialog.
     */
    public String remarkName = "";

    //在名字后追加图标，src为图片资源id
    private String getAddress(String remarkName) {
        // Example: a name Alpha becomes Alpha followed by the img tag, which Html.fromHtml renders
        // as the text with the icon after it.
        return remarkName + "<img src='2131624466'/>";
    }

    /**
     * Html.fromHtml calls getDrawable with each img tag's src string, which is parsed here as an
     * int resource id.
     */
    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = getResources().getDrawable(Integer.parseInt(source));
                // The span draws the drawable within its bounds, which start empty, so they are
                // set to a 12 dp square.
                drawable.setBounds(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
                return drawable;
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        // The avatar size is set before getOrgInfo so it is in place before the name arrives.
        binding.headView.setHeadSize(40);
        viewModel.getOrgInfo();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public OrgInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(OrgInfoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //复制成功
        viewModel.orgCodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, s);
                cm.setPrimaryClip(mClipData);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000, R.mipmap.ic_all_success);
            }
        });
        viewModel.requestCloseEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A new dialog is built on each event. Input is limited by RDInputFilter and to 20
                // characters, and the current remarkName is passed as its starting text.
                RemarkDiaLog remarkDiaLog = new RemarkDiaLog(OrgInfoActivity.this);
                remarkDiaLog.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(20)});
                remarkDiaLog.setData(OrgInfoActivity.this, 2, viewModel.orgName.get(), remarkName, new RemarkDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String remarkName) {
                        viewModel.setOrgRemarkNameNote(remarkName);
                    }
                });
                remarkDiaLog.showDialog();
            }
        });
        viewModel.descriptionEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.descriptionView.setContent(s);
            }
        });
        viewModel.remarkTextEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Stores the name for the next dialog, renders the label with its icon, and passes
                // the name back to the view model.
                remarkName = s;
                binding.tvRemarkName.setText(Html.fromHtml(getAddress(s), getImageGetter(), null));
                viewModel.setRemarkName(s);
            }
        });
        viewModel.orgNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Avatar text is the first two characters. Example: Renrar gives Re, and a name of
                // two characters or fewer is used whole.
                String firstWord = s.length() > 2 ? s.substring(0, 2) : s;
                binding.headView.setHeadText(firstWord);
            }
        });
        viewModel.versionIconEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                // The event carries a drawable resource id, which is used as the version badge's
                // background.
                binding.ivVersion.setBackgroundResource(id);
            }
        });
        viewModel.spaceSummaryEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Summaries arrive as HTML strings and are parsed before display.
                binding.tvSpaceSummary.setText(Html.fromHtml(s));
            }
        });
        viewModel.peopleSummaryEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvPeopleSummary.setText(Html.fromHtml(s));
            }
        });
        binding.versionInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-button dialog explaining the version. Only tv_yes dismisses it, and taps
                // on other views leave it open.
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(OrgInfoActivity.this, R.layout.dialog_i_know);
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.the_trial_version_is_free_forever__if_you_want_to_use_more_people_and_space__please_purchase_the_full_version));
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        if (view.getId() == R.id.tv_yes) {
                            dialog.dismiss();
                        }
                    }
                });
                likeIOSDialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_orginfo;
    }

}

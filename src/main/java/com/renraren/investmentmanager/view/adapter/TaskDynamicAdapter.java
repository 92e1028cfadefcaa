/*
 * Renders one task activity-log entry: the acting user's name, avatar and time, plus the action
 * text drawn through RichText with a network image getter into tvDynamicCount. Entries flagged as
 * new-format build their text from operationMotion and operationDetail, and for three file-related
 * operation types also show a file card with a type icon. Other entries show operationDetail
 * alone. The user is looked up by crmId through UserInfoManager, and a missing user falls back to
 * a default head image.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.bean.TaskDynamicBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.TASK_DYNAMIC_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.HttpImageGetter;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import unnamed.UserInfoManager;

public class TaskDynamicAdapter extends BaseQuickAdapter<TaskDynamicBean.ListBean, BaseViewHolder> {

    public TaskDynamicAdapter(int layoutResId, @Nullable List<TaskDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rewrites one exact span opening tag, written with typographic closing quote marks, into a
     * font tag, and turns every closing span into a closing font tag. Html.fromHtml can then apply
     * the color. Spans written with other attributes or plain quotes are left unchanged.
     */
    private String formatHtmlStyle(String s) {
        return s.replaceAll("<span class=\u201dcolor-primary\u201d style=\u201dcolor: #0061A9;\u201d contenteditable=\u201dfalse\u201d>", "<font color='#0061A9'>").replaceAll("</span>", "</font>");
    }

    /**
     * Maps null or empty input to "", so later concatenation and RichText.from never receive null.
     */
    private String getContent(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Wraps non-empty text as ":[text]"; for example, "a.pdf" gives ":[a.pdf]". Empty or null
     * input gives "".
     */
    private String getContentBracket(String fileDetail) {
        if (!TextUtils.isEmpty(fileDetail)) {
            StringBuilder sb = new StringBuilder();
            sb.append(":[");
            sb.append(fileDetail);
            sb.append("]");
            return sb.toString();
        }
        return "";
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskDynamicBean.ListBean item) {
        String value = "";
        String fileDetail = "";
        // The lookup may return null; the name and avatar code below checks for this before
        // reading fields.
        UserInfoBean userByUserId = UserInfoManager.getInstance().getUserByCRMId(item.crmId);

        // The card's visibility is set at the start of each bind, so a recycled row is updated
        // from the current item before the type checks.
        helper.setGone(R.id.cl_task_dynamic, false);
        if (item.isNewLog == TASK_DYNAMIC_TYPE.IS_NEW_LOG.type) {
            if (item.operatedType != null) {

                //参考文件、项目文件、底稿显示文件卡片
                if (item.operatedType == TASK_DYNAMIC_TYPE.REFERENCE_PAPER.type |
                        item.operatedType == TASK_DYNAMIC_TYPE.PROJECT_FILE.type |
                        item.operatedType == TASK_DYNAMIC_TYPE.BOTTOM_DRAFT.type) {

                    helper.setVisible(R.id.cl_task_dynamic, true);

                    value = getContent(item.operationMotion);
                    helper.setText(R.id.etv_file_name, getContent(item.operationDetail));
                    ImageView viewImg = helper.getView(R.id.iv_file_icon);

                    // The suffix is assumed to start with a dot: ".pdf" becomes "pdf". Only the
                    // first character is dropped, so "a.pdf" would become ".pdf".
                    if (!TextUtils.isEmpty(item.fileSuffix)) {
                        String fileExt = item.fileSuffix;
                        if (fileExt.contains(".")) {
                            fileExt = fileExt.substring(1);
                        }
                        int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(
                                FileTypeUtils2.getResourceTypeName(fileExt));
                        ImageLoadUtils.setImageUri(viewImg, resourceByFileType);
                    } else {
                        // With no suffix, the extension is taken from the detail text. A trailing
                        // bracket is stripped, so "report.docx]" gives "docx]" and then "docx".
                        if (null != item.operationDetail && !TextUtils.isEmpty(item.operationDetail)) {
                            String fileExtension = com.blankj.utilcode.util.FileUtils.getFileExtension(item.operationDetail);
                            if (fileExtension.contains("]")) {
                                fileExtension = fileExtension.substring(0, fileExtension.length() - 1);
                            }
                            int resourceByFileType = FileTypeUtils2.FileTypeIcons.getTaskDynamicFileType(FileTypeUtils2.getTaskDynamicTypeName(fileExtension));
                            ImageLoadUtils.setImageUri(viewImg, resourceByFileType);
                        } else {
                            ImageLoadUtils.setImageUri(viewImg, R.mipmap.img_filetype_yes);
                        }
                    }
                } else {

                    // For non-file operations the text is the action followed directly by the
                    // detail, with the HTML form preferred. For example, "Edited" and "Title" give
                    // "EditedTitle" with no separator.
                    ConstraintLayout constraintLayout = helper.getView(R.id.cl_task_dynamic);
                    constraintLayout.setVisibility(View.GONE);
                    value = getContent(item.operationMotion);
                    if (!TextUtils.isEmpty(item.operationDetailHtml)) {
                        fileDetail = item.operationDetailHtml;
                    } else {
                        fileDetail = item.operationDetail;
                    }
                    value = value + getContent(fileDetail);
                }
                // The cache directory is initialized before every RichText rendering call in this
                // method.
                RichText.initCacheDir(TouHangApplication.sContext);
                RichText.from(getContent(value)).scaleType(ImageHolder.ScaleType.center_crop).imageGetter(new HttpImageGetter()).clickable(false).into((TextView) helper.getView(R.id.tvDynamicCount));
            }

            // This runs after the block above and, when operationMotion is non-empty, replaces its
            // text. "Moved" with "x.pdf" gives "Moved:[x.pdf]", and "Moved" alone gives "Moved".
            // The earlier text survives only when operationMotion is empty.
            if (!TextUtils.isEmpty(item.operationMotion) && !TextUtils.isEmpty(item.operationDetail)) {
                RichText.initCacheDir(TouHangApplication.sContext);
                RichText.from(String.format("%s:[%s]", item.operationMotion, item.operationDetail)).scaleType(ImageHolder.ScaleType.center_crop).imageGetter(new HttpImageGetter()).clickable(false).into((TextView) helper.getView(R.id.tvDynamicCount));
            } else if (!TextUtils.isEmpty(item.operationMotion)) {
                RichText.initCacheDir(TouHangApplication.sContext);
                RichText.from(item.operationMotion).scaleType(ImageHolder.ScaleType.center_crop).imageGetter(new HttpImageGetter()).clickable(false).into((TextView) helper.getView(R.id.tvDynamicCount));
            }
        } else {
            RichText.initCacheDir(TouHangApplication.sContext);
            RichText.from(getContent(item.operationDetail)).scaleType(ImageHolder.ScaleType.center_crop).imageGetter(new HttpImageGetter()).clickable(false).into((TextView) helper.getView(R.id.tvDynamicCount));
        }

        // A missing user gives an empty name; the name also passes through formatHtmlStyle so
        // tagged parts are colored.
        helper.setText(R.id.tvName, Html.fromHtml(formatHtmlStyle(getContent(userByUserId != null ? userByUserId.name : ""))));
        helper.setText(R.id.tvTime, item.createTime);
        TextView textView = helper.getView(R.id.tvTime);
        // setPadding takes raw pixels: 15 when a name precedes the time, 5 when it does not.
        if (!TextUtils.isEmpty(getContent(userByUserId != null ? userByUserId.name : ""))) {
            textView.setPadding(15, 0, 0, 0);
        } else {
            textView.setPadding(5, 0, 0, 0);
        }

        HeadPortraitView headView = helper.getView(R.id.headTaskDynamic);
        headView.setHeadSize(30);

        // Without a user record only the background is set and setHead is not called.
        if (userByUserId != null) {
            headView.setHead(userByUserId.userImg, getContent(userByUserId.name));
        } else {
            headView.setBackgroundResource(R.mipmap.img_people_head);
        }
    }
}

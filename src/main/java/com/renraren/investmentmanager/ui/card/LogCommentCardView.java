/*
 * Shows a card for a comment made on a project log: the card title, the organisation/project path,
 * the log title and the comment text. setCardInfo stores the bean and fills the views that
 * initView looked up; the "find" link then opens ProjectLogDescActivity for that log and comment.
 * No detail request is made for this card.
 */
package com.renraren.investmentmanager.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LogCommentBean;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;

public class LogCommentCardView extends BaseCardView<LogCommentBean> implements View.OnClickListener {

    public TextView tvLogChatTitle;//卡片标题
    public TextView tvProjectName;//项目路径
    public TextView tvLogName;//日志标题
    public TextView tvLogContent;//日志评论内容

    /**
     * Read by enterLogComment, so setCardInfo must run before the link is tapped.
     */
    public LogCommentBean logCommentBean;//日志评论卡片信息

    public LogCommentCardView(@NonNull Context context) {
        super(context);
    }

    public LogCommentCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LogCommentCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void getCardDesc(int orgId, int projectId, int id) {

    }

    @Override
    protected void initView() {
        View mView = View.inflate(getContext(), R.layout.view_log_comment_card, this);
        tvLogChatTitle = mView.findViewById(R.id.tv_log_chat_title);
        tvProjectName = mView.findViewById(R.id.tv_project_name);
        tvLogName = mView.findViewById(R.id.tv_log_name);
        tvLogContent = mView.findViewById(R.id.tv_log_content);
        View tvLogFind=mView.findViewById(R.id.tv_log_find);
        // Only this link reacts to taps; the rest of the card has no listener here.
        tvLogFind.setOnClickListener(this);
    }

    @Override
    public void setCardInfo(LogCommentBean params) {
        logCommentBean=params;
        tvLogChatTitle.setText(params.cardTitle);
        // TextUtils.isEmpty treats null and "" alike, so the log title row is hidden in both
        // cases.
        tvLogName.setVisibility(TextUtils.isEmpty(params.logTitle)?GONE:VISIBLE);
        tvLogName.setText(params.logTitle);
        tvLogContent.setText(params.msgContent);
        setOrgAndProject(params.orgName,params.projectName);
    }


    private void setOrgAndProject(String orgName,String projectName){
        // Same "org/project" format as the log card; a null name prints as "null".
        String mOrgAndProject=orgName+"/"+projectName;
        tvProjectName.setText(mOrgAndProject);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Any other view id is ignored.
            case R.id.tv_log_find:
                enterLogComment();
                break;
        }
    }

    /**
     * 查看 从日志评论卡片进入日志详情
     */
    private void enterLogComment( ) {
        Bundle bundle = new Bundle();
        bundle.putInt("log_id", logCommentBean.logId);
        bundle.putInt("org_id", logCommentBean.orgId);
        bundle.putInt("project_id", logCommentBean.projectId);
        // Unlike the log card, which always sends 0, the comment's own id is passed here.
        bundle.putInt("comment_id", logCommentBean.commentId);
        bundle.putString("title", logCommentBean.logTitle);
        Intent intent = new Intent(getContext(), ProjectLogDescActivity.class);
        intent.putExtras(bundle);
        // The activity is started from the view's own context, not through ActivityUtils.
        getContext().startActivity(intent);
    }
}

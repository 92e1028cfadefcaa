/*
 * Shows one project log as a card with its organisation/project path, title and rich-text body,
 * plus edit and detail areas that open the log's page. setCardInfo stores the bean, sets the path
 * and calls getCardDesc, which shows the loading overlay and asks the repository for the log's
 * details. When a matching response with data arrives, the observer hides the overlay, sets the
 * title, copies it into the stored bean and renders the content with RichText. The view fields
 * assigned in initView are used by setCardInfo, the response handler and the blinking loading
 * animation.
 */
package com.renraren.investmentmanager.ui.card;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LogCardBean;
import com.renraren.investmentmanager.bean.LogDescBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.utils.HttpImageGetter;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import unnamed.DataRepository;

public class LogCardView extends BaseCardView<LogCardBean> implements View.OnClickListener {

    private TextView tvTitle;//日志标题
    private TextView tvContent;//日志内容
    private View viewTextShadow;//日志内容蒙层
    private TextView tvLogPath;//日志所在机构和项目路径
    private View mIvProgress;//进度loading效果
    private View mRlProgress;//进度loading父布局
    private LinearLayout layoutEdit;//编辑布局
    private LinearLayout layoutDetail;//详情布局

    private DataRepository mRenrarenRepository;


    /**
     * The bean last passed to setCardInfo; the response check and onClick read its ids, and the
     * response handler overwrites its title.
     */
    private LogCardBean logCardBean;

    @Override
    protected void getCardDesc(int orgId, int projectId, int id) {
        // The repository is fetched again on each call and kept in the field.
        mRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
        // The overlay is hidden only by a response that passes both checks below; if data is null
        // it stays visible.
        mRlProgress.setVisibility(VISIBLE);
        mRenrarenRepository.getProjectLogDetails(new LogIdParams(orgId, id, projectId))
                .subscribeWith(new ResultObserver<BaseResponse<LogDescBean>>() {
                    @Override
                    public void onResult(BaseResponse<LogDescBean> objectBaseResponse) {
                        // A response for a log this card no longer shows is ignored.
                        if (logCardBean != null && (logCardBean.logId != id
                                || logCardBean.orgId != orgId || logCardBean.projectId != projectId)) {
                            return;
                        }
                        if (objectBaseResponse.data == null) {
                            return;
                        }
                        mRlProgress.setVisibility(GONE);
                        tvTitle.setText(objectBaseResponse.data.logTitle);
                        if (logCardBean != null) {
                            // Storing the loaded title makes onClick send it as the activity's
                            // "title" extra.
                            logCardBean.logTitle = objectBaseResponse.data.logTitle;
                        }
                        // The cache directory is set before each render; images are then fetched
                        // through HttpImageGetter, center-cropped, and the text is not clickable.
                        RichText.initCacheDir(TouHangApplication.sContext);
                        RichText.from(objectBaseResponse.data.content)
                                .scaleType(ImageHolder.ScaleType.center_crop)
                                .imageGetter(new HttpImageGetter())
                                .clickable(false)
                                .into(tvContent);
                    }
                });
    }

    public LogCardView(@NonNull Context context) {
        super(context);
    }

    public LogCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LogCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // Inflating with this as the root attaches the layout to the card, so the views below are
        // found inside it.
        View mView = View.inflate(getContext(), R.layout.view_log_card, this);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvLogPath = mView.findViewById(R.id.tv_log_path);
        mIvProgress = mView.findViewById(R.id.iv_log_loading);
        mRlProgress = mView.findViewById(R.id.rl_progress);
        tvContent = mView.findViewById(R.id.tv_content);
        layoutEdit = mView.findViewById(R.id.ll_123);
        layoutDetail = mView.findViewById(R.id.ll_124);
        viewTextShadow = mView.findViewById(R.id.view_text_shadow);
        // The shadow is shown only when the laid-out content is at least 250dp tall.
        tvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // SizeUtils.dp2px converts the limit to pixels; at a screen density of 3 that is
                // 750 pixels of content height.
                viewTextShadow.setVisibility(bottom - top >= SizeUtils.dp2px(250) ? VISIBLE : GONE);
            }
        });
        layoutEdit.setOnClickListener(this);
        layoutDetail.setOnClickListener(this);
        setProgressAnim();
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // The edit case has no break, so it falls into the detail case and sends the same extras
        // plus is_edit set to true; the detail area sends them without is_edit.
        switch (view.getId()) {
            case R.id.ll_123://编辑
                bundle.putBoolean("is_edit", true);
            case R.id.ll_124://详情
                // These reads assume setCardInfo has already stored a bean.
                bundle.putInt("log_id", logCardBean.logId);
                bundle.putInt("org_id", logCardBean.orgId);
                bundle.putInt("project_id", logCardBean.projectId);
                bundle.putString("title", logCardBean.logTitle);
                bundle.putInt("comment_id", 0);
                bundle.putInt("log_type", 1);
                Intent intent = new Intent(getContext(), ProjectLogDescActivity.class);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
                break;
        }
    }

    @Override
    public void setCardInfo(LogCardBean params) {
        logCardBean = params;
        // String concatenation joins the two names with a slash, so "A" and "B" give "A/B", and a
        // null name prints as "null".
        tvLogPath.setText(params.orgName + "/" + params.projectName);
        // The bean is stored first so the response check compares against this card's ids.
        getCardDesc(params.orgId, params.projectId, params.logId);
    }

    /**
     * loading效果
     */
    public void setProgressAnim() {
        //透明度动画
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);//设置一个alpha动画来模拟闪烁
        // The view fades in from transparent over 3 seconds and repeats without end.
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        mIvProgress.startAnimation(animation);

        //ObjectAnimator是一个属性动画(设置闪烁)
        ObjectAnimator colorAnim = ObjectAnimator.ofFloat(mIvProgress, "alpha", 1f,
                0f);//闪烁
        colorAnim.setDuration(800);//动画时间
        colorAnim.setRepeatCount(ObjectAnimator.INFINITE);//动画无限循环
        // Reverse mode makes the alpha run 1 to 0 and back, so one full blink takes 1600 ms.
        colorAnim.setRepeatMode(ObjectAnimator.REVERSE);//动画重复的方式，反向播放
        colorAnim.start();
        // The running animator is kept in an inherited field.
        mProgressAnimator = colorAnim;
    }
}

/*
 * Shows a task-notice push as a banner view added straight onto the activity's decor view instead
 * of a window dialog. The constructor does all the work. It drops pushes that are not
 * TASK_NOTICE_MSG or whose notice flag is not 1. It then asks AbstractDialog's checkDialog for
 * permission, places the banner near the top of the screen, wires its buttons and fills its text.
 * While the banner is attached it observes the activity lifecycle, so pausing the activity removes
 * it. The confirm button switches the stored org and project, then opens TaskDescActivity for the
 * task.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.PushDialogBean;
import com.renraren.investmentmanager.enums.DIALOG_TYPE;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.task.TaskDescActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DataRepository;

public class TaskView extends AbstractDialog implements LifecycleEventObserver {
    private Activity mActivity;
    private View contentView;

    /**
     * The payload is parsed before the filters below, so parsing runs even for pushes that are
     * then ignored.
     */
    public TaskView(@NonNull Activity context, PushDialogBean object) {
        super(context);
        PushDialogBean.ContextBean bean2 = object.content.getContextToObj();

        if (object.content.noticeType != DIALOG_TYPE.TASK_NOTICE_MSG.type) {
            return;
        }

        // Only notices flagged 1 produce a banner.
        if (object.content.notice != 1) {
            return;
        }

        if (checkDialog(this)) {
            mActivity = context;
            View container = context.getWindow().getDecorView();
            contentView = View.inflate(context, R.layout.dialog_task_overall_situation, null);
            Rect rect = new Rect();
            container.getWindowVisibleDisplayFrame(rect);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.gravity = Gravity.TOP;
            // The offset is raw pixels below the visible frame top. With rect.top = 72 the banner
            // sits at 116 px.
            lp.topMargin = rect.top + 44;
            contentView.setLayoutParams(lp);
            // The lifecycle observer exists only while the banner is attached, so onStateChanged
            // fires only for a visible banner. Detaching on dismiss unregisters it.
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mActivity instanceof LifecycleOwner) {
                        ((LifecycleOwner)mActivity).getLifecycle().addObserver(TaskView.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (mActivity instanceof LifecycleOwner) {
                        ((LifecycleOwner)mActivity).getLifecycle().removeObserver(TaskView.this);
                    }
                }
            });
            // Relies on the decor view being a FrameLayout, which the FrameLayout layout params
            // above also assume.
            FrameLayout decorView = (FrameLayout) container;
            decorView.addView(contentView);

            initEvent(object, bean2);
            updateUI(bean2);
        }



    }


    /**
     * Returns early when no banner was inflated, because the constructor bailed out before
     * creating contentView.
     */
    private void initEvent(PushDialogBean object, PushDialogBean.ContextBean bean2) {
        if (contentView == null) {
            return;
        }
        contentView.findViewById(R.id.btn_task_cancel).setOnClickListener(v -> {
            // dismiss notice
            dismiss();
        });

        // Dismisses first, then switches the stored org and project only if the org exists
        // locally. Navigation to the task happens in either case.
        contentView.findViewById(R.id.btn_task_sure).setOnClickListener(v -> {
            dismiss();

            DataRepository repository = RepositoryProvider.provideRenrarenRepository();
            OrgBean orgBean = repository.loadOrgById(object.content.orgId);
            if (orgBean != null) {
                repository.setDefOrg(orgBean);
                repository.saveOrgId(orgBean.id);
                repository.saveProjectId(bean2.projectId);
            }


            Bundle bundle = new Bundle();
            bundle.putInt("goto_location", 4);
            // relationIds must hold a plain integer task id; anything else makes parseInt throw.
            bundle.putInt("task_id", Integer.parseInt(object.content.relationIds));
            bundle.putInt("task_from", 0);
            bundle.putInt("task_from_org_id", object.content.orgId);
            bundle.putInt("task_from_proj_id", bean2.projectId);

            Intent intent = new Intent(mActivity, TaskDescActivity.class);
            // Required because the activity is started from a listener that may outlive the
            // foreground activity stack position; it opens the screen in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }


    /**
     * Fills the title as the user name plus the notice text, the detail as the task name, and a
     * formatted start–end time.
     */
    private void updateUI(PushDialogBean.ContextBean bean2) {
        updateLevel(contentView);

        if (contentView == null) {
            return;
        }

        ((TextView) contentView.findViewById(R.id.task_title)).setText(bean2.userName + " " + bean2.context);
        ((TextView) contentView.findViewById(R.id.task_detail)).setText(bean2.taskName);
        TextView dateTime = ((TextView) contentView.findViewById(R.id.task_date_time));

        // Both times must match yyyy-MM-dd HH:mm:ss. If either fails to parse, the date line keeps
        // its layout default and the error is only logged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date start = dateFormat.parse(bean2.startTime);
            Date end = dateFormat.parse(bean2.endTime);
            if (start != null && end != null) {
                dateTime.setText(DateUtils.dateToFormatString(start, end));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always throws; this banner is displayed by its constructor, never through show.
     */
    @Override
    public void show() {
        throw new IllegalArgumentException("this.mBean is null , you should invoke show(ChatMessageBean)");
    }

    /**
     * Releases the slot through recyclerDialog, then removes the view from its parent. The removal
     * triggers onViewDetachedFromWindow and unregisters the lifecycle observer.
     */
    @Override
    public void dismiss() {
        recyclerDialog(this);
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup)parent).removeView(contentView);
        }
        contentView = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Lifecycle events are ordered ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP,
        // ON_DESTROY, ON_ANY. This test therefore fires on pause, stop, destroy and any.
        if (event.compareTo(Lifecycle.Event.ON_PAUSE) >= 0) {
            dismiss();
        }
    }
}

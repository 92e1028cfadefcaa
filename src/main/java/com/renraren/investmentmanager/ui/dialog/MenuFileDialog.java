/*
 * Shows a bottom sheet that lets the user browse a directory tree and pick a directory. The top
 * level sits in a RecyclerView driven by a BaseQuickAdapter, while every deeper level is inflated
 * by hand into the "child" container of its parent row, so an expanded branch is rebuilt from
 * DocWrapper state each time a row is bound. Expanding a row asks LoadListener.loadDir for that
 * entry's children; tapping a name hands the node to LoadListener.skipDir, whose callback closes
 * the sheet. show() builds the dialog and, when no data was supplied, requests the root level (id
 * 0) and feeds it to updateList.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.bean.QueryDirBean;
import com.renraren.investmentmanager.enums.ACTIVE_VIEW;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.StateViewHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class MenuFileDialog {

    private final Context mContext;
    /**
     * Rebuilt by every show() and set to null by dismiss(), so a second dismiss() in a row does
     * nothing.
     */
    private DialogPlus mDialog;
    /**
     * Inflated once in the constructor and handed to every dialog that show() builds, so the
     * loaded list and expanded branches remain between shows.
     */
    private final View mDialogView;

    /**
     * Holds only the top-level nodes; deeper levels live in each node's DocWrapper.child list.
     */
    private final BaseQuickAdapter<DocWrapper, BaseViewHolder> adapter;

    private final LoadListener mListener;



    /**
     * 文件操作菜单
     *
     * @param mContext 上下文
     * @param data     数据列表
     */
    @SuppressLint("ClickableViewAccessibility")
    public MenuFileDialog(Context mContext, List<DocWrapper> data, LoadListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
        mDialogView = View.inflate(mContext, R.layout.dialog_file_menu, null);
        RecyclerView menuRecycler = mDialogView.findViewById(R.id.menu_recycler);
        HorizontalScrollView menuLayout = mDialogView.findViewById(R.id.menu_layout);
        // Turns vertical drags over the horizontal scroller into vertical scrolling of the list,
        // ten pixels per pixel dragged; returning false leaves the event to the
        // HorizontalScrollView, so horizontal scrolling still works.
        menuLayout.setOnTouchListener(new View.OnTouchListener() {
            // Raw Y of the last move event; 0 means no drag is in progress, so the first MOVE
            // after a release or cancel only records a position.
            float startY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                LogUtils.e("getAction" + event.getAction());

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (startY == 0) {
                            startY = event.getRawY();
                        } else {
                            float y = event.getRawY();
                            // Example: moves at rawY 500 and then 520 give spaceY 20 and a posted
                            // smoothScrollBy(0, -200), scrolling the list back toward its top as
                            // the finger moves down.
                            float spaceY = y - startY;
                            startY = y;
                            //计算差距
                            //调整recycleview显示
                            LogUtils.e("spaceY=" + spaceY);
                            menuRecycler.post(() -> menuRecycler.smoothScrollBy(0, -(int) (spaceY * 10)));
                        }
                        break;
                }
                return false;
            }
        });
        adapter = new BaseQuickAdapter<DocWrapper, BaseViewHolder>(R.layout.item_menu_file, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, DocWrapper bean) {
                LinearLayout child = baseViewHolder.getView(R.id.child);
                // Row views are recycled, so nested rows left from an earlier binding are removed
                // before this node's subtree is rebuilt.
                child.removeAllViews();


                baseViewHolder.setText(R.id.showName, bean.entry.getDocName());
                LinearLayout child1 = baseViewHolder.getView(R.id.child);
                // Open nodes rebuild their children from the already loaded child lists, without
                // calling the listener again.
                if (bean.isOpen) {

                    loadLayout(baseViewHolder.itemView.getContext(), child1, bean);
                }


                addOpenDirClickListener(baseViewHolder.getView(R.id.openDir), child1, bean);
                addSkipDirClickListener(baseViewHolder.getView(R.id.showName), bean);
                initDirState(baseViewHolder.getView(R.id.dirState), bean);
                initDirIcon(baseViewHolder.itemView, bean);

            }

            /**
             * 打开目录按钮点击事件
             *
             * @param openDir   展开目录按钮
             * @param parentLayout 父目录布局
             * @param data         目录
             */
            private void addOpenDirClickListener(View openDir, LinearLayout parentLayout, DocWrapper data) {
                // Every tap clears the cached children first: collapsing discards them, and
                // expanding always reloads them from the listener.
                openDir.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("RtlHardcoded")
                    @Override
                    public void onClick(View v) {

                        final View arrow = openDir.findViewById(R.id.dirState);
                        data.child.clear();
                        if (data.isOpen) {
                            parentLayout.removeAllViews();
                            data.isOpen = false;
                            initDirState(arrow, data);
                            return;
                        }


                        final Context context = v.getContext();

                        if (mListener == null) {
                            return;
                        }
                        mListener.loadDir(data.entry.getId(), list -> {
                            // An empty result leaves the node closed with its arrow unchanged. A
                            // node already opened by an earlier response ignores later ones, so
                            // two quick taps do not add the children twice.
                            if (list.isEmpty() || data.isOpen) {
                                return;
                            }
                            data.child.addAll(list);

                            for (DocWrapper childItem : data.child) {
                                // Adds one nested row per child to this row's container; their own
                                // children are loaded only when those rows are expanded.
                                addChildView(context, parentLayout, childItem);
                            }
                            data.isOpen = true;
                            initDirState(arrow, data);
                        });
                    }
                });
            }


            /**
             * 跳转目录按钮点击事件
             *
             * @param skipDir 跳转目录按钮
             * @param data    目录
             */
            private void addSkipDirClickListener(View skipDir, DocWrapper data) {
                skipDir.setOnClickListener(view1 -> {
                    if (mListener == null) {
                        return;
                    }

                    // The callback lets the listener close the sheet once it has handled the jump;
                    // the sheet stays open if it never calls back.
                    mListener.skipDir(data, this::onDismissRequested);


                });
            }

            /**
             * 加载子目录布局集
             *
             * @param context    上下文
             * @param parentLayout  父布局
             * @param parentNode 父节点
             */
            private void loadLayout(Context context, LinearLayout parentLayout, DocWrapper parentNode) {
                // Nodes with no loaded children add nothing, which also ends the recursion.
                if (parentNode.child.isEmpty()) {
                    return;
                }
                LogUtils.e(parentNode.entry.getDocName(), parentNode.child.size());

                // Depth first: each child row is appended, and an open child gets its own subtree
                // built inside the container that addChildView returns.
                for (DocWrapper node : parentNode.child) {
                    LinearLayout childView = addChildView(context, parentLayout, node);
                    if (node.isOpen) {
                        loadLayout(context, childView, node);
                    }
                }
            }

            /**
             * 添加子目录布局
             *
             * @param context    上下文
             * @param parentview 父目录布局集
             * @param item       目录
             * @return 子目录布局
             */
            private LinearLayout addChildView(Context context, LinearLayout parentview, DocWrapper item) {
                // Nested rows reuse the top-level item layout but are inflated without a parent
                // and given a grey name. The method returns the new row's child container rather
                // than the row, so the caller nests grandchildren inside it.
                final LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_menu_file, null);
                TextView showName = inflate.findViewById(R.id.showName);

                showName.setText(item.entry.getDocName());
                showName.setTextColor(context.getResources().getColor(R.color.c909399));
                addSkipDirClickListener(showName, item);


                View openDir = inflate.findViewById(R.id.openDir);
                final ImageView dirState = inflate.findViewById(R.id.dirState);
                initDirState(dirState, item);
                initDirIcon(inflate, item);

                LinearLayout child = inflate.findViewById(R.id.child);
                addOpenDirClickListener(openDir, child, item);


                parentview.addView(inflate);
                return child;
            }

            /**
             * 打开或收起所包含的子目录
             *
             * @param arrow 打开或收起时箭头变化
             * @param item  目录
             */
            private void initDirState(View arrow, DocWrapper item) {
                if (!(arrow instanceof ImageView)) {
                    return;
                }
                // Open nodes show the arrow turned 180 degrees and closed ones at 0; views that
                // are not an ImageView are left alone.
                arrow.setRotation(item.isOpen ? 180 : 0);
            }

            private void initDirIcon(View view, DocWrapper bean) {


                View iv = view.findViewById(R.id.dirIcon);
                if (iv instanceof ImageView) {
                    // A fileSum of zero or less selects the empty-folder image and makes the
                    // expand button INVISIBLE, so it still takes its space in the row. Any larger
                    // count shows the filled image and a visible button.
                    if (bean.entry.getFileSum() <= 0) {
                        ImageLoadUtils.setImageUri((ImageView) iv, R.mipmap.img_filetype_no);
                    } else {
                        ImageLoadUtils.setImageUri((ImageView) iv, R.mipmap.img_filetype_yes);
                    }
                }

                View operate = view.findViewById(R.id.openDir);
                if (bean.entry.getFileSum() <= 0) {
                    operate.setVisibility(View.INVISIBLE);
                } else {
                    operate.setVisibility(View.VISIBLE);
                }
            }

            // Passed as the ActionCallback<Void> given to skipDir; the argument is ignored.
            private void onDismissRequested(Void arg) {
                MenuFileDialog.this.dismiss();


            }


        };

        menuRecycler.setLayoutManager(new LinearLayoutManager(mContext));//朝向
        menuRecycler.setAdapter(adapter);//设置适配器


    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void show() {
        // Builds a new bottom-aligned DialogPlus around the shared content view; the only click it
        // handles is close_menu, which dismisses.
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mDialogView))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {


                        switch (view.getId()) {
                            case R.id.close_menu:
                                dismiss();
                                break;

                        }

                    }
                })
                .setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setGravity(Gravity.BOTTOM)
                .create();

        mDialog.show();

        // 创建文件 菜单
        if (adapter.getData().isEmpty()) {
            mListener.loadDir(0, this::updateList);
        }

        // Hides the current activity's soft keyboard through the app's runnable queue instead of
        // doing it directly here.
        AppManager.getInstance().getRunnableQueue().execute(() -> KeyboardUtils.hideSoftInput(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity()));
    }
    

    @SuppressLint("ClickableViewAccessibility")
    public MenuFileDialog(Context mContext, LoadListener listener) {
        // Starts with an empty list, so the first show() loads the root level.
        this(mContext, new ArrayList<>(), listener);
    }

    /**
     * 刷新操作文件目录列表
     *
     * @param list 目录列表
     */
    public void updateList(List list) {

        // An empty result leaves the rows as they are and shows the empty-menu state inside
        // rootLayout; the inner callback only forwards body and error to
        // CallbackUtil.invokeCallback.
        if (list.isEmpty()) {

            StateViewHelper.loadEmptyMenuView(mDialogView.findViewById(R.id.rootLayout), new ActionCallback<ActionCallback<ACTIVE_VIEW>>() {
                @Override
                public void call(ActionCallback<ACTIVE_VIEW> activeViewCallback) {

                }

                @Override
                public void call(ActionCallback<ACTIVE_VIEW> body, Throwable error) {
                    CallbackUtil.invokeCallback(this, body, error);
                }
            });
        } else {
            // Otherwise every top-level row is replaced by the raw list, whose elements the
            // adapter treats as DocWrapper.
            adapter.replaceData(list);

        }
    }

    /**
     * 文件操作回调
     *
     */

    public interface LoadListener {

        /**
         * 加载目录
         *
         * @param id       加载该ID的目录
         * @param callback 回调方法
         */
        void loadDir(int id, ActionCallback<List<DocWrapper>> callback);

        /**
         * 跳转目录
         *
         * @param wrapper  需要跳转到的目录节点
         * @param callback 回调方法
         */
        void skipDir(DocWrapper wrapper, ActionCallback<Void> callback);

    }


    /**
     * Tree node that pairs a directory entry with UI state; isOpen and child are package-private
     * and are changed by the adapter inside MenuFileDialog.
     */
    public static class DocWrapper {

        boolean isOpen = false;
        List<DocWrapper> child;
        public final QueryDirBean.Entry entry;

        public DocWrapper(QueryDirBean.Entry entry) {
            this.entry = entry;
            // fileSum serves only as the initial capacity; it does not limit how many loaded
            // children are added.
            this.child = new ArrayList(entry.getFileSum());
        }
    }
}

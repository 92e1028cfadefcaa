/*
 * Shows what the shared SelectionManager singleton currently holds and lets the user drop entries
 * before leaving. Three entry points fill the screen's RecyclerViews. setAdapter covers
 * organisations, departments and members; loadSelectNewUser covers department-linked users and
 * selectable users; loadSelectSession covers chat sessions. The two load methods set isPreloaded
 * and remove items from the SelectionManager as soon as they are clicked. setAdapter only toggles
 * isSelect flags and leaves the removals to onConfirmClick, which then posts a
 * SelectionUpdateEvent. When isPreloaded is false, onConfirmClick reads the three selected lists,
 * so setAdapter must have run first.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.event.SelectionUpdateEvent;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.DedupListUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DeptUsersAdapter;
import com.renraren.investmentmanager.view.adapter.DeptsAdapter;
import com.renraren.investmentmanager.view.adapter.OrgListAdapter;
import com.renraren.investmentmanager.view.adapter.UserInfoAdapter;

import java.util.ArrayList;
import java.util.Map;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.UserInfoManager;

/**
 * 查看已选人员
 */
public class SeeSelectedUserViewModel extends ToolbarViewModel<DataRepository> {



    /**
     * Filled only by setAdapter and read back in onConfirmClick; each item's isSelect flag records
     * whether the user kept it.
     */
    private ArrayList<OrgBean> selectedOrgs;
    private ArrayList<MemberListBean.DeptsBean> selectedDepts;
    private ArrayList<MemberListBean.MembersBean> selectedMembers;
    /**预先已经加载了数据 */
    private boolean isPreloaded = false;
    /**
     * Assigned by whichever of setAdapter, loadSelectNewUser or loadSelectSession runs; the click
     * handlers and onConfirmClick use this reference.
     */
    private SelectionManager selectionManager;

    /**
     * Sets the toolbar title and shows the right-hand confirm text; no data is loaded here, since
     * one of the public load methods does that.
     */
    public SeeSelectedUserViewModel(@NonNull Application application,DataRepository repository) {
        super(application,repository);



        setTitleText(ResourceUtils.getStringById(R.string.chosen));//已选
        setRightText(ResourceUtils.getStringById(R.string.confirm_two));

        setRightTextVisible(View.VISIBLE);

    }

    /**
     * Marks every passed org, department and member as selected, so all entries start ticked;
     * onConfirmClick later removes whichever the user unticked. None of the three lists may be
     * null, or the for-each loops throw.
     */
    private void fixData(ArrayList<OrgBean> orgBeanList, ArrayList<MemberListBean.DeptsBean> deptsBeans,
                         ArrayList<MemberListBean.MembersBean> membersBeans) {

        /**选中原始数据列表下的所有数据*/
        for (OrgBean org : orgBeanList) {
            org.isSelect = true;
        }
        for (MemberListBean.DeptsBean deptsBean : deptsBeans) {
            deptsBean.isSelect = true;
        }
        for (MemberListBean.MembersBean membersBean : membersBeans) {
            membersBean.isSelect = true;
        }
    }

    /**
     * 从关联的部门中拿出人员
     */
    private ArrayList<UserInfoBean> loadMoreOrgDept(Map<Integer, ArrayList<UserInfoBean>> selectDept) {
        // Flattens the map of key to user list into one list and stamps each user with its key.
        // For example, {5:[a,b], 7:[c]} yields [a,b,c] with sex values 5, 5, 7, in the map's key
        // iteration order. The beans are changed in place. A key mapped to a null list would throw
        // here.
        ArrayList<UserInfoBean> userInfoBeans = new ArrayList<>();
        for (Integer integer : selectDept.keySet()) {
            ArrayList<UserInfoBean> keyData = selectDept.get(integer);
            for (UserInfoBean userInfoBean : keyData) {
                // Overwrites the user's real sex value; the click handlers read it back as the key
                // for removeNewDept.
                userInfoBean.sex = integer;//这里将sex字段作为keyId
                userInfoBeans.add(userInfoBean);
            }
        }
        return userInfoBeans;
    }

    /**
     * @param rvDept     部门下人员的Rv
     * @param rvDeptUser 已选人员的Rv
     *                   功能加载预先选中的人
     */
    public void loadSelectNewUser(RecyclerView rvDept,
                                  RecyclerView rvDeptUser) {

        // With this flag set, onConfirmClick skips its deferred removal loops, because removals on
        // this screen happen at click time.
        isPreloaded = true;//加载完本地数据后，不更新数据全局
        selectionManager = SelectionManager.getInstance();
        Map<Integer, ArrayList<UserInfoBean>> selectDept = selectionManager.getSelectDept();
        final ArrayList<UserInfoBean> selectCanUser = selectionManager.getSelectCanUser();

        // A new list, so removing rows from it does not touch the map's own lists; the manager is
        // updated separately through removeNewDept.
        final ArrayList<UserInfoBean> list = loadMoreOrgDept(selectDept);
        final UserInfoAdapter userInfoAdapter = new UserInfoAdapter(list, true);

        rvDept.setAdapter(userInfoAdapter);


        /**点击条目或删除按钮时移除该人员*/
        userInfoAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            // Reads the bean before list.remove, because the key in sex and the id are needed for
            // the manager call that follows.
            UserInfoBean userInfoBean = list.get(position);
            selectionManager.removeNewDept(userInfoBean.sex, userInfoBean.id);
            list.remove(position);
            userInfoAdapter.notifyDataSetChanged();
        });
        // The child-click path repeats the item-click removal, so tapping the row or its button
        // has the same effect.
        userInfoAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            UserInfoBean userInfoBean = list.get(position);
            selectionManager.removeNewDept(userInfoBean.sex, userInfoBean.id);
            list.remove(position);
            userInfoAdapter.notifyDataSetChanged();
        });

        /**点击已选的人时移除该人员*/
        final UserInfoAdapter userInfoAdapter1 = new UserInfoAdapter(selectCanUser, true);
        rvDeptUser.setAdapter(userInfoAdapter1);
        userInfoAdapter1.setOnItemClickListener((adapter, view, position) -> {

            // Removes the user from the manager by crmId, then removes the row and refreshes the
            // whole list.
            UserInfoBean userInfoBean = selectCanUser.get(position);
            selectionManager.removeUser(userInfoBean.crmId);
            selectCanUser.remove(position);
            userInfoAdapter1.notifyDataSetChanged();

        });
    }


    /**
     * @param rvDept     会话列表
     * @param rvDeptUser
     * 加载选中的聊天session
     */
    public void loadSelectSession(RecyclerView rvDept,
                                  RecyclerView rvDeptUser) {
        // As in loadSelectNewUser, this marks the screen as preloaded, so confirm only closes it.
        isPreloaded = true;
        selectionManager = SelectionManager.getInstance();
        // The same list backs the adapter and is used by the delete handler to look up the clicked
        // row.
        final ArrayList<ChatSessionsBean > beans = selectionManager.getSelectSession();
        BaseQuickAdapter<ChatSessionsBean,BaseViewHolder> adapter = new BaseQuickAdapter<ChatSessionsBean, BaseViewHolder>
                (R.layout.item_select_session,beans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ChatSessionsBean item) {
                // Html.fromHtml turns any markup in the session name into plain text for display.
                helper.setText(R.id.tv_session_name, Html.fromHtml(item.name).toString());
                // In this row the checkbox is hidden and the delete icon is shown; registering
                // iv_delete routes its taps to the item-child listener below.
                helper.setGone(R.id.acb_checkbox, false);
                helper.setGone(R.id.iv_delete, true);
                helper.addOnClickListener(R.id.iv_delete);
                AppCompatCheckBox checkBox = helper.getView(R.id.acb_checkbox);
                checkBox.setChecked(item.isSelect);
                HeadPortraitView headPortraitView = helper.getView(R.id.headPortraitView);
                headPortraitView.setHeadSize(40);
                TextView textView = helper.getView(R.id.tv_session_name);

                // Group chats get a label drawn to the right of the name. Project and
                // system-project groups use the project label; common groups and any other type
                // use the simple label.
                if (item.getType() == CHAT_TYPE.GROUP_CHAT.chatType) {
                    //群聊
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    Drawable image_lable;
                    if (TextUtils.equals(item.getGroupType(), GROUP_TYPE.COMMON_GROUP.index)) {
                        image_lable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
                    } else if (TextUtils.equals(item.getGroupType(), GROUP_TYPE.SYSTEM_PROJECT_GROUP.index)
                            || TextUtils.equals(item.getGroupType(), GROUP_TYPE.PROJECT_GROUP.index)) {
                        image_lable = mContext.getResources().getDrawable(R.mipmap.img_lable_project);
                    } else {
                        image_lable = mContext.getResources().getDrawable(R.mipmap.img_simple_lable);
                    }
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(10F));

                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, image_lable, null);
                    // For group sessions the avatar uses the session's own image and name.
                    headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), item.image, item.name);
                } else {
                    //非群聊
                    UserInfoBean userInfoBean =UserInfoManager.getInstance().getUserByCRMId(item.to);
                    if (userInfoBean != null) {
                        if (TextUtils.equals("1", userInfoBean.isServerStaff)) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            Drawable image_lable = mContext.getResources().getDrawable(R.mipmap.img_service_lable);
                            textView.setCompoundDrawablePadding(SizeUtils.dp2px(10F));
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, image_lable, null);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                        headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), userInfoBean.userImg,  item.name);
                    }else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        headPortraitView.setHead(HEAD_TYPE.matchOpCode(item.type), item.image,  item.name);
                    }
                }
            }

        };
        rvDept.setAdapter(adapter);
        // Only taps on the delete icon act. The manager removes the session by type and peer; the
        // local beans list is not edited here, unlike the user lists above.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                ChatSessionsBean bean = beans.get(position);
                selectionManager.removeSelectSession(bean.type, bean.to);
                adapter1.notifyDataSetChanged();
            }
        });

    }


    /**
     * Loads orgs, departments and deduplicated members from the manager and ticks all of them.
     * Taps only flip isSelect, so nothing leaves the manager until onConfirmClick.
     */
    public void setAdapter(RecyclerView rvOrg, RecyclerView rvDept, RecyclerView rlList) {

        selectionManager = SelectionManager.getInstance();
        selectedOrgs = selectionManager.getSelectOrgs();//拿到所有选择的公司
        selectedDepts = selectionManager.getSelectDepts();//拿到所有选择的部门
        /**成员去重*/
        selectedMembers = DedupListUtils.deduplicationMember(selectionManager.getSelectMembers());

        /**对传递的参数进行初始化Check操作*/
        fixData(selectedOrgs, selectedDepts, selectedMembers);

        BaseQuickAdapter<OrgBean, BaseViewHolder> orgListAdapter = new OrgListAdapter(selectedOrgs,true);

        rvOrg.setAdapter(orgListAdapter);
        orgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the org's selection and redraws; the org is removed from the manager only
                // at confirm.
                selectedOrgs.get(position).isSelect = !selectedOrgs.get(position).isSelect;
                adapter.notifyDataSetChanged();
            }
        });

        BaseQuickAdapter<MemberListBean.DeptsBean, BaseViewHolder> deptsAdapter =
                new DeptsAdapter(selectedDepts,true,false);
        rvDept.setAdapter(deptsAdapter);

        /**是否选择*/
        deptsAdapter.setOnItemClickListener((adapter, view, position) -> {

            selectedDepts.get(position).isSelect = !selectedDepts.get(position).isSelect;
            adapter.notifyDataSetChanged();

        });



        BaseQuickAdapter<MemberListBean.MembersBean, BaseViewHolder> deptUsersAdapter =
                new DeptUsersAdapter(R.layout.item_dept_users, selectedMembers);
        rlList.setAdapter(deptUsersAdapter);


        /**是否选择*/
        deptUsersAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Members flagged as not deletable cannot be unticked; a toast is shown instead.
            if (!selectedMembers.get(position).isCanDelete) {
                toast(ResourceUtils.getStringById(R.string.the_member_cannot_be_deleted));//该项成员不可删除
            } else {
                selectedMembers.get(position).isSelect = !selectedMembers.get(position).isSelect;
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();

        //本地预先保存数据则 直接结束
        if (isPreloaded) {
            finish();
        } else {

            // Walks each list from the end, so the remaining indexes stay valid if a removal
            // shrinks the list being walked. Only items the user unticked are removed from the
            // manager.
            for (int i = selectedOrgs.size() - 1; i >= 0; i--) {
                OrgBean orgBean = selectedOrgs.get(i);
                if (!orgBean.isSelect) {
                    selectionManager.removeSelectOrgs(orgBean);
                }
            }
            for (int i = selectedDepts.size() - 1; i >= 0; i--) {
                MemberListBean.DeptsBean deptsBean = selectedDepts.get(i);
                if (!deptsBean.isSelect) {
                    selectionManager.removeSelectDepts(deptsBean);
                }
            }
            for (int i = selectedMembers.size() - 1; i >= 0; i--) {
                MemberListBean.MembersBean memberListBean = selectedMembers.get(i);
                if (!memberListBean.isSelect) {
                    selectionManager.removeSelectMembers(memberListBean);
                }
            }
            //完成选中更新
            RxBus.getDefault().post(new SelectionUpdateEvent());

        }
        finish();
    }
}

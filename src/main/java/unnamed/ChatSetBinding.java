/*
 * Binds the chat settings screen's views to a ChatSetViewModel and writes user edits back into it.
 * Each observable field on the view model has a local id from 0 to 11 and a matching dirty bit.
 * When a field changes, onFieldChange sets its bit and requests a rebind; executeBindings later
 * clears the flags under the lock, rereads only the fields whose bits are set, and pushes their
 * values into text, checked state, visibility and click commands. setViewModel sets bit 0x1000 and
 * invalidateAll sets bit 0x2000, and either one makes every section run. Six inverse listeners
 * copy edited text and switch states back into the view model, and the included toolbar binding
 * gets the same lifecycle owner, invalidation and binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.ChatSetViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

// 聊天设置页绑定
public class ChatSetBinding extends ActivityChatSetBinding  {

    /**
     * Shared by every instance and read only by mapBindings, so the include table and the id table
     * are built once, when the class loads.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views that it finds by id rather than by binding tag into the slot
     * array.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the binding slot count and must match the count passed to mapBindings in the
        // public constructor, which reads slots 0 to 38. The toolbar layout is included under slot
        // 0, the root, and lands in slot 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The three arrays are parallel, with one entry each: the include's layout name, its slot
        // and its layout resource.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{31}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Views that have ids but no bound expressions get slots 32 to 38, so the constructor can
        // hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts each slot here to the type the superclass expects, for
        // example slot 33 to a RecyclerView and slot 38 to a TextView. If a view's type changes in
        // the layout, that cast has to change with it.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view22, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_group_member, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.user_photo, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_search_chat, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view118, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_group_remark, 37);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvCacheSize, 38);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Shows viewModel.shortName and is refreshed when bit 0x2 (local id 1) is set.
     */
    @androidx.annotation.NonNull
    private final TextView userNameText;
    /**
     * Its visibility comes straight from userStatusVisibility (bit 0x80), and a click runs
     * createGroupCommand.
     */
    @androidx.annotation.NonNull
    private final ImageView groupTypeIcon;
    /**
     * A click runs picSearchCommand; no field drives its content.
     */
    @androidx.annotation.NonNull
    private final LinearLayout groupTypeLayout;
    /**
     * A click runs fileSearchCommand, the same command that groupTypeEntryIcon uses.
     */
    @androidx.annotation.NonNull
    private final TextView groupTypeText;
    /**
     * A click runs groupUsersCommand, which it shares with groupSumEntryIcon.
     */
    @androidx.annotation.NonNull
    private final TextView groupSumText;
    /**
     * Shows groupNameNote (bit 0x400), and remarkWatcher writes edits back into that same field,
     * so both directions use one field.
     */
    @androidx.annotation.NonNull
    private final TextView groupNameText;
    /**
     * Shows groupTypeName (bit 0x4), and groupNameWatcher writes edits back into it.
     */
    @androidx.annotation.NonNull
    private final TextView groupRemarkText;
    /**
     * Hidden for session type 1 together with the group rows, in the same step as ownerRow,
     * transferOwnerRow and searchRow.
     */
    @androidx.annotation.NonNull
    private final LinearLayout memberLayout;
    /**
     * This view and every other view set in the 0x8 step take ownerVisibility directly as their
     * visibility value.
     */
    @androidx.annotation.NonNull
    private final View dividerOne;
    /**
     * A click runs ownerCommand, and its visibility follows ownerVisibility.
     */
    @androidx.annotation.NonNull
    private final TextView ownerText;
    /**
     * Its visibility follows ownerVisibility, like dividerOne.
     */
    @androidx.annotation.NonNull
    private final View dividerTwo;
    /**
     * A click runs addMembersCommand. It is one of three views bound with true as the last
     * onClickCommand argument.
     */
    @androidx.annotation.NonNull
    private final TextView addMemberText;
    /**
     * A click runs removeMemberCommand, and it is shown or hidden by ownerVisibility.
     */
    @androidx.annotation.NonNull
    private final TextView removeMemberText;
    /**
     * A click runs renameCommand; no field drives its content.
     */
    @androidx.annotation.NonNull
    private final LinearLayout remarkLayout;
    /**
     * Its click is bound to searchCommand, the same command groupHead uses, and its visibility
     * follows ownerVisibility.
     */
    @androidx.annotation.NonNull
    private final ImageView topIcon;
    /**
     * A click runs breakCommand, and its visibility follows ownerVisibility.
     */
    @androidx.annotation.NonNull
    private final ImageView disturbIcon;
    // listeners
    private androidx.databinding.InverseBindingListener remarkWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies groupNameText's text into viewModel.groupNameNote.
        @Override
        public void onChange() {
            // Reads the view's current text as a String at the moment the text changes.
            String textString = TextViewBindingAdapter.getTextString(groupNameText);
            ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;

            // This listener can fire before setViewModel is called or after the view model is set
            // to null, so each level is checked and the edit is dropped instead of throwing.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupRemarkName = viewModel.groupNameNote;

                if (viewModelGroupRemarkName != null) {
                    // When the new string differs, the field notifies its observers; for this
                    // binding that sets bit 0x400, and the next pass rebinds groupNameText.
                    viewModelGroupRemarkName.set(textString);
                }
            }
        }
    };
    /**
     * Attached to groupRemarkText in the full-rebind step and paired with the groupTypeName text
     * shown there.
     */
    private androidx.databinding.InverseBindingListener groupNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies groupRemarkText's text into viewModel.groupTypeName.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(groupRemarkText);
            ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupType = viewModel.groupTypeName;

                if (viewModelGroupType != null) {
                    viewModelGroupType.set(textString);
                }
            }
        }
    };
    /**
     * Registered through CompoundButtonBindingAdapter.setListeners, so it fires whenever
     * disturbSwitch's checked state changes. When binding changes the switch, the listener writes
     * the same value back into the field.
     */
    private androidx.databinding.InverseBindingListener disturbListener = new androidx.databinding.InverseBindingListener() {
        // Copies disturbSwitch's checked state into viewModel.disturbEnabled.
        @Override
        public void onChange() {
            // The value is autoboxed when it is set; the reverse direction uses safeUnbox, which
            // reads a null field value as unchecked.
            boolean isChecked = disturbSwitch.isChecked();
            ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIdDisturb = viewModel.disturbEnabled;

                if (viewModelIdDisturb != null) {
                    viewModelIdDisturb.set(isChecked);
                }
            }
        }
    };
    /**
     * Works like disturbListener but for topSwitch and sessionTop (bit 0x200).
     */
    private androidx.databinding.InverseBindingListener topListener = new androidx.databinding.InverseBindingListener() {
        // Copies topSwitch's checked state into viewModel.sessionTop.
        @Override
        public void onChange() {
            boolean isChecked = topSwitch.isChecked();
            ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTop = viewModel.sessionTop;

                if (viewModelIsTop != null) {
                    viewModelIsTop.set(isChecked);
                }
            }
        }
    };
    /**
     * Attached to tvGroupName in the full-rebind step and paired with groupName, bit 0x20.
     */
    private androidx.databinding.InverseBindingListener userNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvGroupName's text into viewModel.groupName.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvGroupName);
            ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = viewModel.groupName;

                if (viewModelGroupName != null) {
                    viewModelGroupName.set(textString);
                }
            }
        }
    };
    /**
     * Attached to memberCountView and paired with memberCountText, bit 0x10.
     */
    private androidx.databinding.InverseBindingListener groupSumWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies memberCountView's text into viewModel.memberCountText.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(memberCountView);
            ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGroupSum = viewModel.memberCountText;

                if (viewModelGroupSum != null) {
                    viewModelGroupSum.set(textString);
                }
            }
        }
    };
    // dirty bits: one per observed field, 0x1000 for the view model, 0x2000 for a full rebind
    private long dirtyFlags = -1L;

    public ChatSetBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the 39-slot array from the layout and the two static tables before the
        // private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }


    /**
     * Receives the slot array from mapBindings. Slots 0 to 38 each hold a view, except slot 31,
     * which holds the toolbar binding. A cast that does not match the inflated view throws
     * ClassCastException during inflation.
     */
    private ChatSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids this binding uses, 0 to 11, and it matches the
        // cases in onFieldChange. The remaining arguments follow the superclass's parameter order,
        // so their position decides which field each one fills, not their slot number.
        super(bindingComponent, root, 12
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (com.renraren.investmentmanager.ui.HeadPortraitView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.Switch) bindings[22]
                , (android.widget.Switch) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (ToolbarBinding) bindings[31]
                , (android.widget.ImageView) bindings[5]
                , (com.renraren.investmentmanager.ui.HeadPortraitView) bindings[34]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[32]
                , (android.widget.TextView) bindings[38]
        );

        // mapBindings found each bound view through its binding tag, and clearing the tag
        // afterwards frees it for other use. Views that are reached only through sViewsWithIds are
        // not touched here.
        this.ownerRow.setTag(null);
        this.transferOwnerRow.setTag(null);
        this.searchRow.setTag(null);
        this.fileSearchView.setTag(null);
        this.groupTipView.setTag(null);
        this.groupHead.setTag(null);
        this.groupTypeEntryIcon.setTag(null);
        this.groupSumEntryIcon.setTag(null);
        this.groupOptionLayout.setTag(null);
        // Views that have no superclass field are cast here into this class's final fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[10];
        this.userNameText.setTag(null);
        this.groupTypeIcon = (android.widget.ImageView) bindings[11];
        this.groupTypeIcon.setTag(null);
        this.groupTypeLayout = (android.widget.LinearLayout) bindings[12];
        this.groupTypeLayout.setTag(null);
        this.groupTypeText = (android.widget.TextView) bindings[15];
        this.groupTypeText.setTag(null);
        this.groupSumText = (android.widget.TextView) bindings[16];
        this.groupSumText.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[19];
        this.groupNameText.setTag(null);
        this.groupRemarkText = (android.widget.TextView) bindings[20];
        this.groupRemarkText.setTag(null);
        this.memberLayout = (android.widget.LinearLayout) bindings[23];
        this.memberLayout.setTag(null);
        this.dividerOne = (android.view.View) bindings[25];
        this.dividerOne.setTag(null);
        this.ownerText = (android.widget.TextView) bindings[26];
        this.ownerText.setTag(null);
        this.dividerTwo = (android.view.View) bindings[27];
        this.dividerTwo.setTag(null);
        this.addMemberText = (android.widget.TextView) bindings[28];
        this.addMemberText.setTag(null);
        this.removeMemberText = (android.widget.TextView) bindings[29];
        this.removeMemberText.setTag(null);
        this.remarkLayout = (android.widget.LinearLayout) bindings[30];
        this.remarkLayout.setTag(null);
        this.topIcon = (android.widget.ImageView) bindings[4];
        this.topIcon.setTag(null);
        this.disturbIcon = (android.widget.ImageView) bindings[6];
        this.disturbIcon.setTag(null);
        this.disturbSwitch.setTag(null);
        this.topSwitch.setTag(null);
        this.tvGroupName.setTag(null);
        this.memberCountView.setTag(null);
        // Registers the included toolbar binding as a child of this binding so it is tracked
        // together with it.
        setContainedBinding(this.toolbar);
        this.groupLabelIcon.setTag(null);
        // Stores this binding on the root view, which is where DataBindingUtil.getBinding looks it
        // up.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Runs on each pending rebind. It computes all values first and then applies them to views,
     * and each step is gated by a mask made of the field's own bit plus 0x3000, so a new view
     * model or a full rebind refreshes everything. For example, if only groupName changed, the
     * flags are 0x20: 0x20 & 0x3effL is nonzero, so the compute block runs; only the 0x3020 step
     * matches, and tvGroupName alone gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A field change that arrives during this
        // pass then sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every step in this pass works on the same view model.
        ChatSetViewModel viewModel = ChatSetBinding.this.viewModel;
        int groupVisibility;
        int singleVisibility;
        ToolbarViewModel viewModelToolbarViewModel;
        boolean viewModelIsTopChecked;
        boolean viewModelIdDisturbChecked;
        int viewModelGroupTypeImgGet;
        int viewModelIsAddVisiableGet;
        int viewModelIsOwerGet;
        String viewModelUserNameGet;
        String viewModelGroupTypeGet;
        String viewModelGroupSumGet;
        String viewModelGroupNameGet;
        String viewModelGroupRemarkNameGet;
        BindingCommand viewModelGroupTipCommand;
        BindingCommand viewModelGroupHeadCommand;
        BindingCommand viewModelGroupTypeCommand;
        BindingCommand viewModelGroupSumCommand;
        BindingCommand viewModelGroupOptionCommand;
        BindingCommand viewModelAddCommand;
        BindingCommand viewModelGroupTypeLayoutCommand;
        BindingCommand viewModelOwnerCommand;
        BindingCommand viewModelAddMemberCommand;
        BindingCommand viewModelRemoveMemberCommand;
        BindingCommand viewModelRemarkCommand;
        BindingCommand viewModelDisturbIconCommand;
        BindingCommand viewModelDisturbCommand;
        BindingCommand viewModelTopCommand;
        BindingCommand viewModelMemberCountCommand;

        // 0x3effL covers every bit except 0x100, the toolbar bit. A toolbar-only change therefore
        // skips all view-model reads and goes to the else branch, and no apply mask below contains
        // 0x100.
        if ((dirtyFlags & 0x3effL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt viewModelSessionType = null;
                if (viewModel != null) {
                    viewModelSessionType = viewModel.chatType;
                }
                // updateRegistration points the observer for local id 0 at the current field and
                // drops any registration on a previous view model's field, so later chatType
                // changes reach onChangeViewModelSessionType.
                updateRegistration(0, viewModelSessionType);
                // session type 1 shows the single-chat rows and hides the group rows
                boolean isSingleChat = (viewModelSessionType != null ? viewModelSessionType.get() : 0) == 1;
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (isSingleChat) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Example: chatType 1 gives GONE for the owner, transfer-owner and search rows and
                // the member list, and VISIBLE for fileSearchView. Any other value, including a
                // missing field read as 0, gives the reverse.
                groupVisibility = (isSingleChat) ? (View.GONE) : View.VISIBLE;
                singleVisibility = (isSingleChat) ? (View.VISIBLE) : View.GONE;
            }
            else {
                // These are placeholders only, because the apply step that reads them runs only
                // when bit 0x1 or 0x3000 is set.
                singleVisibility = 0;
                groupVisibility = 0;
            }
            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or on a full rebind. A command swapped inside the same view model
            // is not picked up until then.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                viewModelOwnerCommand = viewModel.ownerCommand;
                viewModelGroupSumCommand = viewModel.groupUsersCommand;
                viewModelRemarkCommand = viewModel.renameCommand;
                viewModelDisturbIconCommand = viewModel.breakCommand;
                viewModelGroupTipCommand = viewModel.groupTipCommand;
                viewModelRemoveMemberCommand = viewModel.removeMemberCommand;
                viewModelAddMemberCommand = viewModel.addMembersCommand;
                viewModelTopCommand = viewModel.stickyCommand;
                viewModelMemberCountCommand = viewModel.memberCountCommand;
                viewModelAddCommand = viewModel.createGroupCommand;
                viewModelGroupOptionCommand = viewModel.transferOwnerCommand;
                // The toolbar's view model is the self field of the ChatSetViewModel.
                viewModelToolbarViewModel = viewModel.self;
                viewModelDisturbCommand = viewModel.disturbCommand;
                viewModelGroupTypeLayoutCommand = viewModel.picSearchCommand;
                viewModelGroupTypeCommand = viewModel.fileSearchCommand;
                viewModelGroupHeadCommand = viewModel.searchCommand;
            }
            else {
                viewModelAddCommand = null;
                viewModelGroupHeadCommand = null;
                viewModelGroupOptionCommand = null;
                viewModelOwnerCommand = null;
                viewModelGroupSumCommand = null;
                viewModelMemberCountCommand = null;
                viewModelRemarkCommand = null;
                viewModelDisturbIconCommand = null;
                viewModelGroupTipCommand = null;
                viewModelRemoveMemberCommand = null;
                viewModelAddMemberCommand = null;
                viewModelTopCommand = null;
                viewModelToolbarViewModel = null;
                viewModelDisturbCommand = null;
                viewModelGroupTypeLayoutCommand = null;
                viewModelGroupTypeCommand = null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.shortName;
                }
                updateRegistration(1, viewModelUserName);
                viewModelUserNameGet = viewModelUserName != null ? viewModelUserName.get() : null;
            }
            else {
                viewModelUserNameGet = null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> viewModelGroupType = null;
                if (viewModel != null) {
                    viewModelGroupType = viewModel.groupTypeName;
                }
                updateRegistration(2, viewModelGroupType);
                viewModelGroupTypeGet = viewModelGroupType != null ? viewModelGroupType.get() : null;
            }
            else {
                viewModelGroupTypeGet = null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt viewModelIsOwer = null;
                if (viewModel != null) {
                    viewModelIsOwer = viewModel.ownerVisibility;
                }
                updateRegistration(3, viewModelIsOwer);
                // ownerVisibility is used as-is as a View visibility constant; a null field gives
                // 0, which is View.VISIBLE.
                viewModelIsOwerGet = viewModelIsOwer != null ? viewModelIsOwer.get() : 0;
            }
            else {
                viewModelIsOwerGet = 0;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<String> viewModelGroupSum = null;
                if (viewModel != null) {
                    viewModelGroupSum = viewModel.memberCountText;
                }
                updateRegistration(4, viewModelGroupSum);
                viewModelGroupSumGet = viewModelGroupSum != null ? viewModelGroupSum.get() : null;
            }
            else {
                viewModelGroupSumGet = null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<String> viewModelGroupName = null;
                if (viewModel != null) {
                    viewModelGroupName = viewModel.groupName;
                }
                updateRegistration(5, viewModelGroupName);
                viewModelGroupNameGet = viewModelGroupName != null ? viewModelGroupName.get() : null;
            }
            else {
                viewModelGroupNameGet = null;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Boolean> viewModelIdDisturb = null;
                if (viewModel != null) {
                    viewModelIdDisturb = viewModel.disturbEnabled;
                }
                updateRegistration(6, viewModelIdDisturb);
                // safeUnbox turns a null Boolean into false, so a missing or unset field leaves
                // the switch unchecked.
                viewModelIdDisturbChecked = ViewDataBinding.safeUnbox(viewModelIdDisturb != null ? viewModelIdDisturb.get() : null);
            }
            else {
                viewModelIdDisturbChecked = false;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableInt viewModelIsAddVisiable = null;
                if (viewModel != null) {
                    viewModelIsAddVisiable = viewModel.userStatusVisibility;
                }
                updateRegistration(7, viewModelIsAddVisiable);
                // This value also goes unchanged into setVisibility, where 0 means View.VISIBLE.
                viewModelIsAddVisiableGet = viewModelIsAddVisiable != null ? viewModelIsAddVisiable.get() : 0;
            }
            else {
                viewModelIsAddVisiableGet = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<Boolean> viewModelIsTop = null;
                if (viewModel != null) {
                    viewModelIsTop = viewModel.sessionTop;
                }
                updateRegistration(9, viewModelIsTop);
                viewModelIsTopChecked = ViewDataBinding.safeUnbox(viewModelIsTop != null ? viewModelIsTop.get() : null);
            }
            else {
                viewModelIsTopChecked = false;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<String> viewModelGroupRemarkName = null;
                if (viewModel != null) {
                    viewModelGroupRemarkName = viewModel.groupNameNote;
                }
                updateRegistration(10, viewModelGroupRemarkName);
                viewModelGroupRemarkNameGet = viewModelGroupRemarkName != null ? viewModelGroupRemarkName.get() : null;
            }
            else {
                viewModelGroupRemarkNameGet = null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableInt viewModelGroupTypeImg = null;
                if (viewModel != null) {
                    viewModelGroupTypeImg = viewModel.groupLabelIcon;
                }
                updateRegistration(11, viewModelGroupTypeImg);
                // The int goes straight to ImageBindingAdapter.setImageUri, and it is 0 when the
                // field is absent.
                viewModelGroupTypeImgGet = viewModelGroupTypeImg != null ? viewModelGroupTypeImg.get() : 0;
            }
            else {
                viewModelGroupTypeImgGet = 0;
            }
        }
        else {
            // Reached only when the flags are zero or hold nothing but 0x100, so every apply step
            // below is skipped.
            singleVisibility = 0;
            groupVisibility = 0;
            viewModelAddCommand = null;
            viewModelAddMemberCommand = null;
            viewModelRemoveMemberCommand = null;
            viewModelGroupTipCommand = null;
            viewModelGroupTypeCommand = null;
            viewModelRemarkCommand = null;
            viewModelGroupTypeLayoutCommand = null;
            viewModelGroupSumCommand = null;
            viewModelOwnerCommand = null;
            viewModelGroupHeadCommand = null;
            viewModelGroupOptionCommand = null;
            viewModelGroupTypeImgGet = 0;
            viewModelGroupSumGet = null;
            viewModelGroupNameGet = null;
            viewModelIsTopChecked = false;
            viewModelIdDisturbChecked = false;
            viewModelIsOwerGet = 0;
            viewModelGroupTypeGet = null;
            viewModelGroupRemarkNameGet = null;
            viewModelIsAddVisiableGet = 0;
            viewModelUserNameGet = null;
            viewModelMemberCountCommand = null;
            viewModelTopCommand = null;
            viewModelDisturbCommand = null;
            viewModelDisturbIconCommand = null;
            viewModelToolbarViewModel = null;
        }
        // Only these five views depend on the session type.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.ownerRow.setVisibility(groupVisibility);
            this.transferOwnerRow.setVisibility(groupVisibility);
            this.searchRow.setVisibility(groupVisibility);
            this.fileSearchView.setVisibility(singleVisibility);
            this.memberLayout.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewAdapter.onClickCommand(this.groupTipView, viewModelGroupTipCommand, false);
            ViewAdapter.onClickCommand(this.groupHead, viewModelGroupHeadCommand, false);
            ViewAdapter.onClickCommand(this.groupTypeEntryIcon, viewModelGroupTypeCommand, false);
            ViewAdapter.onClickCommand(this.groupSumEntryIcon, viewModelGroupSumCommand, false);
            ViewAdapter.onClickCommand(this.groupOptionLayout, viewModelGroupOptionCommand, false);
            ViewAdapter.onClickCommand(this.groupTypeIcon, viewModelAddCommand, false);
            ViewAdapter.onClickCommand(this.groupTypeLayout, viewModelGroupTypeLayoutCommand, false);
            ViewAdapter.onClickCommand(this.groupTypeText, viewModelGroupTypeCommand, false);
            ViewAdapter.onClickCommand(this.groupSumText, viewModelGroupSumCommand, false);
            ViewAdapter.onClickCommand(this.ownerText, viewModelOwnerCommand, false);
            // addMemberText, disturbSwitch and topSwitch pass true as the last argument, and every
            // other view passes false.
            ViewAdapter.onClickCommand(this.addMemberText, viewModelAddMemberCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.removeMemberText, viewModelRemoveMemberCommand, false);
            ViewAdapter.onClickCommand(this.remarkLayout, viewModelRemarkCommand, false);
            ViewAdapter.onClickCommand(this.topIcon, viewModelGroupHeadCommand, false);
            ViewAdapter.onClickCommand(this.disturbIcon, viewModelDisturbIconCommand, false);
            // Each switch gets a click command as well as the inverse checked listener, so a tap
            // both updates the field through the listener and runs the command.
            ViewAdapter.onClickCommand(this.disturbSwitch, viewModelDisturbCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.topSwitch, viewModelTopCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.memberCountView, viewModelMemberCountCommand, false);
            // Hands the toolbar its view model; the toolbar's own pass in executeBindingsOn below
            // applies it.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.groupTypeIcon.setVisibility(viewModelIsAddVisiableGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, viewModelGroupRemarkNameGet);
        }
        // Bit 0x2000 is set only by invalidateAll, so the listeners are attached on a full rebind
        // and not on a view-model swap. They look up the view model when they fire, so a later
        // setViewModel needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The three null arguments leave the before, during and after text hooks unset, so
            // only the inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.groupNameText, null, null, null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.groupRemarkText, null, null, null, groupNameWatcher);
            CompoundButtonBindingAdapter.setListeners(this.disturbSwitch, null, disturbListener);
            CompoundButtonBindingAdapter.setListeners(this.topSwitch, null, topListener);
            TextViewBindingAdapter.setTextWatcher(this.tvGroupName, null, null, null, userNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.memberCountView, null, null, null, groupSumWatcher);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.groupRemarkText, viewModelGroupTypeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.dividerOne.setVisibility(viewModelIsOwerGet);
            this.ownerText.setVisibility(viewModelIsOwerGet);
            this.dividerTwo.setVisibility(viewModelIsOwerGet);
            this.removeMemberText.setVisibility(viewModelIsOwerGet);
            this.topIcon.setVisibility(viewModelIsOwerGet);
            this.disturbIcon.setVisibility(viewModelIsOwerGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Changing the switch can fire disturbListener, which writes the same value back;
            // ObservableField does not notify on an equal value, so no loop follows.
            CompoundButtonBindingAdapter.setChecked(this.disturbSwitch, viewModelIdDisturbChecked);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.topSwitch, viewModelIsTopChecked);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // tvGroupName shows groupName, and userNameWatcher writes its edits back to
            // groupName.
            TextViewBindingAdapter.setText(this.tvGroupName, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.memberCountView, viewModelGroupSumGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            ImageBindingAdapter.setImageUri(this.groupLabelIcon, viewModelGroupTypeImgGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the toolbar view model
        // set above takes effect in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every write to dirtyFlags, and then also checks the toolbar's
        // pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of OR-ing them. 0x2000 is part of every apply mask and of
            // 0x3effL, so the next pass rereads all fields and reattaches the listeners anyway.
            dirtyFlags = 0x2000L;
        }
        // The toolbar is invalidated as well, because its state lives in its own binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts only id 32, the same id that setViewModel announces. Any other id returns false
        // and changes nothing, and an object of the wrong type for id 32 throws
        // ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.ChatSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.ChatSetViewModel ViewModel) {
        // Sets bit 0x1000, which is part of every compute and apply mask. The next pass therefore
        // rereads every field, moves each registration to the new view model's observables and
        // rebinds every command.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that property 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observable registered under localFieldId changes. Each handler sets its
        // bit only for fieldId 0, the whole-object change an ObservableField or ObservableInt
        // reports, and returns true so a rebind is scheduled. Each bit is 1 shifted left by the
        // local id, so id 10 gives 0x400 and id 8 gives 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSessionType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGroupType((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsOwer((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelGroupSum((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelGroupName((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelIdDisturb((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelIsAddVisiable((ObservableInt) object, fieldId);
            case 8 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelIsTop((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelGroupRemarkName((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelGroupTypeImg((ObservableInt) object, fieldId);
        }
        // An unknown id leaves the flags unchanged, and false tells the framework not to rebind.
        return false;
    }
    /**
     * Bit 0x100 matches no mask in executeBindings, so the toolbar's own binding applies these
     * changes through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
        // Bit 0x20 selects the groupName read and the tvGroupName text update in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10; bit 0x400 drives the text of groupNameText.
     */
    private boolean onChangeViewModelGroupRemarkName(ObservableField<String> ViewModelGroupRemarkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4; bit 0x10 drives the text of memberCountView.
     */
    private boolean onChangeViewModelGroupSum(ObservableField<String> ViewModelGroupSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2; bit 0x4 drives the text of groupRemarkText.
     */
    private boolean onChangeViewModelGroupType(ObservableField<String> ViewModelGroupType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11; bit 0x800 drives the image of groupLabelIcon.
     */
    private boolean onChangeViewModelGroupTypeImg(ObservableInt ViewModelGroupTypeImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6; bit 0x40 drives the checked state of disturbSwitch.
     */
    private boolean onChangeViewModelIdDisturb(ObservableField<Boolean> ViewModelIdDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7; bit 0x80 drives the visibility of groupTypeIcon.
     */
    private boolean onChangeViewModelIsAddVisiable(ObservableInt ViewModelIsAddVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3; bit 0x8 drives the visibility of six views.
     */
    private boolean onChangeViewModelIsOwer(ObservableInt ViewModelIsOwer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9; bit 0x200 drives the checked state of topSwitch.
     */
    private boolean onChangeViewModelIsTop(ObservableField<Boolean> ViewModelIsTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0; bit 0x1 reruns the split between single-chat and group visibility.
     */
    private boolean onChangeViewModelSessionType(ObservableInt ViewModelSessionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1; bit 0x2 drives the text of userNameText.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

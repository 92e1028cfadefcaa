/*
 * Binds a chat screen's views to a ChatViewModel: observable fields on the view model drive text
 * and visibility, its commands become click handlers, and three text views write user edits back
 * into view-model fields. Each of 13 observed fields has a registration slot, and a change on slot
 * n sets bit 1 << n in dirtyFlags through onFieldChange. setViewModel sets the view-model bit and
 * invalidateAll resets the flags to the full-rebind bit, then each asks for a rebind.
 * executeBindings snapshots and clears the flags, re-reads only the fields whose bit, the
 * view-model bit or the full-rebind bit is set, and then updates only the views tied to those
 * bits. The private constructor ends with invalidateAll, so the first pass binds everything,
 * including the text watchers that are attached only on a full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.AutoSwipeRefreshLayout;
import com.renraren.investmentmanager.viewmodel.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the chat layout: the shared view fields and the viewModel field it reads
 * come from ActivityChatBinding, while the views declared below are held only here.
 */
public class ChatLayoutBinding extends ActivityChatBinding {
    /**
     * Null means no included layouts are bound, so mapBindings only resolves views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout view ids to slots 26 to 34 of the array that mapBindings fills, and the private
     * constructor reads those slots by index; for example, hsv_project goes to slot 33, which is
     * cast to HorizontalScrollView.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.renraren.saas_cloud.R.id.toolbar_view, 26);
        viewIdMap.put(com.renraren.saas_cloud.R.id.toolbar_title, 27);
        viewIdMap.put(com.renraren.saas_cloud.R.id.knife_line, 28);
        viewIdMap.put(com.renraren.saas_cloud.R.id.input_layout_parent, 29);
        viewIdMap.put(com.renraren.saas_cloud.R.id.srl_layout, 30);
        viewIdMap.put(com.renraren.saas_cloud.R.id.rv_list, 31);
        viewIdMap.put(com.renraren.saas_cloud.R.id.ll_project, 32);
        viewIdMap.put(com.renraren.saas_cloud.R.id.hsv_project, 33);
        viewIdMap.put(com.renraren.saas_cloud.R.id.view2, 34);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Read from slot 11; shown only in forward state, like secondActionLabel and ninthActionLabel,
     * and it runs the same command as forwardButton.
     */
    @NonNull
    private final TextView firstActionLabel;
    /**
     * Read from slot 13; it follows forward state and runs the same command as albumMoreButton.
     */
    @NonNull
    private final TextView secondActionLabel;
    /**
     * thirdActionLabel through eighthActionLabel keep their layout visibility; each is only given
     * its own view-model command in executeBindings.
     */
    @NonNull
    private final TextView thirdActionLabel;
    @NonNull
    private final TextView fourthActionLabel;
    @NonNull
    private final TextView fifthActionLabel;
    @NonNull
    private final TextView sixthActionLabel;
    @NonNull
    private final TextView seventhActionLabel;
    @NonNull
    private final TextView eighthActionLabel;
    /**
     * Read from slot 2; it follows forward state and runs cancelSelectCommand, with the click
     * adapter's third argument set to true.
     */
    @NonNull
    private final TextView ninthActionLabel;
    /**
     * Shows viewModel.titleText and is refreshed on bit 0x200.
     */
    @NonNull
    private final TextView messageTextView;
    /**
     * Visible only while speakerOutputMode is true; a null view model or field hides it.
     */
    @NonNull
    private final ImageView unreadBadgeImage;
    /**
     * Shows remarkNameText and is hidden (GONE) when that text is null or empty.
     */
    @NonNull
    private final TextView replyLabel;
    /**
     * Shows userInfoText from the view model, with the same rule: null or empty text hides the
     * view.
     */
    @NonNull
    private final TextView userInfoText;
    /**
     * Two-way write-back: edited text goes into viewModel.replyFromName. If the view model or the
     * field is null, the edit is dropped.
     */
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String at the moment of the edit, before it is
            // copied into the view model.
            String textString = TextViewBindingAdapter.getTextString(replayNameText);
            ChatViewModel viewModel = ChatLayoutBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> vmReplayName = viewModel.replyFromName;
                boolean vmReplayNameNotNull = vmReplayName != null;
                if (vmReplayNameNotNull) {
                    vmReplayName.set(textString);
                }
            }
        }
    };
    /**
     * Write-back from unReadNumText into viewModel.atNoticeText; a null view model or field drops
     * the edit, as in the first watcher.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(unReadNumText);
            ChatViewModel viewModel = ChatLayoutBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> unReadNum = viewModel.atNoticeText;
                boolean unReadNumNotNull = unReadNum != null;
                if (unReadNumNotNull) {
                    unReadNum.set(textString);
                }
            }
        }
    };
    /**
     * Write-back from otherMsgTextView into viewModel.replyContent, with the same null handling as
     * the other two watchers.
     */
    private InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(otherMsgTextView);
            // The view model is read when each edit happens, not when the watcher is attached, so
            // edits follow a later setViewModel without the watcher being attached again.
            ChatViewModel viewModel = ChatLayoutBinding.this.viewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> mMsgText = viewModel.replyContent;
                boolean mMsgTextNotNull = mMsgText != null;
                if (mMsgTextNotNull) {
                    mMsgText.set(textString);
                }
            }
        }
    };

    // One bit per observed field (0x1..0x1000), 0x2000 for the view model, 0x4000 for a full rebind.
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 35-entry array (slots 0 to 34) from
     * the tagged views and from viewIdMap.
     */
    public ChatLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includes, viewIdMap));
    }

    /**
     * Slot 6 (moreSelectMode) maps to bit 64, that is 1 << 6, which executeBindings tests with
     * mask 0x6040.
     */
    private boolean onChangeViewModelIsForwardState(ObservableField<Boolean> ViewModelIsForwardState, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports. Any other id is ignored, and returning false tells the caller that nothing was
        // marked.
        if (fieldId != 0) {
            return false;
        }

        // The lock matches the one in executeBindings, so a bit set here is either seen by the
        // current snapshot or kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 64L;
        }


        // Returning true lets the base class schedule a rebind for the bit just set.
        return true;
    }

    /**
     * Slot 3 (replyImageVisible) maps to bit 8, which drives chatImageView's visibility.
     */
    private boolean onChangeViewModelIsImgMsg(ObservableField<Boolean> ViewModelIsImgMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 8L;
        }


        return true;
    }

    /**
     * Slot 0 (replyTextVisible) maps to bit 1, which drives otherMsgTextView's visibility.
     */
    private boolean onChangeViewModelIsOtherMsg(ObservableField<Boolean> ViewModelIsOtherMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }


        return true;
    }

    /**
     * Slot 10 (speakerOutputMode, an ObservableBoolean) maps to bit 1024, which drives
     * unreadBadgeImage.
     */
    private boolean onChangeViewModelIsReceiver(ObservableBoolean ViewModelIsReceiver, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1024L;
        }

        return true;
    }

    /**
     * Slot 1 (replyVisible) maps to bit 2, which shows or hides specialMsgLayout.
     */
    private boolean onChangeViewModelIsReplayState(ObservableField<Boolean> ViewModelIsReplayState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2L;
        }


        return true;
    }

    /**
     * Slot 12 (staffVisibility, an ObservableInt) maps to bit 4096, the only bit that needs the
     * 0x7000 mask.
     */
    private boolean onChangeViewModelIsService(ObservableInt ViewModelIsService, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4096L;
        }


        return true;
    }

    /**
     * Slot 11 (replyContent) maps to bit 2048, which sets the text of otherMsgTextView.
     */
    private boolean onChangeViewModelOtherMsgText(ObservableField<String> ViewModelOtherMsgText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2048L;
        }


        return true;
    }

    /**
     * Slot 5 (replyFromName) maps to bit 32, which sets replayNameText; the same field is written
     * back by firstTextWatcher.
     */
    private boolean onChangeViewModelReplayName(ObservableField<String> ViewModelReplayName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 32L;
        }


        return true;
    }

    /**
     * Slot 7 (newMessageTipVisible) maps to bit 128, which controls unReadNumText's visibility.
     */
    private boolean onChangeViewModelShowTopNotice(ObservableField<Boolean> ViewModelShowTopNotice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 128L;
        }


        return true;
    }

    /**
     * Slot 9 (titleText) maps to bit 512.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 512L;
        }


        return true;
    }

    /**
     * Slot 8 (remarkNameText) maps to bit 256, which sets both the text and the visibility of
     * replyLabel.
     */
    private boolean onChangeViewModelTvRemark(ObservableField<String> ViewModelTvRemark, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 256L;
        }


        return true;
    }

    /**
     * Slot 4 (atNoticeText) maps to bit 16, which sets unReadNumText's text only.
     */
    private boolean onChangeViewModelUnReadNum(ObservableField<String> ViewModelUnReadNum, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 16L;
        }


        return true;
    }

    /**
     * Slot 2 (userInfoText) maps to bit 4, which sets both the text and the visibility of the
     * userInfoText view.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<String> ViewModelUserInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4L;
        }


        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // cast matches the type registered in that slot. Renumbering a slot in one place without
        // the other would break the cast and the bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOtherMsg((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsReplayState((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelUserInfo((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsImgMsg((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelUnReadNum((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelReplayName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelIsForwardState((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelShowTopNotice((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelTvRemark((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelIsReceiver((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelOtherMsgText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelIsService((ObservableInt) object, fieldId);
        }

        // An unknown slot marks nothing, so no rebind follows.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1 that is present before the
            // constructor's invalidateAll replaces it.
            if (dirtyFlags != 0) {
                return true;
            }
        }


        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
            // every mask in executeBindings includes 0x4000, so a full rebind refreshes every
            // field and view.
            dirtyFlags = 16384L;
        }

        // Schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared in one locked step, so a change arriving during the
        // pass sets a new bit and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once per pass. A null view model makes every field read as absent: booleans become
        // false, views go GONE, texts become null and commands become null.
        ChatViewModel viewModel = this.viewModel;
        // These defaults reach a view only when that view's bit is set, so an unset bit leaves the
        // view as it was.
        int otherMsgVisibility = 0;
        int replyStateVisibility = 0;
        int userInfoVisibility = 0;
        int imgMsgVisibility = 0;
        int forwardVisibility = 0;
        int nonForwardVisibility = 0;
        int topNoticeVisibility = 0;
        int remarkVisibility = 0;
        int receiverVisibility = 0;
        int isServiceValue = 0;
        String userInfoValue = null;
        String unReadNumValue = null;
        String replayNameValue = null;
        String remarkValue = null;
        String titleTextValue = null;
        String otherMsgTextValue = null;
        BindingCommand viewModelOnCopyClickCommand = null;
        BindingCommand viewModelOnRevokeClickCommand = null;
        BindingCommand viewModelOnImgBackClickCommand = null;
        BindingCommand viewModelOnAlbumMoreViewClickCommand = null;
        BindingCommand viewModelOnReplyClickCommand = null;
        BindingCommand viewModelOnForwardClickCommand = null;
        BindingCommand viewModelOnCollectionMoreViewClickCommand = null;
        BindingCommand viewModelOnMoreActionClickCommand = null;
        BindingCommand viewModelOnActionClickCommand = null;
        BindingCommand viewModelOnDeleteMessageCommand = null;
        BindingCommand viewModelOnTopNoticeClickCommand = null;
        BindingCommand viewModelOnSixthActionClickCommand = null;
        BindingCommand viewModelOnFifthActionClickCommand = null;

        // 0x7fff covers bits 0 to 14, that is the 13 field bits, the view-model bit and the
        // full-rebind bit; if none are set, only the apply steps below, which test the same bits,
        // could run, and they find nothing.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Worked case: replyTextVisible.set(true) sets bit 1 through
            // onChangeViewModelIsOtherMsg, so 0x6001 matches, the field is read as true, and
            // otherMsgTextView becomes VISIBLE at the end of the pass.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<Boolean> vmIsOtherMsg = null;
                if (viewModel != null) vmIsOtherMsg = viewModel.replyTextVisible;
                // Points slot 0 at the field object the view model holds now, so later changes
                // reach onFieldChange with localFieldId 0 even if the view model was swapped.
                updateRegistration(0, vmIsOtherMsg);
                // safeUnbox turns a null Boolean into false, so an unset field hides the view
                // instead of throwing.
                boolean isOtherMsg = ViewDataBinding.safeUnbox(vmIsOtherMsg != null ? vmIsOtherMsg.get() : null);
                if ((dirtyFlags & 0x6001L) != 0L) {
                    if (isOtherMsg) {
                        dirtyFlags |= 65536L;
                    } else {
                        dirtyFlags |= 32768L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the view's layout space.
                otherMsgVisibility = isOtherMsg ? 0 : 8;
            }

            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<Boolean> vmIsReplayState = null;
                if (viewModel != null) vmIsReplayState = viewModel.replyVisible;
                updateRegistration(1, vmIsReplayState);
                boolean isReplayState = ViewDataBinding.safeUnbox(vmIsReplayState != null ? vmIsReplayState.get() : null);
                if ((dirtyFlags & 0x6002L) != 0L) {
                    if (isReplayState) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
                replyStateVisibility = isReplayState ? 0 : 8;
            }

            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is set or on a full rebind. Replacing a command on an existing view model
            // is not picked up until one of those happens.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                viewModelOnCopyClickCommand = viewModel.cancelSelectCommand;
                viewModelOnRevokeClickCommand = viewModel.inviteMembersCommand;
                viewModelOnImgBackClickCommand = viewModel.projectLogCommand;
                viewModelOnAlbumMoreViewClickCommand = viewModel.forwardMergeCommand;
                viewModelOnReplyClickCommand = viewModel.projectTaskCommand;
                viewModelOnForwardClickCommand = viewModel.forwardItemByItemCommand;
                viewModelOnCollectionMoreViewClickCommand = viewModel.projectInformationCommand;
                viewModelOnMoreActionClickCommand = viewModel.dismissReplyCommand;
                viewModelOnActionClickCommand = viewModel.refreshCommand;
                viewModelOnTopNoticeClickCommand = viewModel.newMessageTipCommand;
                viewModelOnSixthActionClickCommand = viewModel.projectPaperCommand;
                viewModelOnDeleteMessageCommand = viewModel.clearReplyCommand;
                viewModelOnFifthActionClickCommand = viewModel.projectFileCommand;
            }

            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> vmUserInfo = null;
                if (viewModel != null) vmUserInfo = viewModel.userInfoText;
                updateRegistration(2, vmUserInfo);
                if (vmUserInfo != null) userInfoValue = vmUserInfo.get();
                // Example: "abc" has length 3, so the view is VISIBLE; both null and "" give
                // length 0 and hide it.
                boolean hasUserInfo = (userInfoValue != null ? userInfoValue.length() : 0) > 0;
                if ((dirtyFlags & 0x6004L) != 0L) {
                    if (hasUserInfo) {
                        dirtyFlags |= 4194304L;
                    } else {
                        dirtyFlags |= 2097152L;
                    }
                }
                userInfoVisibility = hasUserInfo ? 0 : 8;
            }

            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<Boolean> vmIsImgMsg = null;
                if (viewModel != null) vmIsImgMsg = viewModel.replyImageVisible;
                updateRegistration(3, vmIsImgMsg);
                boolean isImgMsg = ViewDataBinding.safeUnbox(vmIsImgMsg != null ? vmIsImgMsg.get() : null);
                if ((dirtyFlags & 0x6008L) != 0L) {
                    if (isImgMsg) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
                imgMsgVisibility = isImgMsg ? 0 : 8;
            }

            // This gives only the text of unReadNumText; its visibility comes from
            // newMessageTipVisible, and its click from newMessageTipCommand.
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<String> vmUnReadNum = null;
                if (viewModel != null) vmUnReadNum = viewModel.atNoticeText;
                updateRegistration(4, vmUnReadNum);
                if (vmUnReadNum != null) unReadNumValue = vmUnReadNum.get();
            }

            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableField<String> vmReplayName = null;
                if (viewModel != null) vmReplayName = viewModel.replyFromName;
                updateRegistration(5, vmReplayName);
                if (vmReplayName != null) replayNameValue = vmReplayName.get();
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<Boolean> vmIsForwardState = null;
                if (viewModel != null) vmIsForwardState = viewModel.moreSelectMode;
                updateRegistration(6, vmIsForwardState);
                // A null moreSelectMode counts as false, that is, not in forward state.
                boolean isForwardState = ViewDataBinding.safeUnbox(vmIsForwardState != null ? vmIsForwardState.get() : null);
                if ((dirtyFlags & 0x6040L) != 0L) {
                    if (isForwardState) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 2147483648L;
                    }
                }
                forwardVisibility = isForwardState ? 0 : 8;
                // The two values are always opposite. In forward state the forward controls show,
                // while moreActionButton and inputLayout are hidden, and the reverse outside
                // it.
                nonForwardVisibility = isForwardState ? 8 : 0;
            }

            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<Boolean> vmShowTopNotice = null;
                if (viewModel != null) vmShowTopNotice = viewModel.newMessageTipVisible;
                updateRegistration(7, vmShowTopNotice);
                boolean showTopNotice = ViewDataBinding.safeUnbox(vmShowTopNotice != null ? vmShowTopNotice.get() : null);
                if ((dirtyFlags & 0x6080L) != 0L) {
                    if (showTopNotice) {
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 131072L;
                    }
                }
                topNoticeVisibility = showTopNotice ? 0 : 8;
            }

            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> vmTvRemark = null;
                if (viewModel != null) vmTvRemark = viewModel.remarkNameText;
                updateRegistration(8, vmTvRemark);
                if (vmTvRemark != null) remarkValue = vmTvRemark.get();
                // Same rule as the user info: a remark hides when it is null or empty and shows
                // otherwise.
                boolean hasRemark = (remarkValue != null ? remarkValue.length() : 0) > 0;
                if ((dirtyFlags & 0x6100L) != 0L) {
                    if (hasRemark) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                remarkVisibility = hasRemark ? 0 : 8;
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> vmTitleText = null;
                if (viewModel != null) vmTitleText = viewModel.titleText;
                updateRegistration(9, vmTitleText);
                if (vmTitleText != null) titleTextValue = vmTitleText.get();
            }

            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableBoolean vmIsReceiver = null;
                if (viewModel != null) vmIsReceiver = viewModel.speakerOutputMode;
                updateRegistration(10, vmIsReceiver);
                boolean isReceiver = false;
                // ObservableBoolean.get returns a primitive, so no unboxing is needed; only a
                // missing field falls back to false.
                if (vmIsReceiver != null) isReceiver = vmIsReceiver.get();
                if ((dirtyFlags & 0x6400L) != 0L) {
                    if (isReceiver) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }
                receiverVisibility = isReceiver ? 0 : 8;
            }

            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> vmOtherMsgText = null;
                if (viewModel != null) vmOtherMsgText = viewModel.replyContent;
                updateRegistration(11, vmOtherMsgText);
                if (vmOtherMsgText != null) otherMsgTextValue = vmOtherMsgText.get();
            }

            // 0x7000 is 0x4000 | 0x2000 | 0x1000: a full rebind, a new view model, or a change to
            // slot 12.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableInt vmIsService = null;
                if (viewModel != null) vmIsService = viewModel.staffVisibility;
                updateRegistration(12, vmIsService);
                // The int is handed straight to setVisibility below, so the view model must store
                // a View visibility constant; a null view model or field leaves it at 0, which is
                // VISIBLE.
                if (vmIsService != null) isServiceValue = vmIsService.get();
            }
        }

        // Apply phase: each block repeats its read-phase mask, so a view is touched only when its
        // value was actually recomputed in this pass.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.specialMsgLayout.setVisibility(replyStateVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // forwardButton, albumMoreButton, firstActionLabel, secondActionLabel and
            // ninthActionLabel share one visibility value, and moreActionButton and inputLayout
            // share the opposite one.
            this.forwardButton.setVisibility(forwardVisibility);
            this.albumMoreButton.setVisibility(forwardVisibility);
            this.moreActionButton.setVisibility(nonForwardVisibility);
            this.inputLayout.setVisibility(nonForwardVisibility);
            this.firstActionLabel.setVisibility(forwardVisibility);
            this.secondActionLabel.setVisibility(forwardVisibility);
            this.ninthActionLabel.setVisibility(forwardVisibility);
        }
        // The commands change only with the view model, so click handlers are rebound only on bits
        // 0x2000 or 0x4000; a null view model binds a null command to every view.
        if ((dirtyFlags & 0x6000L) != 0) {
            ViewAdapter.onClickCommand(this.forwardButton, viewModelOnForwardClickCommand, false);
            ViewAdapter.onClickCommand(this.albumMoreButton, viewModelOnAlbumMoreViewClickCommand, false);
            ViewAdapter.onClickCommand(this.deleteMessageButton, viewModelOnDeleteMessageCommand, false);
            // This binding and the one for ninthActionLabel pass true as the adapter's third
            // argument, where all the others pass false.
            ViewAdapter.onClickCommand(this.moreActionButton, viewModelOnMoreActionClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.actionButton, viewModelOnActionClickCommand, false);
            // firstActionLabel and secondActionLabel run the same commands as forwardButton and
            // albumMoreButton, so either control in each pair triggers the same action.
            ViewAdapter.onClickCommand(this.firstActionLabel, viewModelOnForwardClickCommand, false);
            ViewAdapter.onClickCommand(this.secondActionLabel, viewModelOnAlbumMoreViewClickCommand, false);
            ViewAdapter.onClickCommand(this.thirdActionLabel, viewModelOnRevokeClickCommand, false);
            ViewAdapter.onClickCommand(this.fourthActionLabel, viewModelOnReplyClickCommand, false);
            ViewAdapter.onClickCommand(this.fifthActionLabel, viewModelOnFifthActionClickCommand, false);
            ViewAdapter.onClickCommand(this.sixthActionLabel, viewModelOnSixthActionClickCommand, false);
            ViewAdapter.onClickCommand(this.seventhActionLabel, viewModelOnImgBackClickCommand, false);
            ViewAdapter.onClickCommand(this.eighthActionLabel, viewModelOnCollectionMoreViewClickCommand, false);
            ViewAdapter.onClickCommand(this.ninthActionLabel, viewModelOnCopyClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            // Tapping the top notice text runs newMessageTipCommand.
            ViewAdapter.onClickCommand(this.unReadNumText, viewModelOnTopNoticeClickCommand, false);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.chatImageView.setVisibility(imgMsgVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, titleTextValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.unreadBadgeImage.setVisibility(receiverVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.replyLabel, remarkValue);
            this.replyLabel.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.userInfoText, userInfoValue);
            this.userInfoText.setVisibility(userInfoVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.replayNameText, replayNameValue);
        }
        // Only a full rebind attaches the watchers, which happens in the constructor and on later
        // invalidateAll calls. A view model swap does not attach them again; it does not need to,
        // because each watcher reads the current viewModel on every edit.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.replayNameText, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.unReadNumText, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.otherMsgTextView, null, null, null, thirdTextWatcher);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Setting the text here fires secondTextWatcher, which copies the same text back into
            // atNoticeText.
            TextViewBindingAdapter.setText(this.unReadNumText, unReadNumValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.unReadNumText.setVisibility(topNoticeVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Likewise, this text update passes through thirdTextWatcher into replyContent.
            TextViewBindingAdapter.setText(this.otherMsgTextView, otherMsgTextValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.otherMsgTextView.setVisibility(otherMsgVisibility);
        }
        // serviceView takes the raw staffVisibility value read above, or 0 when that value is
        // absent.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.serviceView.setVisibility(isServiceValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setViewModel((ChatViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that follows reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }

        // Tells observers of this binding that variable 32 changed.
        notifyPropertyChanged(32);
        // Schedules a pass; bit 0x2000 makes every field be re-read and re-registered against the
        // new view model.
        super.requestRebind();
    }

    private ChatLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed slots (0 to 12) that the base class tracks; the remaining
        // arguments fill the base class's view fields from their binding slots.
        super(bindingComponent, root, 13
                , (ConstraintLayout) bindings[20], (HorizontalScrollView) bindings[33], (ImageView) bindings[10], (ImageView) bindings[12], (ImageView) bindings[22], (ImageView) bindings[1], (ImageView) bindings[8], (InputLayout) bindings[9], (ConstraintLayout) bindings[29], (ImageView) bindings[23], (View) bindings[28], (FrameLayout) bindings[32], (MessageLayout) bindings[31], (AutoSwipeRefreshLayout) bindings[30], (TextView) bindings[21], (TextView) bindings[25], (LinearLayout) bindings[27], (Toolbar) bindings[26], (TextView) bindings[24], (ImageView) bindings[5], (View) bindings[34]);
        // Clearing each view's tag removes the binding marker that mapBindings used to find the
        // view.
        this.specialMsgLayout.setTag(null);
        this.forwardButton.setTag(null);
        this.albumMoreButton.setTag(null);
        this.deleteMessageButton.setTag(null);
        this.moreActionButton.setTag(null);
        this.actionButton.setTag(null);
        this.inputLayout.setTag(null);
        this.chatImageView.setTag(null);
        // Views held only by this class are read from their slots here; slot 0 is the root
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionLabel = (TextView) bindings[11];
        this.firstActionLabel.setTag(null);
        this.secondActionLabel = (TextView) bindings[13];
        this.secondActionLabel.setTag(null);
        this.thirdActionLabel = (TextView) bindings[14];
        this.thirdActionLabel.setTag(null);
        this.fourthActionLabel = (TextView) bindings[15];
        this.fourthActionLabel.setTag(null);
        this.fifthActionLabel = (TextView) bindings[16];
        this.fifthActionLabel.setTag(null);
        this.sixthActionLabel = (TextView) bindings[17];
        this.sixthActionLabel.setTag(null);
        this.seventhActionLabel = (TextView) bindings[18];
        this.seventhActionLabel.setTag(null);
        this.eighthActionLabel = (TextView) bindings[19];
        this.eighthActionLabel.setTag(null);
        this.ninthActionLabel = (TextView) bindings[2];
        this.ninthActionLabel.setTag(null);
        this.messageTextView = (TextView) bindings[3];
        this.messageTextView.setTag(null);
        this.unreadBadgeImage = (ImageView) bindings[4];
        this.unreadBadgeImage.setTag(null);
        this.replyLabel = (TextView) bindings[6];
        this.replyLabel.setTag(null);
        this.userInfoText = (TextView) bindings[7];
        this.userInfoText.setTag(null);
        this.replayNameText.setTag(null);
        this.unReadNumText.setTag(null);
        this.otherMsgTextView.setTag(null);
        this.serviceView.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, which binds every view and
        // attaches the three text watchers.
        invalidateAll();
    }
}

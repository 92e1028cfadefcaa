/*
 * Builds each view model the app requests from a ViewModelProvider, and gives every one the same
 * Application and DataRepository. getInstance creates a single shared factory on first use with
 * double-checked locking. The repository is fetched from RepositoryProvider only at that moment.
 * destroyInstance drops the factory, so the next getInstance builds a new one. create runs a fixed
 * chain of isAssignableFrom tests from top to bottom and constructs the first listed class that
 * fits the requested type, throwing IllegalArgumentException when none fits. The factory holds no
 * per-model state, so caching instances is left to the provider's ViewModelStore, which calls
 * create only when it has no instance under that key.
 */
package com.renraren.investmentmanager.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renraren.investmentmanager.viewmodel.AboutViewModel;
import com.renraren.investmentmanager.viewmodel.AccountManagerViewModel;
import com.renraren.investmentmanager.viewmodel.AddOrCreateViewModel;
import com.renraren.investmentmanager.viewmodel.AddRelevanceAuditViewModel;
import com.renraren.investmentmanager.viewmodel.AddRelevanceFileViewModel;
import com.renraren.investmentmanager.viewmodel.AddRelevanceTaskViewModel;
import com.renraren.investmentmanager.viewmodel.AddRelevenceFilesViewModel;
import com.renraren.investmentmanager.viewmodel.AddScheduleViewModel;
import com.renraren.investmentmanager.viewmodel.AddressListViewModel;
import com.renraren.investmentmanager.viewmodel.AllPictureViewModel;
import com.renraren.investmentmanager.viewmodel.AppCentreViewModel;
import com.renraren.investmentmanager.viewmodel.AppReportViewModel;
import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;
import com.renraren.investmentmanager.viewmodel.ApprovalMessageViewModel;
import com.renraren.investmentmanager.viewmodel.ApprovalUrgentViewModel;
import com.renraren.investmentmanager.viewmodel.AtMessageViewModel;
import com.renraren.investmentmanager.viewmodel.AttentionMatterViewModel;
import com.renraren.investmentmanager.viewmodel.AuditViewModel;
import com.renraren.investmentmanager.viewmodel.BelongToProjectViewModle;
import com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle;
import com.renraren.investmentmanager.viewmodel.CameraSecurityViewModel;
import com.renraren.investmentmanager.viewmodel.CancelAccountViewModel;
import com.renraren.investmentmanager.viewmodel.CancelRelecanceAditViewModel;
import com.renraren.investmentmanager.viewmodel.ChatFileViewModel;
import com.renraren.investmentmanager.viewmodel.ChatSetViewModel;
import com.renraren.investmentmanager.viewmodel.ChatViewModel;
import com.renraren.investmentmanager.viewmodel.ChildrenTaskViewModel;
import com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel;
import com.renraren.investmentmanager.viewmodel.ClientContactsInfoViewModel;
import com.renraren.investmentmanager.viewmodel.ClientFilesViewModel;
import com.renraren.investmentmanager.viewmodel.ClientManagerViewModel;
import com.renraren.investmentmanager.viewmodel.CommitAuditResultViewModel;
import com.renraren.investmentmanager.viewmodel.CommonEditorViewModel;
import com.renraren.investmentmanager.viewmodel.CommonVisitViewModel;
import com.renraren.investmentmanager.viewmodel.CommonWebViewViewModel;
import com.renraren.investmentmanager.viewmodel.ContactsViewModel;
import com.renraren.investmentmanager.viewmodel.CooperationViewModel;
import com.renraren.investmentmanager.viewmodel.CreateGroupViewModel;
import com.renraren.investmentmanager.viewmodel.CreateOrgViewModel;
import com.renraren.investmentmanager.viewmodel.CreateProjectGroupViewModel;
import com.renraren.investmentmanager.viewmodel.CrmFileVersionViewModel;
import com.renraren.investmentmanager.viewmodel.DefaultChatViewModel;
import com.renraren.investmentmanager.viewmodel.DeptViewModel;
import com.renraren.investmentmanager.viewmodel.DeptsViewModel;
import com.renraren.investmentmanager.viewmodel.DirAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.DirViewModel;
import com.renraren.investmentmanager.viewmodel.DiskFileAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.DiskFileLinkModel;
import com.renraren.investmentmanager.viewmodel.DiskFileSearchModel;
import com.renraren.investmentmanager.viewmodel.DiskFileVersionViewModel;
import com.renraren.investmentmanager.viewmodel.DocumentsViewModel;
import com.renraren.investmentmanager.viewmodel.DynamicTaskViewModel;
import com.renraren.investmentmanager.viewmodel.ESWebViewModel;
import com.renraren.investmentmanager.viewmodel.EditInfoViewModel;
import com.renraren.investmentmanager.viewmodel.EditSurveyToolViewModel;
import com.renraren.investmentmanager.viewmodel.EditUrgentMessageViewModel;
import com.renraren.investmentmanager.viewmodel.ElectronicSignatureViewModel;
import com.renraren.investmentmanager.viewmodel.EmptyDirViewModel;
import com.renraren.investmentmanager.viewmodel.EquipmentLoginViewModel;
import com.renraren.investmentmanager.viewmodel.EventViewModel;
import com.renraren.investmentmanager.viewmodel.ExaminationViewModel;
import com.renraren.investmentmanager.viewmodel.FaceAttestationViewModel;
import com.renraren.investmentmanager.viewmodel.FastEntranceViewModel;
import com.renraren.investmentmanager.viewmodel.FileAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.FileDescViewModel;
import com.renraren.investmentmanager.viewmodel.FileFloatingViewModel;
import com.renraren.investmentmanager.viewmodel.FileGroupChildViewModel;
import com.renraren.investmentmanager.viewmodel.FileGroupViewModel;
import com.renraren.investmentmanager.viewmodel.FileLinkViewModel;
import com.renraren.investmentmanager.viewmodel.FileListUploadViewModel;
import com.renraren.investmentmanager.viewmodel.FilePickViewModel;
import com.renraren.investmentmanager.viewmodel.FileTransferViewModel;
import com.renraren.investmentmanager.viewmodel.FileVersionViewModel;
import com.renraren.investmentmanager.viewmodel.FileViewModel;
import com.renraren.investmentmanager.viewmodel.FilesViewModel;
import com.renraren.investmentmanager.viewmodel.FilterImageViewModel;
import com.renraren.investmentmanager.viewmodel.FinancingClientDescViewModel;
import com.renraren.investmentmanager.viewmodel.FinancingClientInfoViewModel;
import com.renraren.investmentmanager.viewmodel.FinancingCommonViewModel;
import com.renraren.investmentmanager.viewmodel.FinancingFileViewModel;
import com.renraren.investmentmanager.viewmodel.FinancingShareholderViewModel;
import com.renraren.investmentmanager.viewmodel.ForwardMoreViewModel;
import com.renraren.investmentmanager.viewmodel.GroupATUserViewModel;
import com.renraren.investmentmanager.viewmodel.GroupMemberViewModel;
import com.renraren.investmentmanager.viewmodel.GroupTipInfoViewModel;
import com.renraren.investmentmanager.viewmodel.GroupTipViewModel;
import com.renraren.investmentmanager.viewmodel.GroupUserViewModel;
import com.renraren.investmentmanager.viewmodel.GuideViewModel;
import com.renraren.investmentmanager.viewmodel.HereLimitViewModel;
import com.renraren.investmentmanager.viewmodel.InCommonUsePathViewModel;
import com.renraren.investmentmanager.viewmodel.InputDescViewModel;
import com.renraren.investmentmanager.viewmodel.InputPhoneOrEmailViewModel;
import com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel;
import com.renraren.investmentmanager.viewmodel.IntermediaryViewModel;
import com.renraren.investmentmanager.viewmodel.InterviewExplainViewmodel;
import com.renraren.investmentmanager.viewmodel.InterviewReNameViewmodel;
import com.renraren.investmentmanager.viewmodel.InviteMembersViewModel;
import com.renraren.investmentmanager.viewmodel.JoinOrgViewModel;
import com.renraren.investmentmanager.viewmodel.JoinProjectDialogViewModel;
import com.renraren.investmentmanager.viewmodel.JoinProjectViewModel;
import com.renraren.investmentmanager.viewmodel.JzVideoViewModel;
import com.renraren.investmentmanager.viewmodel.LaunchGroupViewModel;
import com.renraren.investmentmanager.viewmodel.LaunchViewModel;
import com.renraren.investmentmanager.viewmodel.LinkMiEsWebViewModel;
import com.renraren.investmentmanager.viewmodel.LogFilterViewModel;
import com.renraren.investmentmanager.viewmodel.LoginAccountUpdateViewModel;
import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;
import com.renraren.investmentmanager.viewmodel.LoginInitViewModel;
import com.renraren.investmentmanager.viewmodel.LotusViewModel;
import com.renraren.investmentmanager.viewmodel.MainViewModel;
import com.renraren.investmentmanager.viewmodel.MarkLocationChildViewModel;
import com.renraren.investmentmanager.viewmodel.MarkLocationSetViewModel;
import com.renraren.investmentmanager.viewmodel.MarkSettingViewModel;
import com.renraren.investmentmanager.viewmodel.MeetingActivityViewModel;
import com.renraren.investmentmanager.viewmodel.MeetingViewModel;
import com.renraren.investmentmanager.viewmodel.MembersViewModel;
import com.renraren.investmentmanager.viewmodel.MessageReadUserViewModel;
import com.renraren.investmentmanager.viewmodel.MessageSettingViewModel;
import com.renraren.investmentmanager.viewmodel.MessageViewModel;
import com.renraren.investmentmanager.viewmodel.MettingDescViewModel;
import com.renraren.investmentmanager.viewmodel.MiddleHandleViewModel;
import com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel;
import com.renraren.investmentmanager.viewmodel.MyApprovalViewModel;
import com.renraren.investmentmanager.viewmodel.MyViewModel;
import com.renraren.investmentmanager.viewmodel.NewFinancingClientViewModel;
import com.renraren.investmentmanager.viewmodel.NewInterMediaryViewModel;
import com.renraren.investmentmanager.viewmodel.NewLogViewModel;
import com.renraren.investmentmanager.viewmodel.NewMeetingViewModel;
import com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel;
import com.renraren.investmentmanager.viewmodel.NewPersonViewModel;
import com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel;
import com.renraren.investmentmanager.viewmodel.NewProjectViewModel;
import com.renraren.investmentmanager.viewmodel.NewSelectUserViewModel;
import com.renraren.investmentmanager.viewmodel.NewTaskViewModel;
import com.renraren.investmentmanager.viewmodel.NewUserViewModel;
import com.renraren.investmentmanager.viewmodel.NewVoteViewModel;
import com.renraren.investmentmanager.viewmodel.OfficialFunctionsViewModel;
import com.renraren.investmentmanager.viewmodel.OrgInfoViewModel;
import com.renraren.investmentmanager.viewmodel.OrganizeHandleViewModel;
import com.renraren.investmentmanager.viewmodel.OrganizePickViewModel;
import com.renraren.investmentmanager.viewmodel.OssServiceViewModel;
import com.renraren.investmentmanager.viewmodel.OtherOrgViewModel;
import com.renraren.investmentmanager.viewmodel.PaperDirViewModel;
import com.renraren.investmentmanager.viewmodel.PaperPickViewModel;
import com.renraren.investmentmanager.viewmodel.PaperViewModel;
import com.renraren.investmentmanager.viewmodel.PapersViewModel;
import com.renraren.investmentmanager.viewmodel.PasswordVerifyViewModel;
import com.renraren.investmentmanager.viewmodel.PersonInfoViewModel;
import com.renraren.investmentmanager.viewmodel.PersonViewModel;
import com.renraren.investmentmanager.viewmodel.PersonalDataViewModel;
import com.renraren.investmentmanager.viewmodel.PickSearchDirViewModel;
import com.renraren.investmentmanager.viewmodel.PickSearchOrgViewModel;
import com.renraren.investmentmanager.viewmodel.PickSearchPaperViewModel;
import com.renraren.investmentmanager.viewmodel.PickSearchProjViewModel;
import com.renraren.investmentmanager.viewmodel.PreDiskViewModel;
import com.renraren.investmentmanager.viewmodel.PrivacyViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectCodingViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectDetailViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectIntermediaryDescViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectLogDescViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectLogViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectMessageViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectPickViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectSetViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectUsersViewModel;
import com.renraren.investmentmanager.viewmodel.ProjectViewModel;
import com.renraren.investmentmanager.viewmodel.QRCameraViewModel;
import com.renraren.investmentmanager.viewmodel.RdIntermediaryViewModel;
import com.renraren.investmentmanager.viewmodel.RecentViewModel;
import com.renraren.investmentmanager.viewmodel.RecentlyViewModel;
import com.renraren.investmentmanager.viewmodel.RecommendViewModel;
import com.renraren.investmentmanager.viewmodel.RelatedMeetingListViewModel;
import com.renraren.investmentmanager.viewmodel.RelecanceAditAuditViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceAditVoteViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceAllMeetingViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceContentViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceFilesViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceMeetingViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceMeetingsViewModel;
import com.renraren.investmentmanager.viewmodel.RelevancePaperViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceTaskViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceViewModel;
import com.renraren.investmentmanager.viewmodel.RelevanceVoteViewModel;
import com.renraren.investmentmanager.viewmodel.RelevantFilesViewModel;
import com.renraren.investmentmanager.viewmodel.RemainingSpaceViewModel;
import com.renraren.investmentmanager.viewmodel.ReportViewModel;
import com.renraren.investmentmanager.viewmodel.ScheduleDescViewModel;
import com.renraren.investmentmanager.viewmodel.ScheduleJoinUserViewModel;
import com.renraren.investmentmanager.viewmodel.ScheduleUserViewModel;
import com.renraren.investmentmanager.viewmodel.ScheduleViewModel;
import com.renraren.investmentmanager.viewmodel.SearchAddressListViewModel;
import com.renraren.investmentmanager.viewmodel.SearchAllFragmentViewModel;
import com.renraren.investmentmanager.viewmodel.SearchAllViewModel;
import com.renraren.investmentmanager.viewmodel.SearchApprovalViewModel;
import com.renraren.investmentmanager.viewmodel.SearchAuditViewModel;
import com.renraren.investmentmanager.viewmodel.SearchChatAllViewModel;
import com.renraren.investmentmanager.viewmodel.SearchChatViewModel;
import com.renraren.investmentmanager.viewmodel.SearchDeptViewModel;
import com.renraren.investmentmanager.viewmodel.SearchFilesViewModel;
import com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel;
import com.renraren.investmentmanager.viewmodel.SearchGroupMemberViewModel;
import com.renraren.investmentmanager.viewmodel.SearchItemViewModel;
import com.renraren.investmentmanager.viewmodel.SearchLogTemplateViewModel;
import com.renraren.investmentmanager.viewmodel.SearchLogsViewModel;
import com.renraren.investmentmanager.viewmodel.SearchLowerAllActViewModel;
import com.renraren.investmentmanager.viewmodel.SearchMeetViewModel;
import com.renraren.investmentmanager.viewmodel.SearchMembersViewModel;
import com.renraren.investmentmanager.viewmodel.SearchPaperViewModel;
import com.renraren.investmentmanager.viewmodel.SearchPathViewModel;
import com.renraren.investmentmanager.viewmodel.SearchProjectDetailsViewModel;
import com.renraren.investmentmanager.viewmodel.SearchProjectUsersViewModel;
import com.renraren.investmentmanager.viewmodel.SearchProjectViewModel;
import com.renraren.investmentmanager.viewmodel.SearchSelectDirViewModel;
import com.renraren.investmentmanager.viewmodel.SearchSelectOrgViewModel;
import com.renraren.investmentmanager.viewmodel.SearchSelectProjectViewModel;
import com.renraren.investmentmanager.viewmodel.SearchTaskViewModel;
import com.renraren.investmentmanager.viewmodel.SearchVoteViewModel;
import com.renraren.investmentmanager.viewmodel.SearchWorkViewModel;
import com.renraren.investmentmanager.viewmodel.SeeProjectUserViewModel;
import com.renraren.investmentmanager.viewmodel.SeeSelectedUserViewModel;
import com.renraren.investmentmanager.viewmodel.SelectAllFinancingViewModel;
import com.renraren.investmentmanager.viewmodel.SelectAreacodeViewModel;
import com.renraren.investmentmanager.viewmodel.SelectAsProjectViewModel;
import com.renraren.investmentmanager.viewmodel.SelectClientViewModel;
import com.renraren.investmentmanager.viewmodel.SelectContactsViewModel;
import com.renraren.investmentmanager.viewmodel.SelectDeptsViewModel;
import com.renraren.investmentmanager.viewmodel.SelectDirFragmentViewModel;
import com.renraren.investmentmanager.viewmodel.SelectDirViewModel;
import com.renraren.investmentmanager.viewmodel.SelectFileViewModel;
import com.renraren.investmentmanager.viewmodel.SelectFilesViewModel;
import com.renraren.investmentmanager.viewmodel.SelectFinancingViewModel;
import com.renraren.investmentmanager.viewmodel.SelectIntermediaryViewModel;
import com.renraren.investmentmanager.viewmodel.SelectItemViewModel;
import com.renraren.investmentmanager.viewmodel.SelectMembersViewModel;
import com.renraren.investmentmanager.viewmodel.SelectOrgItemViewModel;
import com.renraren.investmentmanager.viewmodel.SelectOrgViewmodel;
import com.renraren.investmentmanager.viewmodel.SelectOtherOrgViewModel;
import com.renraren.investmentmanager.viewmodel.SelectPaperDirViewModel;
import com.renraren.investmentmanager.viewmodel.SelectProjectFragmentViewModel;
import com.renraren.investmentmanager.viewmodel.SelectProjectMiddleViewModel;
import com.renraren.investmentmanager.viewmodel.SelectProjectViewModel;
import com.renraren.investmentmanager.viewmodel.SelectSessionForwardViewModel;
import com.renraren.investmentmanager.viewmodel.SelectShareWayViewModel;
import com.renraren.investmentmanager.viewmodel.SelectStateViewModel;
import com.renraren.investmentmanager.viewmodel.SelectStencilViewModel;
import com.renraren.investmentmanager.viewmodel.SelectTaskLableViewModel;
import com.renraren.investmentmanager.viewmodel.SelectUserMiddleViewModel;
import com.renraren.investmentmanager.viewmodel.SelectUserTaskViewModel;
import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;
import com.renraren.investmentmanager.viewmodel.ServiceDialogViewModel;
import com.renraren.investmentmanager.viewmodel.SetRepetitionRemindViewModel;
import com.renraren.investmentmanager.viewmodel.SetTabViewModel;
import com.renraren.investmentmanager.viewmodel.SettingViewModel;
import com.renraren.investmentmanager.viewmodel.SharedFilesBaseViewModel;
import com.renraren.investmentmanager.viewmodel.SharedFilesFromDiskViewModel;
import com.renraren.investmentmanager.viewmodel.SharedFilesFromDocViewModel;
import com.renraren.investmentmanager.viewmodel.SharedFilesNewViewModel;
import com.renraren.investmentmanager.viewmodel.SharedFilesOldViewModel;
import com.renraren.investmentmanager.viewmodel.SharedFilesViewModel;
import com.renraren.investmentmanager.viewmodel.ShowSelectDataViewModel;
import com.renraren.investmentmanager.viewmodel.SortSearchTabViewModle;
import com.renraren.investmentmanager.viewmodel.SpeedinessVisitViewModel;
import com.renraren.investmentmanager.viewmodel.SplashViewModel;
import com.renraren.investmentmanager.viewmodel.StandardViewModel;
import com.renraren.investmentmanager.viewmodel.StencilPreviewViewModel;
import com.renraren.investmentmanager.viewmodel.SuperBoxViewModel;
import com.renraren.investmentmanager.viewmodel.SurveyToolViewModel;
import com.renraren.investmentmanager.viewmodel.SysMessageViewModel;
import com.renraren.investmentmanager.viewmodel.TakenByListViewModel;
import com.renraren.investmentmanager.viewmodel.TaskCategoryViewModel;
import com.renraren.investmentmanager.viewmodel.TaskContentViewModel;
import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;
import com.renraren.investmentmanager.viewmodel.TaskDynamicViewModel;
import com.renraren.investmentmanager.viewmodel.TaskMemberSelectViewModel;
import com.renraren.investmentmanager.viewmodel.TaskMemberViewModel;
import com.renraren.investmentmanager.viewmodel.TaskStageViewModel;
import com.renraren.investmentmanager.viewmodel.TaskViewModel;
import com.renraren.investmentmanager.viewmodel.TestViewModel;
import com.renraren.investmentmanager.viewmodel.TplPreviewViewModel;
import com.renraren.investmentmanager.viewmodel.TransferListViewModel;
import com.renraren.investmentmanager.viewmodel.TransferTaskViewModel;
import com.renraren.investmentmanager.viewmodel.UpTaskViewModel;
import com.renraren.investmentmanager.viewmodel.UpcomingMeetingViewModel;
import com.renraren.investmentmanager.viewmodel.UpcomingViewModel;
import com.renraren.investmentmanager.viewmodel.UpcomingVoteViewModel;
import com.renraren.investmentmanager.viewmodel.UpdateDialogViewModel;
import com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel;
import com.renraren.investmentmanager.viewmodel.UrgentMessageViewModel;
import com.renraren.investmentmanager.viewmodel.UrgentMsgDescViewModel;
import com.renraren.investmentmanager.viewmodel.UrgentMsgViewModel;
import com.renraren.investmentmanager.viewmodel.UserInfoViewModel;
import com.renraren.investmentmanager.viewmodel.ValidLinkViewModel;
import com.renraren.investmentmanager.viewmodel.VisitInfoViewModel;
import com.renraren.investmentmanager.viewmodel.VoteDescViewModel;
import com.renraren.investmentmanager.viewmodel.VoteTypeViewModel;
import com.renraren.investmentmanager.viewmodel.VoteViewModel;
import com.renraren.investmentmanager.viewmodel.VotingViewModel;
import com.renraren.investmentmanager.viewmodel.VouchLabelExplainViewModel;
import com.renraren.investmentmanager.viewmodel.VouchMergeViewModel;
import com.renraren.investmentmanager.viewmodel.VouchPdfSetViewModel;
import com.renraren.investmentmanager.viewmodel.VouchPrePdfViewModel;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.renraren.investmentmanager.viewmodel.VoucherDescViewModel;
import com.renraren.investmentmanager.viewmodel.VoucherMiddleDescViewModel;
import com.renraren.investmentmanager.viewmodel.VoucherPreviewModel;
import com.renraren.investmentmanager.viewmodel.VoucherTestViewModel;
import com.renraren.investmentmanager.viewmodel.WCameraPathErrorViewModel;
import com.renraren.investmentmanager.viewmodel.WarningUserViewModel;
import com.renraren.investmentmanager.viewmodel.WaterMarkSetViewModel;
import com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel;
import com.renraren.investmentmanager.viewmodel.WebViewModel;
import com.renraren.investmentmanager.viewmodel.WorkViewModel;
import com.renraren.investmentmanager.viewmodel.WxFileViewModel;

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.viewmodel.PaperLogListViewModel;

import unnamed.DataRepository;

/**
 * viewmodel构造器
 */
public class RenrarenViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Lint flags static fields that may hold a Context. Here the field holds this factory, whose
     * own fields keep an Application rather than an Activity, and an Application object lives as
     * long as the process. volatile lets getInstance read the field without taking the lock and
     * still see a fully built factory once another thread has published it.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RenrarenViewModelFactory INSTANCE;

    /**
     * Passed unchanged as the first constructor argument to every view model built in create. It
     * is the Application given to the getInstance call that built the factory. Arguments passed to
     * later calls are ignored until destroyInstance clears the field and a new factory is built.
     */
    private final Application mApplication;

    /**
     * The single repository shared by every view model this factory creates, obtained from
     * RepositoryProvider.provideRenrarenRepository when the factory is built. Every branch in
     * create passes this same reference, so all view models from one factory work against the same
     * repository object. View models from a factory built after destroyInstance get whatever the
     * provider returns then.
     */
    private final DataRepository mRepository;


    /**
     * Private, so factories come only from getInstance. The arguments are stored as given with no
     * null check, so a null application or repository is handed on to every view model this
     * factory creates.
     */
    private RenrarenViewModelFactory(Application application, DataRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Clears the shared reference so that the next getInstance builds a new factory and calls
     * RepositoryProvider.provideRenrarenRepository again. View models created before this call keep
     * the Application and repository they were given; nothing here reaches them.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        // Writing the volatile field makes the reset visible to getInstance on other threads at
        // their next read. A factory that a caller already holds in a local variable or field
        // keeps working, because nothing here touches the old object.
        INSTANCE = null;
    }

    /**
     * Returns the process-wide factory and builds it on the first call. The application argument
     * matters only on the call that builds the factory. For example, if INSTANCE is already set
     * and a later caller passes its own getApplication() result, that argument is dropped and the
     * stored mApplication is used.
     */
    public static RenrarenViewModelFactory getInstance(Application application) {

        // Copying the volatile field into a local means the common path, where the factory already
        // exists, costs one volatile read and no locking.
        RenrarenViewModelFactory current = INSTANCE;
        // Null only before the first build or after destroyInstance. In every other case the
        // method skips straight to the return at the end.
        if (current == null) {
            // Locking on the class object guards the static field, so only one thread at a time
            // runs the check-and-build inside this block.
            synchronized (RenrarenViewModelFactory.class) {
                // This second check runs under the lock because two threads can both pass the
                // first check. Only the first thread to enter constructs the factory; the other
                // finds it set and returns it. So RepositoryProvider.provideRenrarenRepository runs
                // once per factory, not once per racing caller.
                current = INSTANCE;
                if (current == null) {
                    // If RepositoryProvider.provideRenrarenRepository or the constructor throws,
                    // the exception leaves getInstance before the assignment below. INSTANCE then
                    // stays null, so the next call tries the build again rather than getting a
                    // half-made factory.
                    current = new RenrarenViewModelFactory(application, RepositoryProvider.provideRenrarenRepository());
                    // The field is written only after the constructor has finished. The volatile
                    // write then makes the fully built factory visible to threads that read
                    // INSTANCE on the unlocked fast path.
                    INSTANCE = current;
                }
            }
        }
        // Returns the local rather than rereading INSTANCE. A destroyInstance on another thread
        // between the assignment and this line therefore cannot make this call return null.
        return current;
    }

    /**
     * Overrides NewInstanceFactory, whose own create builds view models through a no-argument
     * constructor; no branch here falls back to that path. The (T) casts are unchecked. Each one
     * runs only after isAssignableFrom has confirmed that the new object's class is modelClass or
     * a subtype of it, so the returned value is always an instance of the requested type.
     */
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each test asks whether the listed class can be assigned to the requested one. That is
        // true when it is the same class, a subclass, or an implementation of a requested
        // interface. Tests run top to bottom and the first match wins. Example:
        // get(ProjectViewModel.class) matches here at once. A request for any type that
        // ProjectViewModel extends would also stop here, so a broad request gets whichever listed
        // class comes first.
        if (modelClass.isAssignableFrom(ProjectViewModel.class)) {
            // Builds a new instance on every call, because create itself caches nothing. Two calls
            // with the same class yield two distinct objects; reuse within one screen comes from
            // the provider's store, not from here.
            return (T) new ProjectViewModel(mApplication, mRepository);
        }
        // Like every branch, this one compiles only because SuperBoxViewModel has a constructor
        // taking (Application, DataRepository). A view model with a different constructor needs
        // its own argument list in its branch, not a copy of this pattern.
        if (modelClass.isAssignableFrom(SuperBoxViewModel.class)) {
            return (T) new SuperBoxViewModel(mApplication, mRepository);
        }
        // CrmFileVersionViewModel is tested long before FileVersionViewModel and
        // DiskFileVersionViewModel. get(FileVersionViewModel.class) returns a
        // CrmFileVersionViewModel from here if this class is assignable to FileVersionViewModel.
        // Otherwise the request passes on to its own branch further down.
        if (modelClass.isAssignableFrom(CrmFileVersionViewModel.class)) {
            return (T) new CrmFileVersionViewModel(mApplication, mRepository);
        }
        // SearchLogsViewModel is tested near the top and SearchLogTemplateViewModel much lower.
        // The distance between them matters only if one is assignable to the other. Only a subtype
        // listed before its supertype changes which branch answers a request.
        if (modelClass.isAssignableFrom(SearchLogsViewModel.class)) {
            return (T) new SearchLogsViewModel(mApplication, mRepository);
        }
        // Tested before FileAttributeViewModel and DiskFileAttributeViewModel. A request for
        // either of those stops here only if DirAttributeViewModel is assignable to the requested
        // class. An exact request for DirAttributeViewModel always stops here.
        if (modelClass.isAssignableFrom(DirAttributeViewModel.class)) {
            return (T) new DirAttributeViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LogFilterViewModel.class)) {
            return (T) new LogFilterViewModel(mApplication, mRepository);
        }
        // Tested before TaskMemberViewModel. So get(TaskMemberViewModel.class) returns a
        // TaskMemberSelectViewModel if that class is assignable to TaskMemberViewModel. Swapping
        // the two branches changes the result only in that case.
        if (modelClass.isAssignableFrom(TaskMemberSelectViewModel.class)) {
            return (T) new TaskMemberSelectViewModel(mApplication, mRepository);
        }
        // Reached for a TaskMemberViewModel request only after the TaskMemberSelectViewModel test
        // has failed for it. An exact TaskMemberSelectViewModel request never gets this far.
        if (modelClass.isAssignableFrom(TaskMemberViewModel.class)) {
            return (T) new TaskMemberViewModel(mApplication, mRepository);
        }
        // Listed high in the chain, so a request for VoucherTestViewModel costs only a few
        // reflective checks. Classes near the end pay one check for each earlier branch, so the
        // order affects speed as well as which class answers.
        if (modelClass.isAssignableFrom(VoucherTestViewModel.class)) {
            return (T) new VoucherTestViewModel(mApplication, mRepository);
        }
        // The SearchSelect tests for Org, Project and Dir are separate branches. A request lands
        // on one of them only through the isAssignableFrom result, never through a match on part
        // of the class name.
        if (modelClass.isAssignableFrom(SearchSelectOrgViewModel.class)) {
            return (T) new SearchSelectOrgViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SearchSelectProjectViewModel.class)) {
            return (T) new SearchSelectProjectViewModel(mApplication, mRepository);
        }

        // Tested before SearchPathViewModel, SelectDirViewModel and SelectDirFragmentViewModel.
        // Any request for those names stops here only if SearchSelectDirViewModel is assignable to
        // the requested class.
        if (modelClass.isAssignableFrom(SearchSelectDirViewModel.class)) {
            return (T) new SearchSelectDirViewModel(mApplication, mRepository);
        }

        // SearchLowerAllActViewModel is built with the shared Application and repository like
        // every other branch. Nothing here passes screen-specific arguments, so per-screen setup
        // has to come through the view model's own methods after creation.
        if (modelClass.isAssignableFrom(SearchLowerAllActViewModel.class)) {
            return (T) new SearchLowerAllActViewModel(mApplication, mRepository);
        }

        // SplashViewModel gets the same arguments as the rest. It appears early in the chain,
        // which only shortens the number of checks a splash-screen request runs through.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository);
        }

        // VoucherCameraViewModel, QRCameraViewModel and WatermarkCameraViewModel sit in separate
        // places in the chain. Each exact request still stops at its own branch unless an earlier
        // camera class is assignable to it, because an exact class always matches its own test.
        if (modelClass.isAssignableFrom(VoucherCameraViewModel.class)) {
            return (T) new VoucherCameraViewModel(mApplication, mRepository);
        }

        // Tested before VoucherDescViewModel further down. If VoucherMiddleDescViewModel is
        // assignable to VoucherDescViewModel, requests for the latter return an instance of this
        // class instead.
        if (modelClass.isAssignableFrom(VoucherMiddleDescViewModel.class)) {
            return (T) new VoucherMiddleDescViewModel(mApplication, mRepository);
        }

        // FileGroupChildViewModel comes long before FileGroupViewModel.
        // get(FileGroupViewModel.class) is answered here only if FileGroupChildViewModel is
        // assignable to FileGroupViewModel; otherwise that request reaches its own branch.
        if (modelClass.isAssignableFrom(FileGroupChildViewModel.class)) {
            return (T) new FileGroupChildViewModel(mApplication, mRepository);
        }

        // ElectronicSignatureViewModel has no other listed class near it. Its place in the chain
        // matters only for requests naming one of its supertypes.
        if (modelClass.isAssignableFrom(ElectronicSignatureViewModel.class)) {
            return (T) new ElectronicSignatureViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ExaminationViewModel.class)) {
            return (T) new ExaminationViewModel(mApplication, mRepository);
        }

        // Tested before OrganizePickViewModel, so a request for OrganizePickViewModel stops here
        // only if OrganizeHandleViewModel is assignable to it.
        if (modelClass.isAssignableFrom(OrganizeHandleViewModel.class)) {
            return (T) new OrganizeHandleViewModel(mApplication, mRepository);
        }

        // The Pick branches from here through OrganizePickViewModel form one block. Each exact
        // request in the block stops at its own test unless a class earlier in the block is
        // assignable to it. Reordering within the block is harmless when none of them extend one
        // another.
        if (modelClass.isAssignableFrom(PaperPickViewModel.class)) {
            return (T) new PaperPickViewModel(mApplication, mRepository);
        }

        // Tested before SearchPaperViewModel further down. A SearchPaperViewModel request returns
        // a PickSearchPaperViewModel from here only if this class is assignable to it.
        if (modelClass.isAssignableFrom(PickSearchPaperViewModel.class)) {
            return (T) new PickSearchPaperViewModel(mApplication, mRepository);
        }

        // Tested before SelectProjectViewModel, SelectProjectFragmentViewModel and
        // SelectProjectMiddleViewModel. A request for any of those returns a ProjectPickViewModel
        // from here only if this class is assignable to the requested one.
        if (modelClass.isAssignableFrom(ProjectPickViewModel.class)) {
            return (T) new ProjectPickViewModel(mApplication, mRepository);
        }

        // FilePickViewModel is tested before FileViewModel, FilesViewModel and
        // SelectFileViewModel. A request for any of those returns a FilePickViewModel only if this
        // class is assignable to the requested one.
        if (modelClass.isAssignableFrom(FilePickViewModel.class)) {
            return (T) new FilePickViewModel(mApplication, mRepository);
        }

        // The PickSearch tests for Dir, Proj and Org run in a row. For example,
        // get(PickSearchOrgViewModel.class) first evaluates
        // PickSearchOrgViewModel.class.isAssignableFrom(PickSearchDirViewModel.class) here. Only
        // if that is false does the request move on toward its own branch.
        if (modelClass.isAssignableFrom(PickSearchDirViewModel.class)) {
            return (T) new PickSearchDirViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(PickSearchProjViewModel.class)) {
            return (T) new PickSearchProjViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(PickSearchOrgViewModel.class)) {
            return (T) new PickSearchOrgViewModel(mApplication, mRepository);
        }

        // Closes the Pick block. A request for OrganizeHandleViewModel never reaches this test,
        // because its own branch comes earlier and matches an exact request.
        if (modelClass.isAssignableFrom(OrganizePickViewModel.class)) {
            return (T) new OrganizePickViewModel(mApplication, mRepository);
        }

        // MiddleHandleViewModel precedes SelectProjectMiddleViewModel and
        // SelectUserMiddleViewModel. Those requests stop here only if this class is assignable to
        // them.
        if (modelClass.isAssignableFrom(MiddleHandleViewModel.class)) {
            return (T) new MiddleHandleViewModel(mApplication, mRepository);
        }

        // QRCameraViewModel is built with the same Application and repository as the rest.
        // Anything specific to scanning has to be set up by the view model itself after creation.
        if (modelClass.isAssignableFrom(QRCameraViewModel.class)) {
            return (T) new QRCameraViewModel(mApplication, mRepository);
        }

        // The four SharedFiles branches for Disk, Doc, New and Old come before the
        // SharedFilesBaseViewModel and SharedFilesViewModel tests. Example:
        // get(SharedFilesBaseViewModel.class) first evaluates
        // SharedFilesBaseViewModel.class.isAssignableFrom(SharedFilesFromDiskViewModel.class). If
        // that is true, a SharedFilesFromDiskViewModel comes back and the base branch below is
        // never used for that request.
        if (modelClass.isAssignableFrom(SharedFilesFromDiskViewModel.class)) {
            return (T) new SharedFilesFromDiskViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SharedFilesFromDocViewModel.class)) {
            return (T) new SharedFilesFromDocViewModel(mApplication, mRepository);
        }

        // SharedFilesNewViewModel and SharedFilesOldViewModel are separate tests. A request for
        // one reaches the other only after its own test has failed, which cannot happen for an
        // exact request.
        if (modelClass.isAssignableFrom(SharedFilesNewViewModel.class)) {
            return (T) new SharedFilesNewViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SharedFilesOldViewModel.class)) {
            return (T) new SharedFilesOldViewModel(mApplication, mRepository);
        }

        // HereLimitViewModel sits between the SharedFiles branches without affecting them. A
        // request matches it only if HereLimitViewModel is assignable to the requested type.
        if (modelClass.isAssignableFrom(HereLimitViewModel.class)) {
            return (T) new HereLimitViewModel(mApplication, mRepository);
        }
        // Answers a SharedFilesBaseViewModel request only when none of the four SharedFiles
        // branches above matched it. A request for a subtype of it that has no branch of its own
        // falls through to the exception. isAssignableFrom never matches a listed supertype
        // against a requested subtype.
        if (modelClass.isAssignableFrom(SharedFilesBaseViewModel.class)) {
            return (T) new SharedFilesBaseViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ShowSelectDataViewModel.class)) {
            return (T) new ShowSelectDataViewModel(mApplication, mRepository);
        }
        // Tested well before ESWebViewModel, LinkMiEsWebViewModel and CommonWebViewViewModel. An
        // exact WebViewModel request stops here. A request for one of the later names stops here
        // only if WebViewModel is assignable to it.
        if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(mApplication, mRepository);
        }
        // Comes after every other SharedFiles branch. get(SharedFilesViewModel.class) is answered
        // here only if none of those earlier classes is assignable to SharedFilesViewModel.
        if (modelClass.isAssignableFrom(SharedFilesViewModel.class)) {
            return (T) new SharedFilesViewModel(mApplication, mRepository);
        }
        // SearchGroupMemberViewModel is tested long before GroupMemberViewModel. A
        // GroupMemberViewModel request would be answered here only if this class is assignable to
        // it.
        if (modelClass.isAssignableFrom(SearchGroupMemberViewModel.class)) {
            return (T) new SearchGroupMemberViewModel(mApplication, mRepository);
        }
        // Both login-related branches here come before LoginInitViewModel and the fully qualified
        // LoginViewModel at the end. Requests for those later classes stop here only if this class
        // is assignable to them.
        if (modelClass.isAssignableFrom(LoginAccountUpdateViewModel.class)) {
            return (T) new LoginAccountUpdateViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LoginHolderViewModel.class)) {
            return (T) new LoginHolderViewModel(mApplication, mRepository);
        }
        // Tested after ProjectViewModel. get(ProjectDetailViewModel.class) reaches this branch
        // unless ProjectViewModel is assignable to ProjectDetailViewModel.
        if (modelClass.isAssignableFrom(ProjectDetailViewModel.class)) {
            return (T) new ProjectDetailViewModel(mApplication, mRepository);
        }
        // Comes before NewProjectAuditViewModel. A NewProjectAuditViewModel request stops here
        // only if NewProjectViewModel is assignable to it.
        if (modelClass.isAssignableFrom(NewProjectViewModel.class)) {
            return (T) new NewProjectViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectClientViewModel.class)) {
            return (T) new SelectClientViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(InputDescViewModel.class)) {
            return (T) new InputDescViewModel(mApplication, mRepository);
        }
        // SearchItemViewModel is tested before SelectItemViewModel. These are separate classes,
        // and each request is matched by type, not by how similar the names are.
        if (modelClass.isAssignableFrom(SearchItemViewModel.class)) {
            return (T) new SearchItemViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectAsProjectViewModel.class)) {
            return (T) new SelectAsProjectViewModel(mApplication, mRepository);
        }
        // SelectIntermediaryViewModel precedes IntermediaryViewModel, IntermediaryInfoViewModel
        // and RdIntermediaryViewModel. Any of those requests stops here only if this class is
        // assignable to the requested one.
        if (modelClass.isAssignableFrom(SelectIntermediaryViewModel.class)) {
            return (T) new SelectIntermediaryViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewInterMediaryViewModel.class)) {
            return (T) new NewInterMediaryViewModel(mApplication, mRepository);
        }
        // Tested before SetTabViewModel and SettingViewModel. Those requests are answered here
        // only if ProjectSetViewModel is assignable to them.
        if (modelClass.isAssignableFrom(ProjectSetViewModel.class)) {
            return (T) new ProjectSetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ProjectIntermediaryDescViewModel.class)) {
            return (T) new ProjectIntermediaryDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PasswordVerifyViewModel.class)) {
            return (T) new PasswordVerifyViewModel(mApplication, mRepository);
        }
        // Comes before SearchProjectUsersViewModel and SeeProjectUserViewModel. Either request
        // returns a ProjectUsersViewModel only if this class is assignable to the requested one.
        if (modelClass.isAssignableFrom(ProjectUsersViewModel.class)) {
            return (T) new ProjectUsersViewModel(mApplication, mRepository);
        }
        // ModifyUserRoleViewModel is constructed with the shared arguments. A role change made
        // through it goes through the same repository object as every other view model from this
        // factory.
        if (modelClass.isAssignableFrom(ModifyUserRoleViewModel.class)) {
            return (T) new ModifyUserRoleViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectFinancingViewModel.class)) {
            return (T) new SelectFinancingViewModel(mApplication, mRepository);
        }
        // DeptViewModel is tested before SelectDeptsViewModel, DeptsViewModel and
        // SearchDeptViewModel. A request for any of those returns a DeptViewModel only if this
        // class is assignable to the requested one.
        if (modelClass.isAssignableFrom(DeptViewModel.class)) {
            return (T) new DeptViewModel(mApplication, mRepository);
        }
        // Comes long before JoinProjectDialogViewModel. get(JoinProjectDialogViewModel.class)
        // stops here only if JoinProjectViewModel is assignable to it.
        if (modelClass.isAssignableFrom(JoinProjectViewModel.class)) {
            return (T) new JoinProjectViewModel(mApplication, mRepository);
        }
        // FileViewModel precedes FilesViewModel, FileAttributeViewModel and the other File
        // branches below. For example, get(FilesViewModel.class) evaluates
        // FilesViewModel.class.isAssignableFrom(FileViewModel.class) here first, and moves on only
        // if that is false.
        if (modelClass.isAssignableFrom(FileViewModel.class)) {
            return (T) new FileViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UploadCamPicViewModel.class)) {
            return (T) new UploadCamPicViewModel(mApplication, mRepository);
        }
        // The members trio runs Select, plain, then Search. get(MembersViewModel.class) returns a
        // SelectMembersViewModel from here if that class is assignable to MembersViewModel.
        if (modelClass.isAssignableFrom(SelectMembersViewModel.class)) {
            return (T) new SelectMembersViewModel(mApplication, mRepository);
        }
        // Reached for a MembersViewModel request only after the SelectMembersViewModel test fails.
        // It comes before SearchMembersViewModel, so it answers a SearchMembersViewModel request
        // only if MembersViewModel is assignable to it.
        if (modelClass.isAssignableFrom(MembersViewModel.class)) {
            return (T) new MembersViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchMembersViewModel.class)) {
            return (T) new SearchMembersViewModel(mApplication, mRepository);
        }
        // FilesViewModel follows FileViewModel and FilePickViewModel. It answers its own request
        // only if neither of those earlier classes is assignable to it.
        if (modelClass.isAssignableFrom(FilesViewModel.class)) {
            return (T) new FilesViewModel(mApplication, mRepository);
        }
        // Follows DirAttributeViewModel and precedes DiskFileAttributeViewModel. Keep the
        // attribute branches in an order where no listed class sits after one of its own subtypes,
        // or the earlier subtype will answer for it.
        if (modelClass.isAssignableFrom(FileAttributeViewModel.class)) {
            return (T) new FileAttributeViewModel(mApplication, mRepository);
        }
        // PaperViewModel precedes PapersViewModel, PaperDirViewModel and the PaperLog branches at
        // the end. Those requests stop here only if PaperViewModel is assignable to them.
        if (modelClass.isAssignableFrom(PaperViewModel.class)) {
            return (T) new PaperViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PapersViewModel.class)) {
            return (T) new PapersViewModel(mApplication, mRepository);
        }
        // Tested before ProjectLogDescViewModel. A ProjectLogDescViewModel request returns a
        // ProjectLogViewModel only if this class is assignable to it.
        if (modelClass.isAssignableFrom(ProjectLogViewModel.class)) {
            return (T) new ProjectLogViewModel(mApplication, mRepository);
        }
        // MeetingViewModel precedes MeetingActivityViewModel, NewMeetingViewModel and the
        // relevance meeting branches. Any of those requests stops here only if MeetingViewModel is
        // assignable to it.
        if (modelClass.isAssignableFrom(MeetingViewModel.class)) {
            return (T) new MeetingViewModel(mApplication, mRepository);
        }
        // VoteViewModel comes before NewVoteViewModel, VoteDescViewModel, VoteTypeViewModel and
        // VotingViewModel. Each of those requests reaches its own branch unless VoteViewModel is
        // assignable to it.
        if (modelClass.isAssignableFrom(VoteViewModel.class)) {
            return (T) new VoteViewModel(mApplication, mRepository);
        }
        // SearchProjectDetailsViewModel is tested before SearchProjectViewModel.
        // get(SearchProjectViewModel.class) returns an instance of this class if it is assignable
        // to SearchProjectViewModel.
        if (modelClass.isAssignableFrom(SearchProjectDetailsViewModel.class)) {
            return (T) new SearchProjectDetailsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MyViewModel.class)) {
            return (T) new MyViewModel(mApplication, mRepository);
        }
        // TaskStageViewModel comes before TaskViewModel. A TaskViewModel request also passes the
        // earlier task branches first, so any of them that is a subtype of TaskViewModel would
        // answer instead.
        if (modelClass.isAssignableFrom(TaskStageViewModel.class)) {
            return (T) new TaskStageViewModel(mApplication, mRepository);
        }
        // Answers get(TaskViewModel.class) only when no earlier branch fits it. The many
        // Task-named branches below cannot shadow it, because they come later.
        if (modelClass.isAssignableFrom(TaskViewModel.class)) {
            return (T) new TaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PersonalDataViewModel.class)) {
            return (T) new PersonalDataViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(EditInfoViewModel.class)) {
            return (T) new EditInfoViewModel(mApplication, mRepository);
        }
        // ScheduleViewModel precedes ScheduleJoinUserViewModel, ScheduleUserViewModel,
        // AddScheduleViewModel and ScheduleDescViewModel. Any of those requests stops here only if
        // ScheduleViewModel is assignable to the requested one.
        if (modelClass.isAssignableFrom(ScheduleViewModel.class)) {
            return (T) new ScheduleViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LotusViewModel.class)) {
            return (T) new LotusViewModel(mApplication, mRepository);
        }
        // UpcomingMeetingViewModel is tested before UpcomingViewModel.
        // get(UpcomingViewModel.class) returns an UpcomingMeetingViewModel if this class is
        // assignable to UpcomingViewModel.
        if (modelClass.isAssignableFrom(UpcomingMeetingViewModel.class)) {
            return (T) new UpcomingMeetingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TaskCategoryViewModel.class)) {
            return (T) new TaskCategoryViewModel(mApplication, mRepository);
        }
        // Follows CrmFileVersionViewModel and precedes DiskFileVersionViewModel. It answers
        // get(FileVersionViewModel.class) only if CrmFileVersionViewModel is not assignable to
        // FileVersionViewModel.
        if (modelClass.isAssignableFrom(FileVersionViewModel.class)) {
            return (T) new FileVersionViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectUserTaskViewModel.class)) {
            return (T) new SelectUserTaskViewModel(mApplication, mRepository);
        }
        // SelectStencilViewModel precedes StencilPreviewViewModel and TplPreviewViewModel. Each of
        // those requests reaches its own branch unless this class is assignable to it.
        if (modelClass.isAssignableFrom(SelectStencilViewModel.class)) {
            return (T) new SelectStencilViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(StandardViewModel.class)) {
            return (T) new StandardViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RecentViewModel.class)) {
            return (T) new RecentViewModel(mApplication, mRepository);
        }
        // Comes after SearchProjectDetailsViewModel. A SearchProjectViewModel request reaches this
        // branch only if that earlier class is not assignable to it.
        if (modelClass.isAssignableFrom(SearchProjectViewModel.class)) {
            return (T) new SearchProjectViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(StencilPreviewViewModel.class)) {
            return (T) new StencilPreviewViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TplPreviewViewModel.class)) {
            return (T) new TplPreviewViewModel(mApplication, mRepository);
        }
        // SearchAllViewModel is tested before SearchAllFragmentViewModel.
        // get(SearchAllFragmentViewModel.class) returns a SearchAllViewModel if that class is
        // assignable to SearchAllFragmentViewModel.
        if (modelClass.isAssignableFrom(SearchAllViewModel.class)) {
            return (T) new SearchAllViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchAllFragmentViewModel.class)) {
            return (T) new SearchAllFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SortSearchTabViewModle.class)) {
            return (T) new SortSearchTabViewModle(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SetRepetitionRemindViewModel.class)) {
            return (T) new SetRepetitionRemindViewModel(mApplication, mRepository);
        }
        // ScheduleJoinUserViewModel comes before ScheduleUserViewModel. A ScheduleUserViewModel
        // request stops here only if this class is assignable to it.
        if (modelClass.isAssignableFrom(ScheduleJoinUserViewModel.class)) {
            return (T) new ScheduleJoinUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ScheduleUserViewModel.class)) {
            return (T) new ScheduleUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddScheduleViewModel.class)) {
            return (T) new AddScheduleViewModel(mApplication, mRepository);
        }
        // NewTaskViewModel and UpTaskViewModel follow TaskViewModel. A request for either reaches
        // its own branch unless an earlier task class is assignable to it.
        if (modelClass.isAssignableFrom(NewTaskViewModel.class)) {
            return (T) new NewTaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UpTaskViewModel.class)) {
            return (T) new UpTaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ScheduleDescViewModel.class)) {
            return (T) new ScheduleDescViewModel(mApplication, mRepository);
        }
        // UpcomingVoteViewModel is also tested before UpcomingViewModel. Together with
        // UpcomingMeetingViewModel it could answer an UpcomingViewModel request, if either is
        // assignable to that class.
        if (modelClass.isAssignableFrom(UpcomingVoteViewModel.class)) {
            return (T) new UpcomingVoteViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TaskDescViewModel.class)) {
            return (T) new TaskDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectAllFinancingViewModel.class)) {
            return (T) new SelectAllFinancingViewModel(mApplication, mRepository);
        }
        // SelectItemViewModel follows SearchItemViewModel. A request for it reaches this branch
        // unless SearchItemViewModel is assignable to it.
        if (modelClass.isAssignableFrom(SelectItemViewModel.class)) {
            return (T) new SelectItemViewModel(mApplication, mRepository);
        }
        // The two BelongTo branches are independent by name. Each exact request stops at its own
        // test unless the earlier class is assignable to the later one.
        if (modelClass.isAssignableFrom(BelongToProjectViewModle.class)) {
            return (T) new BelongToProjectViewModle(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(BelongToSingleViewModle.class)) {
            return (T) new BelongToSingleViewModle(mApplication, mRepository);
        }
        // NewMeetingViewModel follows MeetingViewModel. It answers its own request only if
        // MeetingViewModel is not assignable to it.
        if (modelClass.isAssignableFrom(NewMeetingViewModel.class)) {
            return (T) new NewMeetingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MettingDescViewModel.class)) {
            return (T) new MettingDescViewModel(mApplication, mRepository);
        }
        // NewVoteViewModel follows VoteViewModel. It answers its own request only if VoteViewModel
        // is not assignable to it.
        if (modelClass.isAssignableFrom(NewVoteViewModel.class)) {
            return (T) new NewVoteViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VoteDescViewModel.class)) {
            return (T) new VoteDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VoteTypeViewModel.class)) {
            return (T) new VoteTypeViewModel(mApplication, mRepository);
        }
        // WorkViewModel precedes SearchWorkViewModel. get(SearchWorkViewModel.class) returns a
        // WorkViewModel only if this class is assignable to it.
        if (modelClass.isAssignableFrom(WorkViewModel.class)) {
            return (T) new WorkViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ProjectMessageViewModel.class)) {
            return (T) new ProjectMessageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ChildrenTaskViewModel.class)) {
            return (T) new ChildrenTaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SurveyToolViewModel.class)) {
            return (T) new SurveyToolViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(EditSurveyToolViewModel.class)) {
            return (T) new EditSurveyToolViewModel(mApplication, mRepository);
        }
        // TaskDynamicViewModel and DynamicTaskViewModel are different classes tested one after the
        // other. get(DynamicTaskViewModel.class) stops here only if TaskDynamicViewModel is
        // assignable to it.
        if (modelClass.isAssignableFrom(TaskDynamicViewModel.class)) {
            return (T) new TaskDynamicViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DynamicTaskViewModel.class)) {
            return (T) new DynamicTaskViewModel(mApplication, mRepository);
        }
        // RelevanceContentViewModel precedes RelevanceViewModel. So get(RelevanceViewModel.class)
        // returns a RelevanceContentViewModel if that class is assignable to RelevanceViewModel.
        if (modelClass.isAssignableFrom(RelevanceContentViewModel.class)) {
            return (T) new RelevanceContentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApprovalMessageViewModel.class)) {
            return (T) new ApprovalMessageViewModel(mApplication, mRepository);
        }
        // MainViewModel sits mid-chain. Its position matters only for requests naming one of its
        // supertypes, because an exact request for it fails every earlier test unless one of those
        // classes extends it.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(EventViewModel.class)) {
            return (T) new EventViewModel(mApplication, mRepository);
        }
        // RelevantFilesViewModel precedes RelevanceFilesViewModel and AddRelevenceFilesViewModel.
        // Those requests stop here only if this class is assignable to them.
        if (modelClass.isAssignableFrom(RelevantFilesViewModel.class)) {
            return (T) new RelevantFilesViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddRelevanceTaskViewModel.class)) {
            return (T) new AddRelevanceTaskViewModel(mApplication, mRepository);
        }
        // get(RelevanceViewModel.class) first tests RelevanceContentViewModel,
        // RelevantFilesViewModel and AddRelevanceTaskViewModel, among others. Any of those that is
        // a subtype of RelevanceViewModel would answer instead of this branch. The Relevance
        // classes further down cannot shadow it, because they come later.
        if (modelClass.isAssignableFrom(RelevanceViewModel.class)) {
            return (T) new RelevanceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewLogViewModel.class)) {
            return (T) new NewLogViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewFinancingClientViewModel.class)) {
            return (T) new NewFinancingClientViewModel(mApplication, mRepository);
        }
        // NewPersonViewModel precedes PersonInfoViewModel and PersonViewModel. Either request
        // returns a NewPersonViewModel only if this class is assignable to the requested one.
        if (modelClass.isAssignableFrom(NewPersonViewModel.class)) {
            return (T) new NewPersonViewModel(mApplication, mRepository);
        }
        // RelevanceAllMeetingViewModel, RelevanceMeetingViewModel and RelevanceMeetingsViewModel
        // are tested in that order. A request for a later one is answered by an earlier one only
        // if that earlier class is assignable to it.
        if (modelClass.isAssignableFrom(RelevanceAllMeetingViewModel.class)) {
            return (T) new RelevanceAllMeetingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RelevanceMeetingViewModel.class)) {
            return (T) new RelevanceMeetingViewModel(mApplication, mRepository);
        }
        // RelevanceTaskViewModel follows AddRelevanceTaskViewModel.
        // get(RelevanceTaskViewModel.class) stops at that earlier branch if
        // AddRelevanceTaskViewModel is assignable to it.
        if (modelClass.isAssignableFrom(RelevanceTaskViewModel.class)) {
            return (T) new RelevanceTaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RelevanceFilesViewModel.class)) {
            return (T) new RelevanceFilesViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RelevancePaperViewModel.class)) {
            return (T) new RelevancePaperViewModel(mApplication, mRepository);
        }
        // TransferListViewModel precedes FileTransferViewModel and TransferTaskViewModel. Those
        // requests stop here only if this class is assignable to them.
        if (modelClass.isAssignableFrom(TransferListViewModel.class)) {
            return (T) new TransferListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FileTransferViewModel.class)) {
            return (T) new FileTransferViewModel(mApplication, mRepository);
        }
        // RelevanceAuditViewModel precedes AddRelevanceAuditViewModel and the plain
        // AuditViewModel. A request for either stops here only if RelevanceAuditViewModel is
        // assignable to it.
        if (modelClass.isAssignableFrom(RelevanceAuditViewModel.class)) {
            return (T) new RelevanceAuditViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddRelevanceAuditViewModel.class)) {
            return (T) new AddRelevanceAuditViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddRelevenceFilesViewModel.class)) {
            return (T) new AddRelevenceFilesViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddRelevanceFileViewModel.class)) {
            return (T) new AddRelevanceFileViewModel(mApplication, mRepository);
        }
        // VotingViewModel follows VoteViewModel. It answers its own request unless VoteViewModel
        // is assignable to it.
        if (modelClass.isAssignableFrom(VotingViewModel.class)) {
            return (T) new VotingViewModel(mApplication, mRepository);
        }
        // MyApprovalViewModel precedes ApprovalHistoryViewModel, ApprovalUrgentViewModel and
        // SearchApprovalViewModel, but follows ApprovalMessageViewModel. Whichever of these is
        // assignable to a requested class and comes first answers it.
        if (modelClass.isAssignableFrom(MyApprovalViewModel.class)) {
            return (T) new MyApprovalViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApprovalHistoryViewModel.class)) {
            return (T) new ApprovalHistoryViewModel(mApplication, mRepository);
        }
        // UpcomingViewModel follows both UpcomingMeetingViewModel and UpcomingVoteViewModel.
        // get(UpcomingViewModel.class) reaches here only if neither of those is assignable to it.
        if (modelClass.isAssignableFrom(UpcomingViewModel.class)) {
            return (T) new UpcomingViewModel(mApplication, mRepository);
        }
        // SelectProjectMiddleViewModel is tested before SelectProjectViewModel and
        // SelectProjectFragmentViewModel. A request for either stops here only if this class is
        // assignable to it.
        if (modelClass.isAssignableFrom(SelectProjectMiddleViewModel.class)) {
            return (T) new SelectProjectMiddleViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ClientManagerViewModel.class)) {
            return (T) new ClientManagerViewModel(mApplication, mRepository);
        }
        // The financing client branches run Info, Desc, Common. Each exact request reaches its own
        // test unless an earlier financing class is assignable to it.
        if (modelClass.isAssignableFrom(FinancingClientInfoViewModel.class)) {
            return (T) new FinancingClientInfoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FinancingClientDescViewModel.class)) {
            return (T) new FinancingClientDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FinancingCommonViewModel.class)) {
            return (T) new FinancingCommonViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VisitInfoViewModel.class)) {
            return (T) new VisitInfoViewModel(mApplication, mRepository);
        }
        // SelectUserMiddleViewModel precedes NewSelectUserViewModel. That request stops here only
        // if this class is assignable to it.
        if (modelClass.isAssignableFrom(SelectUserMiddleViewModel.class)) {
            return (T) new SelectUserMiddleViewModel(mApplication, mRepository);
        }
        // PersonInfoViewModel precedes PersonViewModel. get(PersonViewModel.class) returns a
        // PersonInfoViewModel if that class is assignable to PersonViewModel.
        if (modelClass.isAssignableFrom(PersonInfoViewModel.class)) {
            return (T) new PersonInfoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PersonViewModel.class)) {
            return (T) new PersonViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FinancingShareholderViewModel.class)) {
            return (T) new FinancingShareholderViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FinancingFileViewModel.class)) {
            return (T) new FinancingFileViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectStateViewModel.class)) {
            return (T) new SelectStateViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MeetingActivityViewModel.class)) {
            return (T) new MeetingActivityViewModel(mApplication, mRepository);
        }
        // IntermediaryViewModel precedes IntermediaryInfoViewModel.
        // get(IntermediaryInfoViewModel.class) stops here only if IntermediaryViewModel is
        // assignable to it.
        if (modelClass.isAssignableFrom(IntermediaryViewModel.class)) {
            return (T) new IntermediaryViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(IntermediaryInfoViewModel.class)) {
            return (T) new IntermediaryInfoViewModel(mApplication, mRepository);
        }
        // CommonVisitViewModel precedes SpeedinessVisitViewModel, and VisitInfoViewModel comes
        // earlier still. The first of these assignable to a requested class answers the request.
        if (modelClass.isAssignableFrom(CommonVisitViewModel.class)) {
            return (T) new CommonVisitViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CooperationViewModel.class)) {
            return (T) new CooperationViewModel(mApplication, mRepository);
        }
        // SelectDeptsViewModel precedes DeptsViewModel. A DeptsViewModel request therefore first
        // passes both the DeptViewModel and SelectDeptsViewModel tests.
        if (modelClass.isAssignableFrom(SelectDeptsViewModel.class)) {
            return (T) new SelectDeptsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DeptsViewModel.class)) {
            return (T) new DeptsViewModel(mApplication, mRepository);
        }
        // ProjectLogDescViewModel follows ProjectLogViewModel. It answers its own request only if
        // ProjectLogViewModel is not assignable to it.
        if (modelClass.isAssignableFrom(ProjectLogDescViewModel.class)) {
            return (T) new ProjectLogDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FileDescViewModel.class)) {
            return (T) new FileDescViewModel(mApplication, mRepository);
        }
        // SelectFileViewModel is tested before SelectFilesViewModel.
        // get(SelectFilesViewModel.class) stops here only if SelectFileViewModel is assignable to
        // it.
        if (modelClass.isAssignableFrom(SelectFileViewModel.class)) {
            return (T) new SelectFileViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectFilesViewModel.class)) {
            return (T) new SelectFilesViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TaskContentViewModel.class)) {
            return (T) new TaskContentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AttentionMatterViewModel.class)) {
            return (T) new AttentionMatterViewModel(mApplication, mRepository);
        }
        // FileListUploadViewModel is built the same way as the rest. Upload work done through it
        // uses the shared repository held by this factory.
        if (modelClass.isAssignableFrom(FileListUploadViewModel.class)) {
            return (T) new FileListUploadViewModel(mApplication, mRepository);
        }
        // DirViewModel precedes SelectDirViewModel, SelectDirFragmentViewModel and
        // EmptyDirViewModel. Those requests stop here only if DirViewModel is assignable to them.
        if (modelClass.isAssignableFrom(DirViewModel.class)) {
            return (T) new DirViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectDirViewModel.class)) {
            return (T) new SelectDirViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApprovalUrgentViewModel.class)) {
            return (T) new ApprovalUrgentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RelevanceVoteViewModel.class)) {
            return (T) new RelevanceVoteViewModel(mApplication, mRepository);
        }
        // RelevanceMeetingsViewModel follows RelevanceAllMeetingViewModel and
        // RelevanceMeetingViewModel. It answers its own request unless one of those is assignable
        // to it.
        if (modelClass.isAssignableFrom(RelevanceMeetingsViewModel.class)) {
            return (T) new RelevanceMeetingsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RelevanceAditVoteViewModel.class)) {
            return (T) new RelevanceAditVoteViewModel(mApplication, mRepository);
        }
        // PaperDirViewModel precedes SelectPaperDirViewModel. get(SelectPaperDirViewModel.class)
        // stops here only if PaperDirViewModel is assignable to it.
        if (modelClass.isAssignableFrom(PaperDirViewModel.class)) {
            return (T) new PaperDirViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectPaperDirViewModel.class)) {
            return (T) new SelectPaperDirViewModel(mApplication, mRepository);
        }
        // AuditViewModel follows RelevanceAuditViewModel and AddRelevanceAuditViewModel. Either of
        // those answers get(AuditViewModel.class) first if it is assignable to AuditViewModel.
        if (modelClass.isAssignableFrom(AuditViewModel.class)) {
            return (T) new AuditViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CommitAuditResultViewModel.class)) {
            return (T) new CommitAuditResultViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewProjectAuditViewModel.class)) {
            return (T) new NewProjectAuditViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SeeSelectedUserViewModel.class)) {
            return (T) new SeeSelectedUserViewModel(mApplication, mRepository);
        }
        // SearchFinancingViewModel is a separate class from the earlier financing branches. A
        // request for it reaches here unless one of those earlier classes is assignable to it.
        if (modelClass.isAssignableFrom(SearchFinancingViewModel.class)) {
            return (T) new SearchFinancingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchDeptViewModel.class)) {
            return (T) new SearchDeptViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ClientFilesViewModel.class)) {
            return (T) new ClientFilesViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ClientContactsInfoViewModel.class)) {
            return (T) new ClientContactsInfoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RelatedMeetingListViewModel.class)) {
            return (T) new RelatedMeetingListViewModel(mApplication, mRepository);
        }
        // SearchWorkViewModel follows WorkViewModel. It answers its own request only if
        // WorkViewModel is not assignable to it.
        if (modelClass.isAssignableFrom(SearchWorkViewModel.class)) {
            return (T) new SearchWorkViewModel(mApplication, mRepository);
        }
        // Follows ProjectUsersViewModel, so it answers its own request only if that earlier class
        // is not assignable to it.
        if (modelClass.isAssignableFrom(SearchProjectUsersViewModel.class)) {
            return (T) new SearchProjectUsersViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchPathViewModel.class)) {
            return (T) new SearchPathViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchAuditViewModel.class)) {
            return (T) new SearchAuditViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchMeetViewModel.class)) {
            return (T) new SearchMeetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchVoteViewModel.class)) {
            return (T) new SearchVoteViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchTaskViewModel.class)) {
            return (T) new SearchTaskViewModel(mApplication, mRepository);
        }
        // SearchFilesViewModel follows FilesViewModel and the File branches above. It answers its
        // own request only if none of them is assignable to it.
        if (modelClass.isAssignableFrom(SearchFilesViewModel.class)) {
            return (T) new SearchFilesViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchPaperViewModel.class)) {
            return (T) new SearchPaperViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ClaimTaskViewModel.class)) {
            return (T) new ClaimTaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SeeProjectUserViewModel.class)) {
            return (T) new SeeProjectUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchApprovalViewModel.class)) {
            return (T) new SearchApprovalViewModel(mApplication, mRepository);
        }
        // RelecanceAditAuditViewModel and CancelRelecanceAditViewModel are separate classes tested
        // in a row. Each exact request still stops at its own test unless the earlier class is
        // assignable to the later one.
        if (modelClass.isAssignableFrom(RelecanceAditAuditViewModel.class)) {
            return (T) new RelecanceAditAuditViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CancelRelecanceAditViewModel.class)) {
            return (T) new CancelRelecanceAditViewModel(mApplication, mRepository);
        }
        // TestViewModel is wired like any other view model. A request for it gets the same
        // Application and repository as production screens.
        if (modelClass.isAssignableFrom(TestViewModel.class)) {
            return (T) new TestViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(OssServiceViewModel.class)) {
            return (T) new OssServiceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AddressListViewModel.class)) {
            return (T) new AddressListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SendGetPassWordCodeViewModel.class)) {
            return (T) new SendGetPassWordCodeViewModel(mApplication, mRepository);
        }
        // AddOrCreateViewModel precedes JoinOrgViewModel and CreateOrgViewModel. Those requests
        // stop here only if this class is assignable to them.
        if (modelClass.isAssignableFrom(AddOrCreateViewModel.class)) {
            return (T) new AddOrCreateViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(JoinOrgViewModel.class)) {
            return (T) new JoinOrgViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CreateOrgViewModel.class)) {
            return (T) new CreateOrgViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(OrgInfoViewModel.class)) {
            return (T) new OrgInfoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ValidLinkViewModel.class)) {
            return (T) new ValidLinkViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(InputPhoneOrEmailViewModel.class)) {
            return (T) new InputPhoneOrEmailViewModel(mApplication, mRepository);
        }
        // SysMessageViewModel is tested before MessageViewModel. get(MessageViewModel.class)
        // returns a SysMessageViewModel if that class is assignable to MessageViewModel.
        if (modelClass.isAssignableFrom(SysMessageViewModel.class)) {
            return (T) new SysMessageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchAddressListViewModel.class)) {
            return (T) new SearchAddressListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FileLinkViewModel.class)) {
            return (T) new FileLinkViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ServiceDialogViewModel.class)) {
            return (T) new ServiceDialogViewModel(mApplication, mRepository);
        }
        // SelectOtherOrgViewModel precedes OtherOrgViewModel. get(OtherOrgViewModel.class) stops
        // here only if SelectOtherOrgViewModel is assignable to it.
        if (modelClass.isAssignableFrom(SelectOtherOrgViewModel.class)) {
            return (T) new SelectOtherOrgViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(OtherOrgViewModel.class)) {
            return (T) new OtherOrgViewModel(mApplication, mRepository);
        }
        // MessageViewModel precedes the message settings, notification and read-user branches.
        // Those requests stop here only if MessageViewModel is assignable to them.
        if (modelClass.isAssignableFrom(MessageViewModel.class)) {
            return (T) new MessageViewModel(mApplication, mRepository);
        }
        // ChatViewModel precedes SearchChatViewModel, ChatSetViewModel, ChatFileViewModel,
        // SearchChatAllViewModel and DefaultChatViewModel. Any of those requests stops here if
        // ChatViewModel is assignable to it.
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchChatViewModel.class)) {
            return (T) new SearchChatViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ChatSetViewModel.class)) {
            return (T) new ChatSetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CreateGroupViewModel.class)) {
            return (T) new CreateGroupViewModel(mApplication, mRepository);
        }
        // NewSelectUserViewModel comes before NewUserViewModel. get(NewUserViewModel.class)
        // returns a NewSelectUserViewModel if that class is assignable to NewUserViewModel.
        if (modelClass.isAssignableFrom(NewSelectUserViewModel.class)) {
            return (T) new NewSelectUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewUserViewModel.class)) {
            return (T) new NewUserViewModel(mApplication, mRepository);
        }
        // GroupUserViewModel precedes GroupATUserViewModel and GroupMemberViewModel. Those
        // requests stop here only if this class is assignable to them.
        if (modelClass.isAssignableFrom(GroupUserViewModel.class)) {
            return (T) new GroupUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ChatFileViewModel.class)) {
            return (T) new ChatFileViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchChatAllViewModel.class)) {
            return (T) new SearchChatAllViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GroupATUserViewModel.class)) {
            return (T) new GroupATUserViewModel(mApplication, mRepository);
        }
        // FileGroupViewModel follows FileGroupChildViewModel. It answers its own request only if
        // that child class is not assignable to it.
        if (modelClass.isAssignableFrom(FileGroupViewModel.class)) {
            return (T) new FileGroupViewModel(mApplication, mRepository);
        }
        // SettingViewModel precedes MessageSettingViewModel and MarkSettingViewModel. A request
        // for either returns a SettingViewModel if this class is assignable to it.
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(NewMessageNotifyViewModel.class)) {
            return (T) new NewMessageNotifyViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MessageSettingViewModel.class)) {
            return (T) new MessageSettingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectSessionForwardViewModel.class)) {
            return (T) new SelectSessionForwardViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MessageReadUserViewModel.class)) {
            return (T) new MessageReadUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PrivacyViewModel.class)) {
            return (T) new PrivacyViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AppReportViewModel.class)) {
            return (T) new AppReportViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(OfficialFunctionsViewModel.class)) {
            return (T) new OfficialFunctionsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectShareWayViewModel.class)) {
            return (T) new SelectShareWayViewModel(mApplication, mRepository);
        }
        // SelectOrgViewmodel follows SelectOtherOrgViewModel and precedes SelectOrgItemViewModel.
        // Whichever of these comes first and is assignable to a requested class answers it.
        if (modelClass.isAssignableFrom(SelectOrgViewmodel.class)) {
            return (T) new SelectOrgViewmodel(mApplication, mRepository);
        }
        // SelectProjectViewModel follows SelectProjectMiddleViewModel.
        // get(SelectProjectFragmentViewModel.class) on the next test is reached only if neither of
        // them is assignable to it.
        if (modelClass.isAssignableFrom(SelectProjectViewModel.class)) {
            return (T) new SelectProjectViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectProjectFragmentViewModel.class)) {
            return (T) new SelectProjectFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ForwardMoreViewModel.class)) {
            return (T) new ForwardMoreViewModel(mApplication, mRepository);
        }
        // SelectDirFragmentViewModel follows DirViewModel, SelectDirViewModel and
        // SearchSelectDirViewModel. It answers its own request unless one of those is assignable
        // to it.
        if (modelClass.isAssignableFrom(SelectDirFragmentViewModel.class)) {
            return (T) new SelectDirFragmentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(EmptyDirViewModel.class)) {
            return (T) new EmptyDirViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FileFloatingViewModel.class)) {
            return (T) new FileFloatingViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GuideViewModel.class)) {
            return (T) new GuideViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CreateProjectGroupViewModel.class)) {
            return (T) new CreateProjectGroupViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(InviteMembersViewModel.class)) {
            return (T) new InviteMembersViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectOrgItemViewModel.class)) {
            return (T) new SelectOrgItemViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RecommendViewModel.class)) {
            return (T) new RecommendViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ProjectCodingViewModel.class)) {
            return (T) new ProjectCodingViewModel(mApplication, mRepository);
        }
        // SelectContactsViewModel precedes ContactsViewModel. get(ContactsViewModel.class) stops
        // here only if SelectContactsViewModel is assignable to it.
        if (modelClass.isAssignableFrom(SelectContactsViewModel.class)) {
            return (T) new SelectContactsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ContactsViewModel.class)) {
            return (T) new ContactsViewModel(mApplication, mRepository);
        }
        // GroupMemberViewModel follows SearchGroupMemberViewModel and GroupUserViewModel. It
        // answers its own request unless either of those is assignable to it.
        if (modelClass.isAssignableFrom(GroupMemberViewModel.class)) {
            return (T) new GroupMemberViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(EquipmentLoginViewModel.class)) {
            return (T) new EquipmentLoginViewModel(mApplication, mRepository);
        }
        // LaunchGroupViewModel precedes LaunchViewModel. get(LaunchViewModel.class) returns a
        // LaunchGroupViewModel if that class is assignable to LaunchViewModel.
        if (modelClass.isAssignableFrom(LaunchGroupViewModel.class)) {
            return (T) new LaunchGroupViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LaunchViewModel.class)) {
            return (T) new LaunchViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(JoinProjectDialogViewModel.class)) {
            return (T) new JoinProjectDialogViewModel(mApplication, mRepository);
        }
        // WatermarkCameraViewModel and WaterMarkSetViewModel differ in spelling and are separate
        // classes. Each is matched by type alone, so a request for one never lands on the other
        // unless one is assignable to the other.
        if (modelClass.isAssignableFrom(WatermarkCameraViewModel.class)) {
            return (T) new WatermarkCameraViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(WaterMarkSetViewModel.class)) {
            return (T) new WaterMarkSetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DocumentsViewModel.class)) {
            return (T) new DocumentsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RecentlyViewModel.class)) {
            return (T) new RecentlyViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AllPictureViewModel.class)) {
            return (T) new AllPictureViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SpeedinessVisitViewModel.class)) {
            return (T) new SpeedinessVisitViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(TakenByListViewModel.class)) {
            return (T) new TakenByListViewModel(mApplication, mRepository);
        }
        // VoucherDescViewModel follows VoucherMiddleDescViewModel. It answers its own request only
        // if that earlier class is not assignable to it.
        if (modelClass.isAssignableFrom(VoucherDescViewModel.class)) {
            return (T) new VoucherDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AppCentreViewModel.class)) {
            return (T) new AppCentreViewModel(mApplication, mRepository);
        }
        // The Vouch branches for Merge, PrePdf, LabelExplain and PdfSet are spread across the rest
        // of the chain. Their spread matters only if one of them is assignable to another listed
        // later.
        if (modelClass.isAssignableFrom(VouchMergeViewModel.class)) {
            return (T) new VouchMergeViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VouchPrePdfViewModel.class)) {
            return (T) new VouchPrePdfViewModel(mApplication, mRepository);
        }
        // get(DefaultChatViewModel.class) first tests ChatViewModel, and reaches this branch
        // unless ChatViewModel is assignable to DefaultChatViewModel.
        if (modelClass.isAssignableFrom(DefaultChatViewModel.class)) {
            return (T) new DefaultChatViewModel(mApplication, mRepository);
        }
        // UrgentMessageViewModel precedes EditUrgentMessageViewModel.
        // get(EditUrgentMessageViewModel.class) stops here only if this class is assignable to it.
        if (modelClass.isAssignableFrom(UrgentMessageViewModel.class)) {
            return (T) new UrgentMessageViewModel(mApplication, mRepository);
        }
        // GroupTipViewModel precedes GroupTipInfoViewModel. get(GroupTipInfoViewModel.class) stops
        // here only if GroupTipViewModel is assignable to it.
        if (modelClass.isAssignableFrom(GroupTipViewModel.class)) {
            return (T) new GroupTipViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GroupTipInfoViewModel.class)) {
            return (T) new GroupTipInfoViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CancelAccountViewModel.class)) {
            return (T) new CancelAccountViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(PreDiskViewModel.class)) {
            return (T) new PreDiskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(WxFileViewModel.class)) {
            return (T) new WxFileViewModel(mApplication, mRepository);
        }
        // DiskFileVersionViewModel follows FileVersionViewModel and CrmFileVersionViewModel. It
        // answers its own request unless one of those is assignable to it.
        if (modelClass.isAssignableFrom(DiskFileVersionViewModel.class)) {
            return (T) new DiskFileVersionViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DiskFileAttributeViewModel.class)) {
            return (T) new DiskFileAttributeViewModel(mApplication, mRepository);
        }
        // DiskFileLinkModel and DiskFileSearchModel take the same (Application, DataRepository)
        // constructor as the other branches. create accepts them only because they fit the
        // ViewModel bound on T.
        if (modelClass.isAssignableFrom(DiskFileLinkModel.class)) {
            return (T) new DiskFileLinkModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DiskFileSearchModel.class)) {
            return (T) new DiskFileSearchModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UpdateDialogViewModel.class)) {
            return (T) new UpdateDialogViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SetTabViewModel.class)) {
            return (T) new SetTabViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VouchLabelExplainViewModel.class)) {
            return (T) new VouchLabelExplainViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SearchLogTemplateViewModel.class)) {
            return (T) new SearchLogTemplateViewModel(mApplication, mRepository);
        }
        // ESWebViewModel and LinkMiEsWebViewModel follow WebViewModel. Each answers its own
        // request unless WebViewModel, or an earlier one of the two, is assignable to it.
        if (modelClass.isAssignableFrom(ESWebViewModel.class)) {
            return (T) new ESWebViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LinkMiEsWebViewModel.class)) {
            return (T) new LinkMiEsWebViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CommonWebViewViewModel.class)) {
            return (T) new CommonWebViewViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(JzVideoViewModel.class)) {
            return (T) new JzVideoViewModel(mApplication, mRepository);
        }
        // UrgentMsgDescViewModel and UrgentMsgViewModel are separate from UrgentMessageViewModel.
        // Each is matched by type, and a request reaches the later one only if the earlier ones
        // are not assignable to it.
        if (modelClass.isAssignableFrom(UrgentMsgDescViewModel.class)) {
            return (T) new UrgentMsgDescViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FastEntranceViewModel.class)) {
            return (T) new FastEntranceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AtMessageViewModel.class)) {
            return (T) new AtMessageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UrgentMsgViewModel.class)) {
            return (T) new UrgentMsgViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(EditUrgentMessageViewModel.class)) {
            return (T) new EditUrgentMessageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FaceAttestationViewModel.class)) {
            return (T) new FaceAttestationViewModel(mApplication, mRepository);
        }
        // LoginInitViewModel comes before the fully qualified LoginViewModel.
        // get(LoginViewModel.class) returns a LoginInitViewModel if that class is assignable to
        // LoginViewModel.
        if (modelClass.isAssignableFrom(LoginInitViewModel.class)) {
            return (T) new LoginInitViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CommonEditorViewModel.class)) {
            return (T) new CommonEditorViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VouchPdfSetViewModel.class)) {
            return (T) new VouchPdfSetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(WarningUserViewModel.class)) {
            return (T) new WarningUserViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectAreacodeViewModel.class)) {
            return (T) new SelectAreacodeViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(RdIntermediaryViewModel.class)) {
            return (T) new RdIntermediaryViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MarkSettingViewModel.class)) {
            return (T) new MarkSettingViewModel(mApplication, mRepository);
        }
        // MarkLocationSetViewModel precedes MarkLocationChildViewModel. A request for the child
        // class stops here only if MarkLocationSetViewModel is assignable to it.
        if (modelClass.isAssignableFrom(MarkLocationSetViewModel.class)) {
            return (T) new MarkLocationSetViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MarkLocationChildViewModel.class)) {
            return (T) new MarkLocationChildViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MarkLocationChildViewModel.class)) {
            return (T) new MarkLocationChildViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(WCameraPathErrorViewModel.class)) {
            return (T) new WCameraPathErrorViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(VoucherPreviewModel.class)) {
            return (T) new VoucherPreviewModel(mApplication, mRepository);
        }
        // The two Interview branches are tested in a row. Each exact request still stops at its
        // own test unless the earlier class is assignable to the later one.
        if (modelClass.isAssignableFrom(InterviewReNameViewmodel.class)) {
            return (T) new InterviewReNameViewmodel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(InterviewExplainViewmodel.class)) {
            return (T) new InterviewExplainViewmodel(mApplication, mRepository);
        }
        // TransferTaskViewModel follows TransferListViewModel and TaskViewModel. It answers its
        // own request unless one of those is assignable to it.
        if (modelClass.isAssignableFrom(TransferTaskViewModel.class)) {
            return (T) new TransferTaskViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(SelectTaskLableViewModel.class)) {
            return (T) new SelectTaskLableViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(InCommonUsePathViewModel.class)) {
            return (T) new InCommonUsePathViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(FilterImageViewModel.class)) {
            return (T) new FilterImageViewModel(mApplication, mRepository);
        }
        // RemainingSpaceViewModel gets the shared repository. Any space figures it shows come
        // through the same repository object every other view model uses.
        if (modelClass.isAssignableFrom(RemainingSpaceViewModel.class)) {
            return (T) new RemainingSpaceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CameraSecurityViewModel.class)) {
            return (T) new CameraSecurityViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AccountManagerViewModel.class)) {
            return (T) new AccountManagerViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ReportViewModel.class)) {
            return (T) new ReportViewModel(mApplication, mRepository);
        }
        // PaperLogListViewModel precedes PaperLogViewModel. get(PaperLogViewModel.class) returns a
        // PaperLogListViewModel if that class is assignable to PaperLogViewModel.
        if (modelClass.isAssignableFrom(PaperLogListViewModel.class)) {
            return (T) new PaperLogListViewModel(mApplication, mRepository);
        }
        // These classes are named by their full package path instead of an import. The test and
        // constructor call behave exactly like the imported branches above.
        if (modelClass.isAssignableFrom(com.renraren.investmentmanager.viewmodel.LoginViewModel.class)) {
            return (T) new com.renraren.investmentmanager.viewmodel.LoginViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(com.renraren.investmentmanager.viewmodel.RegisterViewModel.class)) {
            return (T) new com.renraren.investmentmanager.viewmodel.RegisterViewModel(mApplication, mRepository);
        }
        // PaperLogViewModel follows PaperLogListViewModel and PaperViewModel. It answers its own
        // request only if neither of those is assignable to it.
        if (modelClass.isAssignableFrom(com.renraren.investmentmanager.viewmodel.PaperLogViewModel.class)) {
            return (T) new com.renraren.investmentmanager.viewmodel.PaperLogViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(com.renraren.investmentmanager.viewmodel.AddMemberMiddleViewModel.class)) {
            return (T) new com.renraren.investmentmanager.viewmodel.AddMemberMiddleViewModel(mApplication, mRepository);
        }
        // SearchBaseViewModel comes from the base package and is tested last. Any listed class
        // above that is a subtype of it answers a SearchBaseViewModel request first. A plain
        // SearchBaseViewModel is built here only when none of them fits.
        if (modelClass.isAssignableFrom(SearchBaseViewModel.class)) {
            // The diamond infers the type argument from the cast. Generics are erased at run time,
            // so the object built is the same whatever argument is inferred.
            return (T) new SearchBaseViewModel<>(mApplication, mRepository);
        }
        // Reached when no listed class is assignable to modelClass. Examples are a view model
        // added to the app without a branch here, or an unlisted subclass of a listed one. The
        // exception propagates out of ViewModelProvider.get, so the screen fails the first time it
        // asks for that model.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}

/*
 * Declares POST calls to project, audit, CRM, document and department routes, each returning an
 * RxJava Observable of a BaseResponse around the result bean. Retrofit builds each request from
 * the annotations: the two int arguments become the orgId and userId headers, and the params
 * object is serialized as the body. With Retrofit's RxJava call adapter the request is sent when
 * the Observable is subscribed, not when the method is called.
 */
package unnamed;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalBtnListBean;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.FormAttachmentBean;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.ProjectDescBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.params.GetFinancingParams;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.params.GetStageNameParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.params.QueryApprovalByIdParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.TaskTplParams;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for calls made in another org than the saved one. Each method takes the
 * route of the InvestmentManagerApiService method of the same name, and sends the org and the user's id
 * in that org as the orgId and userId headers.
 */
public interface ApprovalApi {
    /**
     * Creates a project from NewProjectParams; the response carries a single ProjectListBean, not
     * a list.
     */
    @POST("app/project/info/addProjectInfo")
    Observable<BaseResponse<ProjectListBean>> addProjectInfo(@Header("orgId") int orgId, @Header("userId") int userId, @Body NewProjectParams params);

    /**
     * approvalBtnList, checkApproval and formAttachment share the CheckApprovalParams body type
     * but return a button list, a plain String and a FormAttachmentBean.
     */
    @POST("app/project/audit/approval_btn_list")
    Observable<BaseResponse<List<ApprovalBtnListBean>>> approvalBtnList(@Header("orgId") int orgId, @Header("userId") int userId, @Body CheckApprovalParams params);

    @POST("app/project/audit/check_approval")
    Observable<BaseResponse<String>> checkApproval(@Header("orgId") int orgId, @Header("userId") int userId, @Body CheckApprovalParams params);

    @POST("app/crm/company/v1102/companyName")
    Observable<BaseResponse<CompanyUser110Bean>> companyName(@Header("orgId") int orgId, @Header("userId") int userId, @Body GetCompany110NameParams params);

    /**
     * The payload is only a String inside BaseResponse, as with checkApproval and
     * judeApprovalFileHaveNotComplete.
     */
    @POST("app/project/audit/complete_task")
    Observable<BaseResponse<String>> completeTask(@Header("orgId") int orgId, @Header("userId") int userId, @Body CompleteTaskParams params);

    @POST("app/project/audit/form_attachment")
    Observable<BaseResponse<FormAttachmentBean>> formAttachment(@Header("orgId") int orgId, @Header("userId") int userId, @Body CheckApprovalParams params);

    /**
     * Sends the bare BaseParams body, as getCanRelevanceProjectList does; both return lists.
     */
    @POST("app/crm/intermediary/proIntermediary")
    Observable<BaseResponse<List<IntermediaryBean>>> getAllIntermediary(@Header("orgId") int orgId, @Header("userId") int userId, @Body BaseParams params);

    @POST("app/project/info/getCanRelevanceProjectList")
    Observable<BaseResponse<List<RelevanceProjectBean>>> getCanRelevanceProjectList(@Header("orgId") int orgId, @Header("userId") int userId, @Body BaseParams params);

    /**
     * getCompanyCustomer and getProjectInfo send the same ProjectDescParams body to two routes,
     * one under crm and one under project.
     */
    @POST("app/crm/company/companyCustomer")
    Observable<BaseResponse<CRMBean>> getCompanyCustomer(@Header("orgId") int orgId, @Header("userId") int userId, @Body ProjectDescParams params);

    @POST("app/project/info/getProjectInfo")
    Observable<BaseResponse<ProjectDescBean>> getProjectInfo(@Header("orgId") int orgId, @Header("userId") int userId, @Body ProjectDescParams params);

    /**
     * Same route as postGetProjectList, as the repository's getProjectList without org uses.
     */
    @POST("app/project/info/v1161/getProjectList")
    Observable<BaseResponse<List<ProjectListBean>>> getProjectList(@Header("orgId") int orgId, @Header("userId") int userId, @Body ProjectListParams params);

    /**
     * Identical in route, headers, body and result type to getProjectList, so both send the same
     * HTTP request.
     */
    @POST("app/project/info/v1161/getProjectList")
    Observable<BaseResponse<List<ProjectListBean>>> postGetProjectList(@Header("orgId") int orgId, @Header("userId") int userId, @Body ProjectListParams params);

    /**
     * Stages are queried with TaskTplParams, while getUsableFinanceType and selectDeptList both
     * take GetFinancingParams.
     */
    @POST("app/project/info/getProjectStageList")
    Observable<BaseResponse<List<ProjectStateBean>>> getProjectStageList(@Header("orgId") int orgId, @Header("userId") int userId, @Body TaskTplParams params);

    @POST("app/project/info/getUsableFinanceType")
    Observable<BaseResponse<List<FinancingTypeBean>>> getUsableFinanceType(@Header("orgId") int orgId, @Header("userId") int userId, @Body GetFinancingParams params);

    /**
     * The response holds the nested FileBean.ContentBean type rather than a whole FileBean.
     */
    @POST("app/project/doc/insert")
    Observable<BaseResponse<FileBean.ContentBean>> insertDirFile(@Header("orgId") int orgId, @Header("userId") int userId, @Body InsertFileInDirParams params);

    @POST("app/project/audit/judeApprovalFileHaveNotComplete")
    Observable<BaseResponse<String>> judeApprovalFileHaveNotComplete(@Header("orgId") int orgId, @Header("userId") int userId, @Body ApprovalFileHaveNotCompleteParams params);

    /**
     * InvestmentManagerApiService has no call of this name; the route follows the audit family.
     */
    @POST("app/project/audit/queryApprovalById")
    Observable<BaseResponse<UpcomingLotusBean.ListBean>> queryApprovalById(@Header("orgId") int orgId, @Header("userId") int userId, @Body QueryApprovalByIdParams params);

    @POST("app/project/doc/queryByStageName")
    Observable<BaseResponse<String>> queryByStageName(@Header("orgId") int orgId, @Header("userId") int userId, @Body GetStageNameParams params);

    /**
     * queryFile and queryPager send the same QueryFileParams and both return FileBean; they differ
     * only in the doc and paper routes.
     */
    @POST("app/project/doc/query")
    Observable<BaseResponse<FileBean>> queryFile(@Header("orgId") int orgId, @Header("userId") int userId, @Body QueryFileParams params);

    @POST("app/project/paper/query")
    Observable<BaseResponse<FileBean>> queryPager(@Header("orgId") int orgId, @Header("userId") int userId, @Body QueryFileParams params);

    /**
     * searchDept takes GetNameParams, while selectDeptList takes GetFinancingParams; both return
     * List<DeptListBean>.
     */
    @POST("app/sys/dept/searchDept")
    Observable<BaseResponse<List<DeptListBean>>> searchDept(@Header("orgId") int orgId, @Header("userId") int userId, @Body GetNameParams params);

    @POST("app/sys/dept/selectDeptList")
    Observable<BaseResponse<List<DeptListBean>>> selectDeptList(@Header("orgId") int orgId, @Header("userId") int userId, @Body GetFinancingParams params);

    /**
     * The only snake_case method name here; it maps ApprovalParams to an UpcomingLotusBean.
     */
    @POST("app/project/audit/todo_list")
    Observable<BaseResponse<UpcomingLotusBean>> todo_list(@Header("orgId") int orgId, @Header("userId") int userId, @Body ApprovalParams params);
}

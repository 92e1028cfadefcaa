// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.OnFailureListener), under the name the app gives it in unnamed.
package unnamed;

public interface OnAnalyzeFailureListener {
    void onFailure(Exception e);
}

// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.OnSuccessListener), under the name the app gives it in unnamed.
package unnamed;

public interface OnAnalyzeSuccessListener<T> {
    void onSuccess(T result);
}

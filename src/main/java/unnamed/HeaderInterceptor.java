package unnamed;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the saved login (token, user, org and project) to each download and export request, read
 * from the "RD_SP_NAME" preferences when the request is sent.
 */
public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        SPUtils spUtils = SPUtils.getInstance("RD_SP_NAME");
        Request request = chain.request().newBuilder()
                .header("token", spUtils.getString("USER_TOKEN"))
                .header("userId", spUtils.getInt("USER_ID") + "")
                .header("orgId", spUtils.getInt("org_id", 0) + "")
                .header("projectId", spUtils.getInt("project_id") + "")
                .header("loginType", "android")
                .build();
        return chain.proceed(request);
    }
}

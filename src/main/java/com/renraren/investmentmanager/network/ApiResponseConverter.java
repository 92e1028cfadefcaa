/*
 * Turns a Retrofit response body into the requested type only when its JSON code is 0. Every other
 * code becomes an exception whose type tells ResultObserver how to react. The body is read once
 * into a string, code and msg are taken from it through HttpStatus, and on success the same string
 * is decoded again with the target type's adapter. For some codes the raw response text is first
 * sent to RobotNotifier, together with the saved user name, crm id and org id, before an
 * ApiException is thrown.
 */
package com.renraren.investmentmanager.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RobotNotifier;
import com.renraren.investmentmanager.bean.DuplicateNameBean;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Converter;

/**
 * Holds the shared Gson used for the status read and the per-type adapter chosen by
 * GsonConverterFactory.
 */
final class ApiResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ApiResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the rest of the method works only from src.
        String src = value.string();
        HttpStatus status = gson.fromJson(src, HttpStatus.class);
        switch (status.code) {
            case 0:
                //正常返回
                MediaType mediaType = value.contentType();
                // The text is turned back into bytes and reread as a stream with the content-type
                // charset, which is UTF-8 by default, so the type adapter can consume it.
                Charset charset = mediaType != null ? mediaType.charset(Util.UTF_8) : Util.UTF_8;
                InputStream is = new ByteArrayInputStream(src.getBytes(charset));
                Reader reader = new InputStreamReader(is, charset);
                JsonReader jsonReader = gson.newJsonReader(reader);
                try {
                    return adapter.read(jsonReader);
                } finally {
                    // Closing in finally runs whether or not the adapter throws while reading.
                    value.close();
                }
            case -2005:
            case -592:
            case -503:
            case -501:
                // This group and the group further down both report the raw response to
                // RobotNotifier, then throw a plain ApiException with the server code and msg.
                SPUtils spUtils = SPUtils.getInstance("RD_SP_NAME");
                String user_name = spUtils.getString("USER_NAME");
                String crm_id = spUtils.getString("crm_id");
                int org_id = spUtils.getInt("org_id", 0);
                //把接口异常消息发送给机器人
                RobotNotifier.getInstance().sendRobotInterfaceMsg(user_name, crm_id, org_id, src);
                throw new ApiException(status.code, status.msg);
            case -504://数据为空
                throw new DataNullException(status.code, status.msg);
            case -502://账号已在其他设备登录
                // Unlike -2000, -2004 and -2007, this code replaces the server message with a
                // localized string.
                throw new OffsiteLoginException(status.code, ResourceUtils.getStringById(R.string.the_account_has_been_logged_in_at_other_devices));
            case -3507://重名
                // The raw text src becomes the exception message, and the body is parsed again
                // into DuplicateNameBean for the dialog.
                DuplicateNameBean bean = gson.fromJson(src, DuplicateNameBean.class);
                throw new DuplicateNameException(status.code, src, bean);
            case -3509:
            case -3028:
                // ProjectGoneException extends ApiException, so handlers that catch ApiException
                // also receive it.
                throw new ProjectGoneException(status.code, status.msg);

            case -591:
            case -20005:
                throw new UpdateException(status.code, status.msg);
            case -5109:
                throw new FileGroupDeleteException(status.msg);
            case -2004:
            case -2000:
                throw new OffsiteLoginException(status.code, status.msg);
            case -2007:
                throw new OffsiteLoginException(status.code, status.msg);
            case -2009:
            case -2008:
                throw new NoPreException(status.code, status.msg);
            case -1037:
                throw new FileNoPreException(status.msg);
            case -21034:
                throw new LocalEditStateException(status.msg);
            case -10013:
            case -10011:
                throw new UrgentGroupNoFindException(status.code, status.msg);
            case -2010:
                try {
                    // Example: {"code":-2010,"msg":"m","detail":{"errorCode":7,"detailMsg":"d"}}
                    // throws ApiException(7, "d"). Without detail, or with an empty detailMsg, it
                    // throws ApiException(-2010, "m"). These ApiExceptions are not
                    // JsonSyntaxException, so they pass through the catch unchanged.
                    ErrorResponse errorResponse = gson.fromJson(src, ErrorResponse.class);
                    if (errorResponse.detail != null && !TextUtils.isEmpty(errorResponse.detail.detailMsg)) {
                        //处理后端错误消息
                        throw new ApiException(errorResponse.detail.errorCode, errorResponse.detail.detailMsg);
                    }
                    throw new ApiException(errorResponse.code, errorResponse.msg);
                } catch (JsonSyntaxException e) {
                    // Only a malformed body reaches this point; the status read earlier supplies
                    // the code and msg.
                    throw new ApiException(status.code, status.msg);
                }

            case -20038:
                throw new GroupNoFindException(status.msg);
            case -20017:
            case -5000:
            case -4010:
            case -4002:
            case -4000:
            case -1002:
            case -560:
                SPUtils spUtils1 = SPUtils.getInstance("RD_SP_NAME");
                String user_name1 = spUtils1.getString("USER_NAME");
                String crm_id1 = spUtils1.getString("crm_id");
                int org_id1 = spUtils1.getInt("org_id", 0);
                //把接口异常消息发送给机器人
                RobotNotifier.getInstance().sendRobotInterfaceMsg(user_name1, crm_id1, org_id1, src);
                throw new ApiException(status.code, status.msg);
            default:
                // Any code not listed, including positive ones, becomes a plain ApiException.
                throw new ApiException(status.code, status.msg);
        }
    }
}

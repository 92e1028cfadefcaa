/*
 * Feeds JSON envelopes through this package's GsonConverterFactory and checks what comes out: a
 * code of 0 returns the decoded BaseResponse, while the shown error codes surface as thrown
 * exceptions carrying that code. Each test builds the converter afresh through convert, so no
 * state is shared between cases.
 */
package com.renraren.investmentmanager.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.renraren.investmentmanager.base.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import com.google.gson.reflect.TypeToken;

/** The envelope's code decides between the decoded body and the exception ResultObserver handles. */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseConverterTest {

    private static Object convert(String json) throws Exception {
        // The anonymous TypeToken subclass keeps the generic argument, so the converter sees
        // BaseResponse<String> and not a raw BaseResponse.
        Type type = new TypeToken<BaseResponse<String>>() { }.getType();
        Converter<ResponseBody, ?> converter =
                GsonConverterFactory.create().responseBodyConverter(type, new Annotation[0], null);
        // The Retrofit argument passed above is null, and every case here still converts.
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void codeZeroDecodesTheBody() throws Exception {
        BaseResponse<?> body = (BaseResponse<?>) convert("{\"code\":0,\"msg\":\"ok\",\"data\":\"abc\"}");
        assertEquals("abc", body.data);
    }

    @Test
    public void errorCodesBecomeTheirExceptions() throws Exception {
        try {
            convert("{\"code\":-502,\"msg\":\"x\"}");
            fail();
        } catch (OffsiteLoginException e) {
            // Code -502 is caught as OffsiteLoginException, and -3507 below as
            // DuplicateNameException.
            assertEquals(-502, e.mErrorCode);
        }
        try {
            convert("{\"code\":-3507,\"msg\":\"dup\"}");
            fail();
        } catch (DuplicateNameException e) {
            assertEquals(-3507, e.mErrorCode);
        }
        try {
            convert("{\"code\":-7,\"msg\":\"name is required\"}");
            fail();
        } catch (ApiException e) {
            assertEquals(-7, e.mErrorCode);
            // Any other nonzero code, such as -7, gives a plain ApiException whose message is the
            // envelope's msg.
            assertEquals("name is required", e.getMessage());
        }
    }

    @Test
    public void codeMinus2010WithoutDetailKeepsTheTopLevelMessage() throws Exception {
        try {
            convert("{\"code\":-2010,\"msg\":\"no access\"}");
            fail();
        } catch (ApiException e) {
            // With no detail field, -2010 keeps the top-level msg "no access" as the exception's
            // message.
            assertEquals(-2010, e.mErrorCode);
            assertEquals("no access", e.getMessage());
        }
    }
}

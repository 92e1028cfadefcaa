/*
 * Retrofit converter factory that builds both directions from one Gson instance. Request bodies go
 * through RequestBodyConverter, and response bodies go through ApiResponseConverter, which checks
 * the status code before decoding. The no-argument create uses the shared Gson from GsonUtils, and
 * the constructor rejects a null Gson with NullPointerException.
 */
package com.renraren.investmentmanager.network;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

public class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using the shared {@link Gson} from {@link GsonUtils}.
     */
    public static GsonConverterFactory create() {
        return create(GsonUtils.getGson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The adapter is looked up for the declared parameter type, so Gson's registered adapters
        // and defaults decide the JSON shape.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // This factory never declines a type, so every response type it receives goes through the
        // status switch, and a nonzero code becomes an exception instead of a value.
        return new ApiResponseConverter<>(gson, adapter);
    }
}

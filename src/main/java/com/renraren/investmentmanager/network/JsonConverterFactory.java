/*
 * Builds Retrofit converters backed by one shared Gson instance. Request bodies go through
 * RequestBodyConverter with the adapter for the declared type. Response bodies are read directly
 * into their declared type.
 */
package com.renraren.investmentmanager.network;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

/**
 * Plain JSON converter of RetrofitClient. Unlike GsonConverterFactory it does not check the
 * envelope code: every reply is decoded into its type, and ResultObserver.onNext sorts the codes.
 */
public class JsonConverterFactory extends Converter.Factory {
    /**
     * Uses GsonUtils' shared Gson, so the Gson settings are the app-wide ones.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory(GsonUtils.getGson());
    }

    private final Gson gson;

    /**
     * Private, so instances come only from create().
     */
    private JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // The adapter is looked up once per request type when Retrofit builds the converter, not
        // for each call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws java.io.IOException {
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                try {
                    // A malformed body makes read throw, and that error reaches the caller as the
                    // call's failure.
                    return adapter.read(jsonReader);
                } finally {
                    // The finally block closes the body even when reading throws, so the response
                    // stream is always released.
                    value.close();
                }
            }
        };
    }
}

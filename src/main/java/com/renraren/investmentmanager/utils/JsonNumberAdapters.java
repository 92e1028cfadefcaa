/*
 * Gson adapters that read a blank or literal "null" string as zero for Double, Long and Integer
 * fields instead of failing the parse, and that write values back as plain JSON numbers. Each
 * numeric deserializer first reads the element as a string only to test for those two texts, then
 * reads the number; any other text that is not a number becomes JsonSyntaxException.
 */
package com.renraren.investmentmanager.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 解决服务器返回空字符串，而不是0，导致解析异常问题
 */
public class JsonNumberAdapters {
    public static final String NULL_STRING = "null";
    public static final String EMPTY_STRING = "";

    public static final class DoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // getAsString can throw for arrays or objects. That is ignored here so the numeric
                // read below decides. For example, "" and "null" give 0.0, "3.5" and 3.5 both give
                // 3.5, and "abc" ends in JsonSyntaxException.
                String valueStr = json.getAsString();
                if (EMPTY_STRING.equals(valueStr) || NULL_STRING.equals(valueStr)) {
                    return 0.0d;
                }
            } catch (Exception e) {
                // ignore this error
            }
            try {
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    public static final class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                String valueStr = json.getAsString();
                if (EMPTY_STRING.equals(valueStr) || NULL_STRING.equals(valueStr)) {
                    return 0L;
                }
            } catch (Exception e) {
                // ignore this error
            }
            try {
                // A string that is not a whole number, such as "1.5", fails Long parsing and
                // becomes JsonSyntaxException.
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    public static final class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                String valueStr = json.getAsString();
                if (EMPTY_STRING.equals(valueStr) || NULL_STRING.equals(valueStr)) {
                    return 0;
                }
            } catch (Exception e) {
                // ignore this error
            }
            try {
                // A string that is not a whole number, or one outside int range, fails Integer
                // parsing and becomes JsonSyntaxException.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }
    }

    /**
     * Maps an empty string to null, for Integer fields where 0 is a value of its own; any other
     * value is read as Gson reads an Integer.
     */
    public static final class EmptyAsNullIntegerAdapter implements JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // The primitive check comes first because getAsString throws for objects and arrays.
            // Only the exact empty string maps to null; the text "null" is left to the context.
            if (json.isJsonPrimitive() && EMPTY_STRING.equals(json.getAsString())) {
                return null;
            }
            return context.deserialize(json, Integer.class);
        }
    }
}

package com.transsion.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;

import java.math.BigDecimal;

/**
 * Stand-in for the outside json library, handed on to Gson. Parsed into an untyped List or
 * Object, a whole number comes back as Integer (Long past the int range), any other as Double.
 */
public class Tson {

    private static final ToNumberStrategy NUMBERS = in -> {
        BigDecimal number = new BigDecimal(in.nextString());
        try {
            return number.intValueExact();
        } catch (ArithmeticException notInt) {
            try {
                return number.longValueExact();
            } catch (ArithmeticException notLong) {
                return number.doubleValue();
            }
        }
    };

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(NUMBERS).create();

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }
}

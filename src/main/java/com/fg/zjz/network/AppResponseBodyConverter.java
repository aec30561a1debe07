/*
 * Converter that reads a whole reply as text and turns the server's wrapped results into the
 * caller's type or an ApiException. convert hands the text to handleNetResult and closes the value
 * in every case. handleNetResult gets an AppResponseResult from the text through a_2.l, passes
 * unwrapped replies to the inherited adapter, and otherwise branches on result.code. The gson and
 * adapter fields it uses are set by NetResponseBodyConverter's constructor.
 */
package com.fg.zjz.network;

import android.text.TextUtils;
import android.util.Log;

import b9.h0_2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import j1.a_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import m1.b_2;
import m1.i_2;

public class AppResponseBodyConverter<T> extends NetResponseBodyConverter<T> {

    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Returns null for a 200 with no data, and for any code other than 200 or 40010 that carries no
     * message.
     */
    private T handleNetResult(String response) throws IOException {
        Log.e(TAG, "handleNetResult: " + response);

        AppResponseResult result;
        try {
            result = a_2.l(response, new ResultType().a, i_2.m, a_2.m, new b_2[0]);
        } catch (JsonSyntaxException e) {
            // 响应本身是字符串时原样返回
            if (!e.getMessage().contains("Expected BEGIN_OBJECT but was STRING")) {
                e.printStackTrace();
                throw e;
            }
            // This unchecked cast returns the text unchanged, so it only works for callers whose T
            // accepts a String.
            return (T) response;
        }

        // 未按统一格式包装的响应（含 status 及 routes / results）直接交给 adapter 解析
        if ((result == null || result.data == null) && (response.contains("status") && (response.contains("geocoded_waypoints") && response.contains("routes")) || (response.contains("status") && response.contains("results")))) {
            // Example: a reply with "status" and "results" whose wrapper has no data is read here,
            // and its code is never checked.
            return adapter.read(gson.newJsonReader(new InputStreamReader(new ByteArrayInputStream(response.getBytes()))));
        }

        switch (result.code) {
            case 200:
                if (result.data == null) {
                    return null;
                } else {
                    Log.e(TAG, "handleNetResult: " + result.data);
                    // On success the whole wrapper is read again with the caller's adapter, so data
                    // has the caller's type.
                    return adapter.fromJson(response);
                }
            case 40010:
                // Unlike the default branch, 40010 throws even when msg is empty.
                throw new ApiException(result.msg, result.code);
            default:
                if (!TextUtils.isEmpty(result.msg)) {
                    throw new ApiException(result.msg, result.code);
                }
                return null;
        }
    }

    public AppResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        super(gson, adapter);
    }

    @Override
    public T convert(h0_2 value) throws IOException {
        try {
            // The value is read as a string once; the finally block closes it whether
            // handleNetResult returns or throws.
            return handleNetResult(value.string());
        } finally {
            value.close();
        }
    }
}

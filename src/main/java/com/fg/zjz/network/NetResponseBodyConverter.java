/*
 * Base converter that reads the whole value as a string and parses it with the given TypeAdapter
 * through a JsonReader. gson and adapter are public so that AppResponseBodyConverter can reuse
 * them when it overrides convert.
 */
package com.fg.zjz.network;

import b9.h0_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import retrofit2.Converter;

public class NetResponseBodyConverter<T> implements Converter<h0_2, T> {

    public Gson gson;
    public TypeAdapter<T> adapter;

    public NetResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
        this.gson = gson;
    }

    @Override
    public T convert(h0_2 value) throws IOException {
        // The text is read in full before parsing starts, and the finally block closes the value
        // even when the adapter throws.
        String lastLine = value.string();
        StringReader stringReader = new StringReader(lastLine);
        JsonReader jsonReader = new JsonReader(stringReader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // 读取完毕后关闭响应体
            value.close();
        }
    }
}

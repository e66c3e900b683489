/*
 * Retrofit converter factory that writes request bodies as JSON with one shared Gson, and reads
 * replies after sniffing for the gzip header. Each reply is buffered whole in memory, unpacked
 * only when its first two bytes match, and decoded as UTF-8 whatever charset the reply states.
 */
package com.talberel.retrofitlib.api;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The only converter of the compress client (requests sent with Compress-Type: 1): bodies go out as
 * JSON, and a reply that comes back gzip-compressed is unpacked before Gson reads it.
 */
public class MyConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static MyConverterFactory create() {
        return new MyConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Serializing with the declared type instead of the value's runtime class keeps
                // generic element types; this default Gson leaves null fields out.
                return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(value, type));
            }
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // bytes() reads the whole body into memory and closes it.
                byte[] bytes = body.bytes();
                InputStream in = new ByteArrayInputStream(bytes);
                // Java bytes are signed, so 0x8b is held as -117 and matches only after & 0xff
                // turns it into 139. The length check stops an empty or one-byte body from
                // indexing past its end.
                if (bytes.length > 1 && (bytes[0] & 0xff) == 0x1f && (bytes[1] & 0xff) == 0x8b) {
                    in = new GZIPInputStream(in);
                }
                // Closing the reader also closes the gzip stream, and truncated gzip data surfaces
                // here as an IOException thrown from convert.
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return gson.fromJson(reader, type);
                }
            }
        };
    }
}

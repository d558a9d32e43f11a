package com.garlenia.pritalor.model.bean;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

/**
 * The data of the calls that return no payload (praise, subscribe, logs and the like): the callers
 * only look at the envelope's result code. Such calls may send data as an object, an empty list, a
 * string or null, so Gson skips whatever value comes and gives an empty Response.
 */
@JsonAdapter(Response.Adapter.class)
public class Response implements Serializable {

    /**
     * Reads any JSON value as an empty Response and writes a Response as an empty object.
     */
    public static class Adapter extends TypeAdapter<Response> {
        @Override
        public void write(JsonWriter out, Response value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject().endObject();
            }
        }

        @Override
        public Response read(JsonReader in) throws IOException {
            in.skipValue();
            return new Response();
        }
    }
}

package cct;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for a data-transport client's response parser: reads nextRequestWaitMillis.
 */
public final class ResponseParser {

    public static BatchResponse parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new BatchResponse(json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis");
        } finally {
            json.close();
        }
    }
}

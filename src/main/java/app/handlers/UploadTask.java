/*
 * Serves two unrelated roles. send posts an encoded request over HttpURLConnection and returns a
 * CctBackend.SendResponse holding a status, a redirect URL or a wait time. It casts target to a
 * CctBackend to get the read timeout and JSON encoder, and writes the body gzip-compressed.
 * parseRegistrationResult turns the Bundle from a finished PendingTask into a result string or an
 * IOException.
 */
package app.handlers;

import android.os.Bundle;
import android.util.Log;

import cct.ResponseParser;

import com.zennerex.earnmoney.app.views.ParttimeStyleView;

import encoding.EncoderException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonEncoder;
import json.JsonEncoderContext;

import logging.Logger;

import tasks.PendingTask;
import tasks.TaskContinuation;

import transport.CctBackend;

public final class UploadTask implements ParttimeStyleView.Sender, TaskContinuation {
    public final int type;
    public final Object target;

    public UploadTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * input must be a CctBackend.SendRequest and target a CctBackend, or the casts throw
     * ClassCastException.
     */
    public Object send(Object input) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        CctBackend.SendRequest sendRequest = (CctBackend.SendRequest) input;

        Logger.debugf("CctTransportBackend", "Making request to: %s", sendRequest.url);

        HttpURLConnection httpURLConnection;

        httpURLConnection = (HttpURLConnection) sendRequest.url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so that 301, 302 and 307 reach the caller together with
        // their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        // The server may answer compressed; the reader below checks Content-Encoding before
        // unzipping.
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = sendRequest.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Leaving the try closes the gzip stream first, which writes the gzip trailer; the flush
        // before that pushes the buffered JSON into it.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEncoder encoder = (JsonEncoder) backend.encoder;
            EncoderConfig config = encoder.config;
            JsonEncoderContext context = new JsonEncoderContext(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(sendRequest.request, false);
            context.finish();
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctBackend.SendResponse(500, null, 0L);
        } catch (EncoderException | IOException e) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctBackend.SendResponse(400, null, 0L);
        }

        // getResponseCode waits for the server's reply and may itself throw IOException, which
        // propagates to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        Logger.debug("CctTransportBackend", "Status Code: " + responseCode);
        Logger.debug("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));

        // For example, 200 parses the body for a wait time, 404 returns at once with wait 0, and
        // 302 falls through to the redirect response.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctBackend.SendResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                // Only the waitMillis field of the parsed body is used.
                long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                return new CctBackend.SendResponse(responseCode, null, waitMillis);
            }
        }
        // A missing or invalid Location header makes new URL throw MalformedURLException, which is
        // an IOException.
        return new CctBackend.SendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    @Override
    public Object parseRegistrationResult(PendingTask task) throws IOException {
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // RST is mapped to its own INSTANCE_ID_RESET message, and any other error text becomes the
        // exception message unchanged.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        } else if (error != null) {
            throw new IOException(error);
        } else {
            // A Bundle with none of the three keys is logged with a stack trace and treated like
            // having no reply.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }
}

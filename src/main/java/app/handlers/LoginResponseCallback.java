/*
 * Handles the reply to an OkHttp login request and reports the outcome through
 * JCCActivity.onRequestFinished. A 2xx body is read as JSON whose data field holds a JSON array
 * written as a string. The first three entries of that array are decoded with TextCodec and saved
 * to the app's private shared preferences. Success is reported only when the second entry decodes
 * to non-empty text; a network failure, a non-2xx code, a parse error or an empty second entry all
 * report false.
 */
package app.handlers;

import android.content.Context;
import android.text.TextUtils;

import codec.TextCodec;

import com.zennerex.earnmoney.app.ui.JCCActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginResponseCallback implements Callback {
    public final JCCActivity activity;

    public LoginResponseCallback(JCCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp calls this when no response was obtained, so there is nothing to close here.
        JCCActivity.onRequestFinished(activity, false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            int code = response.code();
            if (code >= 200 && code <= 299) {
                ResponseBody body = response.body();
                final String json = body.string();

                JSONObject jsonObject = new JSONObject(json);
                // The array arrives as a string inside data, so it is parsed a second time; a
                // missing or malformed value throws and ends in the false report below.
                JSONArray jsonArray = new JSONArray(jsonObject.optString("data"));
                String parameter = TextCodec.decode(jsonArray.getString(0));
                // getString throws if index 0 or 1 is absent, while optString at index 2 lets the
                // third entry be missing.
                String parameter2 = TextCodec.decode(jsonArray.getString(1));
                String parameter3 = TextCodec.decode(jsonArray.optString(2));

                if (!TextUtils.isEmpty(parameter2)) {
                    Context context = activity;
                    if (context != null) {
                        try {
                            // apply commits asynchronously, so a write that fails on disk is not
                            // seen here.
                            context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(context.getPackageName().replaceAll(".", ""), parameter2).apply();
                        } catch (Exception e) {
                            // A storage failure is only logged, so the remaining writes and the
                            // success report still happen.
                            e.printStackTrace();
                        }
                    }

                    context = activity;
                    if (context != null) {
                        try {
                            context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(context.getPackageName().replaceAll(".", "_"), parameter).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    context = activity;
                    if (context != null) {
                        try {
                            context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(context.getPackageName().replaceAll(".", "-"), parameter3).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Returning skips the close below; body.string() has already read and closed
                    // the body.
                    JCCActivity.onRequestFinished(activity, true);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closes the body that a non-2xx answer left unread.
        response.close();
        JCCActivity.onRequestFinished(activity, false);
    }
}

/*
 * Static helpers with no state of their own: open the store page for this package, read the
 * bundled privacy policy asset into a string, and map a package name to a developer name.
 */
package app.common.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppUtils {
    public static final String PRIVACY_POLICY_ASSET = "privacy_policy.html";

    /**
     * Opens this package's store page: the market link, or the web page when no app takes it.
     */
    public static void rateApp(Context context) {
        String id = context.getPackageName();
        try {
            // The market scheme resolves only when some installed app handles it. Otherwise
            // ActivityNotFoundException sends the same id to the https store page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /**
     * The policy text: a format string taking the developer name (%1$s) and e-mail (%2$s).
     */
    public static String getPrivacyPolicyText(Context context) throws IOException {
        // try-with-resources closes the asset stream even when a read throws. An IOException from
        // open or read goes to the caller.
        try (InputStream in = context.getAssets().open(PRIVACY_POLICY_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads 4096-byte chunks until read returns -1 at the end of the stream, and writes
            // only the n bytes actually read each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded once, after they are all collected, so a multi-byte UTF-8
            // character split across two chunks still decodes correctly.
            return out.toString("UTF-8");
        }
    }

    /**
     * The store account that publishes the package, or an empty name for a package of no known
     * account.
     */
    public static String getDeveloperName(String packageName) {
        // The literal is the receiver of equals, so a null packageName falls through to the empty
        // name and does not throw.
        if ("com.pelratia.fakecalls.prankcall.fakecallerid".equals(packageName)) {
            return "Blue Ray Apps";
        }
        return "";
    }
}

// Stand-in for the native device HTTP client with WSSE authentication: upgradeDevice posts the upgrade command to
// the device's HTTP port, signed with an X-WSSE UsernameToken (digest = Base64(SHA-1(nonce + created + password))),
// and returns the device's answer, or "" when the device cannot be reached or refuses.
package com.lorreno.common.HttpWsseClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ClientInterface {

    public static String upgradeDevice(String ip, int port, boolean isHttps, String sn, String user, String pwd) {
        try {
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            String created = iso.format(new Date());
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(nonce);
            sha1.update(created.getBytes(StandardCharsets.UTF_8));
            sha1.update(pwd.getBytes(StandardCharsets.UTF_8));
            String wsse = "UsernameToken Username=\"" + user + "\", PasswordDigest=\""
                    + Base64.getEncoder().encodeToString(sha1.digest()) + "\", Nonce=\""
                    + Base64.getEncoder().encodeToString(nonce) + "\", Created=\"" + created + "\"";

            HttpURLConnection conn = (HttpURLConnection) new URL((isHttps ? "https://" : "http://") + ip + ":" + port
                    + "/upgrade").openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Authorization", "WSSE profile=\"UsernameToken\"");
            conn.setRequestProperty("X-WSSE", wsse);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(("{\"sn\":\"" + sn + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != 200) {
                return "";
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Derives the password for the zipped database asset by joining the app's package name with the
 * text of the persondev string resource. It hashes that text with MD5 and writes each digest byte
 * as two lowercase hex digits. DatabaseManager passes the result to zip4j.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Constant {


    private static final String getName(Context context) {
        return context.getPackageName();

    }

    private static String getString(Context context) {

        return getName(context) + context.getString(R.string.persondev);
    }

    public static final String getData(Context context) {
        String hash = "";
        try {
            String data = getString(context);

            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff") instead of a
                // sign-extended value. The padding loop then turns 0x0A into "0a", so the 16
                // digest bytes always give 32 characters.
                String hex = Integer.toHexString(b & 0xFF);
                while (hex.length() < 2) hex = "0" + hex;
                sb.append(hex);
            }
            hash = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 cannot be obtained, the exception is only printed and the initial empty string is
        // returned.
        return hash;
    }

}

/*
 * Copies the personalityDev.zip asset byte for byte into the app's databases directory under
 * NavjatBalakDatabase.FILE_NAME, then opens that copy with zip4j. If the archive is encrypted, it
 * extracts every entry into the same directory using Constant.getData as the password. isCopied
 * becomes true only when an encrypted archive extracts without a ZipException, and copyDataBase
 * returns that flag.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class DatabaseManager {


    Context context;
boolean isCopied=false;

    public DatabaseManager(Context context) {
        this.context = context;
    }

    public boolean copyDataBase() throws IOException {

        InputStream externalDBStream = context.getAssets().open("personalityDev.zip");

        // The app's own databases directory, created if this is the first database.
        File dir = context.getDatabasePath(NavjatBalakDatabase.DB_Name).getParentFile();
        // The directory is the parent of the path NavjatBalakDatabase.DB_Name would have, so the
        // extracted files land where that database is opened from. mkdirs creates the directory on
        // first run.
        dir.mkdirs();
        String outFileName = new File(dir, NavjatBalakDatabase.FILE_NAME).getPath();
        OutputStream localDBStream = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int bytesRead;
        // Copies in 1 KB chunks until read signals the end of the asset.
        while ((bytesRead = externalDBStream.read(buffer)) > 0) {
            localDBStream.write(buffer, 0, bytesRead);
        }

        // Both streams are closed before zip4j opens the file, so it reads the complete copy.
        localDBStream.flush();
        localDBStream.close();
        externalDBStream.close();

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(outFileName);
        } catch (ZipException e) {
            isCopied=false;
             e.printStackTrace();
        }

        try {
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(Constant.getData(context));
                zipFile.extractAll(dir.getPath());
                isCopied=true;
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }

        return isCopied;
    }

}

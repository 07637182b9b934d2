/*
 * Stores and loads small text records as files in the app's private files directory, and turns the
 * record named "state" into a RecordStateData through Tson JSON parsing. Writes use
 * String.getBytes and reads use new String, both with the platform default charset, so saved text
 * reads back as the same text. I/O errors are printed and swallowed, so callers see only a null
 * result or a skipped write.
 */
package com.transsion.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import com.transsion.common.log.CS;
import com.transsion.commonlib.model.RecordStateData;
import com.transsion.json.Tson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    public static RecordStateData readRecordStateData(Context context) {
        RecordStateData data = null;
        // An empty name, a null context or a missing file yields null here, which skips parsing
        // and returns null.
        String str = readRecordData("state", context);
        try {
            if(!TextUtils.isEmpty(str)) {
                data = Tson.fromJson(str, RecordStateData.class);
            }
        } catch (Exception e) {
            // Parse failures are logged and the method returns null, so callers cannot tell a
            // corrupt record from an absent one.
            CS.log.e(TAG, e.getMessage());
        }
        return data;
    }

    public static void saveRecordData(String filename, String msg, Context context) {
        // Empty messages are skipped rather than written, so this method never truncates an
        // existing file to zero length.
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(msg) || context == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // FileOutputStream without append mode replaces any earlier content of the file.
            fileOutputStream = new FileOutputStream(new File(context.getFilesDir(), filename));
            fileOutputStream.write(msg.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String readRecordData(String filename, Context context) {
        if (TextUtils.isEmpty(filename) || context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), filename);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        String rst = null;
        try {
            fileInputStream = new FileInputStream(file);
            int len = fileInputStream.available();
            byte[] buff = new byte[len];
            fileInputStream.read(buff);
            rst = new String(buff);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null)
                    fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return rst;
    }

    public static void deleteFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (file.exists())
            file.delete();
    }
}

/*
 * Checks FileUtil's helpers in the app's files directory. saveRecordData writes text under a name,
 * and readRecordData returns that text or null. deleteFile removes the file, and
 * readRecordStateData parses the file named state into RecordStateData.
 */
package com.transsion.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.transsion.commonlib.model.RecordStateData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedTextReadsBackUntilDeleted() {
        FileUtil.saveRecordData("record", "first", context);
        // Saving twice under one name leaves only the second text, so a save replaces the content
        // rather than appending to it.
        FileUtil.saveRecordData("record", "second", context);

        // The name is used directly as the file name inside getFilesDir().
        assertTrue(new File(context.getFilesDir(), "record").exists());
        assertEquals("second", FileUtil.readRecordData("record", context));

        FileUtil.deleteFile(context, "record");
        // Once the file is deleted, reading gives null rather than an empty string.
        assertNull(FileUtil.readRecordData("record", context));
    }

    @Test
    public void emptyNameOrMessageSavesNothing() {
        // An empty name and an empty message are each refused. The files directory must have no
        // entries afterwards, so nothing may be created for the empty name either.
        FileUtil.saveRecordData("", "text", context);
        FileUtil.saveRecordData("record", "", context);

        assertNull(FileUtil.readRecordData("record", context));
        assertEquals(0, context.getFilesDir().list().length);
    }

    @Test
    public void stateFileJsonBecomesRecordStateDataAndBadJsonNull() {
        // readRecordStateData takes no name and reads the file saved as state; these JSON keys
        // match the RecordStateData getters checked below.
        FileUtil.saveRecordData("state",
                "{\"invalidInterval\":30,\"initTime\":1234,\"isUserAgreed\":true}", context);
        RecordStateData data = FileUtil.readRecordStateData(context);

        assertEquals(30, data.getInvalidInterval());
        assertEquals(1234L, data.getInitTime());
        assertTrue(data.isUserAgreed());

        // Text that is not JSON makes readRecordStateData return null instead of throwing.
        FileUtil.saveRecordData("state", "not json", context);
        assertNull(FileUtil.readRecordStateData(context));
    }
}

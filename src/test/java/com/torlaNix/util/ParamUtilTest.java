/*
 * Checks that ParamUtil reads key=value lines from a file and returns each value by key.
 */
package com.torlaNix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParamUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsKeyFromFile() throws Exception {
        File file = folder.newFile("oracle.conf");
        Files.writeString(file.toPath(), "DATABASE=mysql\nQUERY=SELECT * FROM t WHERE a=1\nPASSWORD=\n");
        ParamUtil paramUtil = new ParamUtil(file);
        paramUtil.initialize();

        assertEquals("mysql", paramUtil.getValue("DATABASE"));
        // The '=' inside the value survives, so only the first '=' splits key from value.
        assertEquals("SELECT * FROM t WHERE a=1", paramUtil.getValue("QUERY"));
        // A key with nothing after '=' reads back as null, not an empty string.
        assertNull(paramUtil.getValue("PASSWORD"));
    }
}

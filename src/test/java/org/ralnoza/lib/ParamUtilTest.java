/*
 * Checks how ParamUtil parses lines: only the first '=' splits key from value, and lines with an
 * empty value or no '=' are dropped.
 */
package org.ralnoza.lib;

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
    public void keepsEqualsInValuesAndSkipsLinesWithoutValue() throws Exception {
        File file = folder.newFile("config.ini");
        // KEY's value ends in '=' to show that a trailing '=' is kept as part of the value.
        Files.writeString(file.toPath(), "URL=a=b\nKEY=c2VjcmV0=\nEMPTY=\nNOVALUE\nSERVER_PORT=8080\n");
        ParamUtil paramUtil = new ParamUtil(file);
        paramUtil.initialize();

        assertEquals("a=b", paramUtil.getValue("URL"));
        assertEquals("8080", paramUtil.getValue("SERVER_PORT"));
        assertEquals("c2VjcmV0=", paramUtil.getValue("KEY"));
        assertNull(paramUtil.getValue("EMPTY"));
        assertNull(paramUtil.getValue("NOVALUE"));
        assertNull(paramUtil.getValue("ABSENT"));
        // Of the five lines only URL, KEY and SERVER_PORT are stored, giving 3.
        assertEquals(3, paramUtil.getParameters().size());
    }
}

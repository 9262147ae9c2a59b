/*
 * Tests that ExecutorModel, given a Spooling job read from a key=value config file, runs a query
 * against MySQL and against Oracle and writes each result row to OUTFILE. Each test first seeds
 * the same three-row emp table over JDBC, then spools the dept 10 rows and compares the file text.
 */
package com.torlaNix.tools;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExecutorModelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Dropping the table first lets a rerun start from the same three rows; row 2 has a NULL name.
     */
    private static final String[] SEED = {
        "DROP TABLE IF EXISTS emp",
        "CREATE TABLE emp (id INT, name VARCHAR(20), dept INT)",
        "INSERT INTO emp VALUES (1, 'Ann', 10), (2, NULL, 10), (3, 'Bob', 20)"
    };

    /**
     * Writes the config, runs the model and returns what it wrote; newFile fails if the name
     * exists, so one call per test.
     */
    private String spool(String database, String instance, String user, String password) throws Exception {
        File out = new File(folder.getRoot(), "out.txt");
        File conf = folder.newFile("spool.conf");
        Files.writeString(conf.toPath(), "DATABASE=" + database + "\nHOST=127.0.0.1\nINSTANCE=" + instance
                + "\nUSER=" + user + "\nPASSWORD=" + password
                + "\nQUERY=SELECT id, name FROM emp WHERE dept=10 ORDER BY id\nOUTFILE=" + out
                + "\nDELIMITER=|\n");
        ExecutorModel model = new ExecutorModel();
        model.setType(new Spooling(conf));
        model.run();
        return Files.readString(out.toPath());
    }

    @Test
    public void spoolsMysqlQuery() throws Exception {
        // Root with no password creates the database and a user with rights on it, which spool
        // then connects as.
        try (Connection root = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/?user=root");
             Statement stmt = root.createStatement()) {
            stmt.execute("CREATE DATABASE IF NOT EXISTS spooltest");
            stmt.execute("CREATE USER IF NOT EXISTS 'spool'@'%' IDENTIFIED BY 'spoolpw'");
            stmt.execute("GRANT ALL ON spooltest.* TO 'spool'@'%'");
            stmt.execute("USE spooltest");
            for (String sql : SEED) {
                stmt.execute(sql);
            }
        }
        // Only ids 1 and 2 have dept 10; columns are joined by '|', each row ends in a newline,
        // and the NULL name is written as null.
        assertEquals("1|Ann\n2|null\n", spool("MySQL", "spooltest", "spool", "spoolpw"));
    }

    @Test
    public void spoolsOracleQuery() throws Exception {
        try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:spooltest", "scott", "tiger");
             Statement stmt = conn.createStatement()) {
            for (String sql : SEED) {
                stmt.execute(sql);
            }
        }
        assertEquals("1|Ann\n2|null\n", spool("oracle", "spooltest", "scott", "tiger"));
    }
}

package org.ralnoza.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import org.junit.Test;

public class MeeeDbTest {

    @Test
    public void oracleConnectsAndTerminates() throws Exception {
        OracleConnection oracle = new OracleConnection("scott", "tiger", "meeedbtest", "localhost", 1521);
        MeeeDb db = new MeeeDb();
        db.setConnectionType(oracle);

        db.performConnection();
        ResultSet rs = oracle.getConnection().createStatement().executeQuery("SELECT 1 FROM DUAL");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));

        db.terminateConnection();
        assertTrue(oracle.getConnection().isClosed());
    }
}

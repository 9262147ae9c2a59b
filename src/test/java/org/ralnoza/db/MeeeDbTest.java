/*
 * Checks that MeeeDb drives an Oracle or MySQL connection through its set ConnectionType:
 * performConnection opens it and terminateConnection closes it. It also checks that initConnection
 * fails on a MySQL port with no listener.
 */
package org.ralnoza.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.sql.ResultSet;

import org.junit.Test;

public class MeeeDbTest {

    @Test
    public void oracleConnectsAndTerminates() throws Exception {
        OracleConnection oracle = new OracleConnection("scott", "tiger", "meeedbtest", "localhost", 1521);
        MeeeDb db = new MeeeDb();
        db.setConnectionType(oracle);

        db.performConnection();
        // getConnection exposes the live JDBC connection, so a trivial query proves the open
        // worked.
        ResultSet rs = oracle.getConnection().createStatement().executeQuery("SELECT 1 FROM DUAL");
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));

        db.terminateConnection();
        assertTrue(oracle.getConnection().isClosed());
    }

    @Test
    public void mysqlConnectsOnItsPortAndTerminates() throws Exception {
        MysqlConnection mysql = new MysqlConnection("root", "", "mysql", "127.0.0.1", 3306);
        MeeeDb db = new MeeeDb();
        db.setConnectionType(mysql);

        db.performConnection();
        // isValid waits at most 5 seconds for the server to answer.
        assertTrue(mysql.getConnection().isValid(5));

        db.terminateConnection();
        assertTrue(mysql.getConnection().isClosed());
    }

    @Test
    public void mysqlFailsOnPortWhereNothingListens() throws Exception {
        int port;
        // Port 0 asks the OS for a free port; the socket closes when the try ends, so nothing
        // listens there afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MysqlConnection mysql = new MysqlConnection("root", "", "mysql", "127.0.0.1", port);

        assertFalse(mysql.initConnection());
        assertNull(mysql.getConnection());
    }
}

/*
 * ConnectionType for an Oracle database over the thin JDBC driver, built from user, password, SID,
 * host and a port that defaults to 1521. It follows the same init, get and close cycle as
 * MysqlConnection, with getConnection null until initConnection succeeds.
 */
package org.ralnoza.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.OracleDriver;

public class OracleConnection implements ConnectionType {

    private String db_user = "scott";
    private String db_password = "tiger";
    private String db_urls = "";
    private String db_host = "localhost";
    private String db_sid = "oraexample";
    private int db_port = 1521;
    private Connection conn;

    public OracleConnection() {
    }

    public OracleConnection(String db_user, String db_password, String db_sid, String db_host) {
        this.db_user = db_user;
        this.db_password = db_password;
        this.db_sid = db_sid;
        this.db_host = db_host;
        // db_port here is the field assigned to itself, so this constructor keeps port 1521.
        this.db_port = db_port;
    }

    public OracleConnection(String db_user, String db_password, String db_sid, String db_host, int db_port) {
        this.db_user = db_user;
        this.db_password = db_password;
        this.db_sid = db_sid;
        this.db_host = db_host;
        this.db_port = db_port;
    }

    public boolean initConnection() {

        try {
            DriverManager.registerDriver(new OracleDriver());
            // Host dbhost, port 1521 and SID orcl give jdbc:oracle:thin:@dbhost:1521:orcl; the
            // credentials go only in the getConnection arguments, so the whole URL can be logged.
            db_urls = "jdbc:oracle:thin:@" + db_host + ":" + db_port + ":" + db_sid;
            conn = DriverManager.getConnection(db_urls, db_user, db_password);
            System.out.println("setConnection() : Connected to " + db_urls);
            return true;
        } catch (SQLException ex) {
            // Failure is reported on standard error and as false, leaving conn unchanged.
            System.err.println("setConnection() : " + ex.getMessage());
        }
        return false;
    }

    public Connection getConnection() {
        if (conn == null) {
            return null;
        } else {
            return conn;
        }
    }

    public void closeConnection() {
        try {
            // A null conn throws NullPointerException here; a SQLException from close is dropped
            // without any report.
            conn.close();
            System.out.println("closeConnection() : Connection has been terminated.");
        } catch (SQLException e) {
        }
    }

    public void newConnection() {
        // Opens only when conn is null; after closeConnection conn is still set, so this does not
        // reopen it.
        if (conn == null) {
            initConnection();
        }
    }
}

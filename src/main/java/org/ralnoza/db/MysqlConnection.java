/*
 * ConnectionType that opens a MySQL connection through DriverManager from user, password, database
 * name, host and a port that defaults to 3306. getConnection returns null until initConnection
 * succeeds; newConnection opens one only when none exists, and closeConnection closes it.
 */
package org.ralnoza.db;

import com.mysql.jdbc.Driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class MysqlConnection implements ConnectionType {

    private String db_user = "testing";
    private String db_password = "testing";
    private String db_urls = "";
    private String db_host = "localhost";
    private String db_sid = "testing";
    private int db_port = 3306;
    private Connection conn;

    public MysqlConnection() {
    }

    public MysqlConnection(String db_user, String db_password, String db_sid, String db_host) {
        this.db_user = db_user;
        this.db_password = db_password;
        this.db_sid = db_sid;
        this.db_host = db_host;
    }

    public MysqlConnection(String db_user, String db_password, String db_sid, String db_host, int db_port) {
        this.db_user = db_user;
        this.db_password = db_password;
        this.db_sid = db_sid;
        this.db_host = db_host;
        this.db_port = db_port;
    }

    public boolean initConnection() {

        try {
            DriverManager.registerDriver(new Driver());
            db_urls = "jdbc:mysql://" + db_host + ":" + db_port + "/" + db_sid
                    + "?user=" + db_user + "&password=" + db_password;
            conn = DriverManager.getConnection(db_urls, db_user, db_password);
            // the query part carries the credentials and is left out of the log
            System.out.println("setConnection() : Connected to " + db_urls.split("\\?")[0]);
            return true;
        } catch (SQLException ex) {
            // On SQLException the message goes to standard error and false is returned, with conn
            // keeping its earlier value.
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
            // Needs an opened conn, since a null conn throws NullPointerException; a SQLException
            // from close is dropped without any report.
            conn.close();
            System.out.println("closeConnection() : Connection has been terminated.");
        } catch (SQLException e) {
        }
    }

    public void newConnection() {
        // The guard keeps an open connection from being replaced; after closeConnection conn is
        // still non-null, so this does not reopen it.
        if (conn == null) {
            initConnection();
        }
    }
}

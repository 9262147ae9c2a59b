/*
 * Builds and caches one JDBC connection from host, SID, user, password and a database type.
 * setConnection picks the URL form by the lowercased type, getConnection opens it lazily on first
 * use and returns the cached object afterwards, and closeConnection closes it. Setters must run
 * before the first getConnection, because later changes do not touch a connection that is already
 * cached.
 */
package com.torlaNix.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.OracleDriver;

public class MeeeDb {

    private String db_user = "scott";
    private String db_password = "tiger";
    private String db_urls = "";
    private String db_host = "localhost";
    private String db_sid = "oraexample";
    private Connection conn = null;
    private String db_type = "oracle";

    public MeeeDb() {
    }

    public MeeeDb(String db_user, String db_password, String db_sid, String db_host) {
        this.db_user = db_user;
        this.db_password = db_password;
        this.db_sid = db_sid;
        this.db_host = db_host;
    }

    public void setUser(String db_user) {
        this.db_user = db_user;
    }

    public void setPassword(String db_password) {
        this.db_password = db_password;
    }

    public void setSID(String db_sid) {
        this.db_sid = db_sid;
    }

    public void setHost(String db_host) {
        this.db_host = db_host;
    }

    public Connection setConnection() throws ClassNotFoundException {
        try {

            if (db_type.equals("oracle")) {
                DriverManager.registerDriver(new OracleDriver());
                // The port is fixed at 1521; host dbhost and SID orcl give
                // jdbc:oracle:thin:@dbhost:1521:orcl.
                db_urls = "jdbc:oracle:thin:@" + db_host + ":1521:" + db_sid;
                conn = DriverManager.getConnection(db_urls, db_user, db_password);
            } else if (db_type.equals("mysql")) {
                // The MySQL URL carries the credentials as query parameters and names no port, so
                // the driver's default port applies.
                db_urls = "jdbc:mysql://" + db_host + "/" + db_sid
                        + "?user=" + db_user + "&password=" + db_password;
                conn = DriverManager.getConnection(db_urls);
            } else if (db_type.equals("db2")){
                // For db2, or any type matching no branch, no connection is opened and conn is
                // returned as it stands, which is null on a first call.
                System.out.println("Cannot connect to DB2 server, not implemented yet");
            }
            // the query part carries the credentials and is left out of the log
            System.out.println("setConnection() : Connected to " + db_urls.split("\\?")[0]);
            return conn;
        } catch (SQLException ex) {
            // A failed connection is logged and yields null; conn is assigned only on success, so
            // the next getConnection tries again.
            System.err.println("setConnection() : " + ex.getMessage());
        }
        return null;
    }

    public Connection getConnection() {
        if (conn == null) {
            try {
                conn = setConnection();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            return conn;
        } else {
            return conn;
        }
    }

    public void closeConnection() {
        try {
            // Requires an earlier successful getConnection; conn keeps the closed object, so a
            // later getConnection returns it without reconnecting.
            this.conn.close();
            System.out.println("closeConnection() : Connection has been terminated.");
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    public String getDb_type() {
        return db_type;
    }

    public void setDb_type(String db_type) {
        // Lowercasing lets callers pass Oracle or MYSQL; a null argument throws
        // NullPointerException.
        this.db_type = db_type.toLowerCase();
    }
}

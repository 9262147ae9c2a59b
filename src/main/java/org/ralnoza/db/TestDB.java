/*
 * Runs the connect and terminate cycle twice on one MeeeDb, first through an OracleConnection,
 * then after swapping in a MysqlConnection.
 */
package org.ralnoza.db;

public class TestDB {

    public static void main(String[] args) {
        MeeeDb db = new MeeeDb();
        db.setConnectionType(new OracleConnection("<db_user>", "<db_password>", "grid247", "10.22.254.202"));
        db.performConnection();
        db.terminateConnection();
        db.setConnectionType(new MysqlConnection("learn", "<db_password>", "learn",
                "localhost"));
        db.performConnection();
        db.terminateConnection();
    }
}

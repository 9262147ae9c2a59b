/*
 * Connection lifecycle: initConnection reports success, getConnection fetches, closeConnection
 * releases.
 */
package org.ralnoza.db;

import java.sql.Connection;

public interface ConnectionType {

    public boolean initConnection();

    public void closeConnection();

    public Connection getConnection();
}

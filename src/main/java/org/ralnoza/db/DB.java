package org.ralnoza.db;

/**
 * Base for databases; the connection work is delegated to a ConnectionType.
 */
public abstract class DB {

    ConnectionType connectionType;

    public void setConnectionType(ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Throws NullPointerException until setConnectionType has been called; terminateConnection
     * does likewise.
     */
    public void performConnection() {
        connectionType.initConnection();
    }

    public void terminateConnection() {
        connectionType.closeConnection();
    }
}

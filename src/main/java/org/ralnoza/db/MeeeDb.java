/*
 * DB subclass whose constructor installs an OracleConnection as the default connection type.
 */
package org.ralnoza.db;

public class MeeeDb extends DB {

    public MeeeDb() {
        setConnectionType(new OracleConnection());
    }
}

/*
 * Stand-in for Oracle's JDBC driver and database server together, for machines where no Oracle
 * server can run. It takes the jdbc:oracle:thin:@host:port:sid URLs and opens an H2 database in
 * Oracle mode instead: one file database per SID under target/oracle/, with the user and password
 * given. The host and port in the URL are never contacted. On the test classpath it comes before
 * the real ojdbc8 and takes its place; the main build compiles against ojdbc8.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements Driver {

    private static final String PREFIX = "jdbc:oracle:thin:@";

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // This stub takes the SID as whatever follows the last colon and never contacts the host
        // or port, unlike the real driver, which connects there.
        String sid = url.substring(url.lastIndexOf(':') + 1);
        return new org.h2.Driver().connect("jdbc:h2:./target/oracle/" + sid + ";MODE=Oracle", info);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        // Version 0.0 and non-compliance here, unlike the real driver, which reports its own
        // version and claims JDBC compliance.
        return 0;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}

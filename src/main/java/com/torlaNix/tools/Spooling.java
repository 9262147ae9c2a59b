/*
 * Spools the result of one SQL query to a delimited text file. run reads key=value settings from
 * this object's file through ParamUtil, feeds the connection keys into a MeeeDb, executes the
 * QUERY value and, when that yields a result set, writes one line per row to the OUTFILE path.
 * Exceptions raised along the way are caught and reported only as a printed stack trace.
 */
package com.torlaNix.tools;

import com.torlaNix.util.MeeeDb;
import org.ralnoza.lib.ParamUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class Spooling implements ExecutorType {

    private File file = null;

    public Spooling() {
    }

    public Spooling(File file) {
        setFile(file);
    }

    public void run() {
        System.out.println("Running executor type " + getClass().toString());
        Connection conn = null;

        // The settings file must be set before run; with the no-argument constructor it is null,
        // initialize prints the failure itself, every lookup then returns null and
        // setDb_type(null) ends run at the catch.
        ParamUtil paramUtil = new ParamUtil();
        paramUtil.setFile(getFile());
        MeeeDb db = new MeeeDb();

        try {
            paramUtil.initialize();
            db.setHost(paramUtil.getValue("HOST"));
            db.setSID(paramUtil.getValue("INSTANCE"));
            db.setUser(paramUtil.getValue("USER"));
            db.setPassword(paramUtil.getValue("PASSWORD"));
            // setDb_type lowercases its argument, so a DATABASE value such as ORACLE still picks
            // the Oracle branch; a missing DATABASE key makes it throw NullPointerException.
            db.setDb_type(paramUtil.getValue("DATABASE"));

            conn = db.getConnection();
            Statement stmt = conn.createStatement();

            ResultSet rs = null;
            int column = 0;
            ResultSetMetaData rsmd = null;

            // execute returns true only when the statement produces a result set; for an update or
            // DDL statement no output file is opened.
            if (stmt.execute(paramUtil.getValue("QUERY"))) {
                rs = stmt.getResultSet();
                rsmd = rs.getMetaData();
                column = rsmd.getColumnCount();


                BufferedWriter out = new BufferedWriter(new FileWriter(paramUtil.getValue("OUTFILE")));
                String tmpStr = "";
                while (rs.next()) {
                    tmpStr = "";
                    // JDBC columns are 1-based; every column but the last is followed by DELIMITER
                    // and the last by a newline, so columns x, y, z with delimiter ';' give
                    // "x;y;z\n". A SQL NULL or an absent DELIMITER key shows up as the text null.
                    for (int index = 1; index <= column; index++) {
                        if(index!=column)
                            tmpStr = tmpStr + rs.getString(index) + paramUtil.getValue("DELIMITER");
                        else
                            tmpStr = tmpStr + rs.getString(index) + "\n";
                    }
                    // A failed write ends the spool instead of leaving the row out.
                    out.write(tmpStr);
                }
                out.close();
                rs.close();
                stmt.close();
                if (conn != null) {
                    conn.close();
                    // db.closeConnection closes the same Connection that db cached and returned
                    // above; closing an already closed JDBC connection has no effect.
                    db.closeConnection();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

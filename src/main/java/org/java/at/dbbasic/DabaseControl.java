package org.java.at.dbbasic;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;

import org.apache.log4j.Logger;

public class DabaseControl extends DatabaseDto {

    //Define Logger
    private static final Logger logger = Logger.getLogger(DabaseControl.class);

    /**
     * Constructor method initail dabase properties
     *
     * @param url
     * @param username
     * @param password
     */
    public DabaseControl(String url, String username, String password) {
        super(url, username, password);
    }

    /**
     * Create Connection
     *
     * @return {@link Connection}
     * @throws SQLException
     */
    public Connection oracleConnection() throws SQLException {

        Connection conn = null;
        try {
            // Registers the Oracle driver on every call before opening the connection.
            DriverManager.registerDriver(new OracleDriver());
            conn = DriverManager.getConnection(this.getUrl(), this.getUsername(), this.getPassword());
            logger.info("Connect Dabase Successed");
        } catch (SQLException e) {
            logger.error("Connect Database Fail", e);
            // The cause is logged above; the thrown exception carries only this message.
            throw new SQLException("Connect Database Fail");
        }
        return conn;
    }

    /**
     * Closes the given connection.
     *
     * @param conn Parameter is required
     */
    public void destroyConnection(Connection conn) {
        try {
            // A null conn or a failing close is caught below and only printed; callers never see
            // it.
            conn.close();
            logger.info("Close Connection Database Successed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package org.java.at.dbbasic;

/**
 * Holds the database connection settings: url, username and password.
 */
public class DatabaseDto {

    private String url;
    private String username;
    private String password;

    /**
     * Constructor method initail dabase properties
     *
     * @param url
     * @param username
     * @param password
     */
    public DatabaseDto(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }

    /**
     * @return database url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @return database username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @return database password
     */
    public String getPassword() {
        return password;
    }
}

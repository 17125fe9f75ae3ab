// Stand-in for QuickBlox (not served by any registry here): a user account of the chat server.
package com.quickblox.users.model;

import java.io.Serializable;

/**
 * Keeps only id, login, password, full name and external id, while the QuickBlox SDK's QBUser also
 * carries fields such as email, phone and tags.
 */
public class QBUser implements Serializable {

    private Integer id;
    private String login;
    private String password;
    private String fullName;
    private String externalId;

    public QBUser() {
    }

    public QBUser(QBUser other) {
        this.id = other.id;
        this.login = other.login;
        this.password = other.password;
        this.fullName = other.fullName;
        this.externalId = other.externalId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /** Two users are the same account when they have the same id. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QBUser)) return false;
        QBUser other = (QBUser) o;
        return id != null && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "QBUser{id=" + id + ", login='" + login + "', fullName='" + fullName
                + "', externalId='" + externalId + "'}";
    }
}

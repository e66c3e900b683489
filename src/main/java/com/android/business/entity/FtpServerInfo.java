/*
 * Three public String fields for an FTP url, user name and password.
 */
package com.android.business.entity;

public class FtpServerInfo {
    public String url;
    public String userName;
    public String password;
}

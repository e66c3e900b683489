/*
 * Getter and setter bean for update details. version is kept as text, whereas mobileRequireVersion
 * and fileSize are ints that read 0 until set.
 */
package com.android.business.entity;

public class AppUpdateInfo {
	private String version;
	private int mobileRequireVersion; 
	private String url;
	private String changelogUrl;
	private String changelog;
	/**
	 * As an int, fileSize cannot exceed 2147483647.
	 */
	private int fileSize;
	public int getFileSize() {
		return fileSize;
	}
	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public int getMobileRequireVersion() {
		return mobileRequireVersion;
	}
	public void setMobileRequireVersion(int mobileRequireVersion) {
		this.mobileRequireVersion = mobileRequireVersion;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getChangelogUrl() {
		return changelogUrl;
	}
	public void setChangelogUrl(String changelogUrl) {
		this.changelogUrl = changelogUrl;
	}
	public String getChangelog() {
		return changelog;
	}
	public void setChangelog(String changelog) {
		this.changelog = changelog;
	}
}

/*
 * Holds one row of the account details list. A Type says which setting the row stands for,
 * alongside optional title and data strings and a social flag; every field is public and can be
 * changed directly or through a setter.
 */
package com.dravivan.android.foundation.domain.accountsettings.accountdetails;

public class AccountDetailsItem {
	public enum Type {
		FIRST_NAME, LAST_NAME, EMAIL, PASSWORD, SUBSCRIPTION, FACEBOOK, BUDDIES_LINK, APPLE
	}

	public String title;
	public String data;
	public Type type;
	/**
	 * The account details use case puts the same value on every row it builds.
	 */
	public boolean isSocial;

	public AccountDetailsItem(String title, String data, Type type, boolean isSocial) {
		this.title = title;
		this.data = data;
		this.type = type;
		this.isSocial = isSocial;
	}

	public String getData() {
		return data;
	}

	public String getTitle() {
		return title;
	}

	public Type getType() {
		return type;
	}

	public boolean isSocial() {
		return isSocial;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setSocial(boolean social) {
		isSocial = social;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Type type) {
		this.type = type;
	}
}

/*
 * Adapts a CookieStore to OkHttp's CookieJar. OkHttp asks loadForRequest for the cookies to send
 * with each request and passes response cookies to saveFromResponse, and both calls go straight to
 * the store.
 */
package net.garvevia;

import java.util.List;

import cookie.CookieStore;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 基于外部存储实现的CookieJar， 依赖于CookieStore
 * 
 */
public class CookieStoreJar implements CookieJar {
	public CookieStore cookieStore;
	
	/**
	 * @param cookieStore 非空
	 */
	public CookieStoreJar(CookieStore cookieStore) {
		if(null == cookieStore) 
			throw new IllegalArgumentException("cookieStore can not be null!");
		
		this.cookieStore = cookieStore;
	}
	
	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		return cookieStore.loadCookies(url);
	}

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		cookieStore.saveCookies(url, cookies);
	}
}

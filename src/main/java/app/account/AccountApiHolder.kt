/*
 * Keeps a single AccountApi2 implementation, created from ApiClient when the object is first
 * accessed.
 */
package app.account

import app.http.ApiClient

object AccountApiHolder {
    val api: AccountApi2 = ApiClient.getInstance().create(AccountApi2::class.java)
}

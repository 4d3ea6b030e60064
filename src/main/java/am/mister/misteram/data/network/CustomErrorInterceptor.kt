/*
 * Checks each response and clears stored user data when the server answers 401, then passes the
 * response on unchanged.
 */
package am.mister.misteram.data.network

import am.mister.misteram.data.UserSessionHelper

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class CustomErrorInterceptor (private val userSessionHelper:UserSessionHelper):Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain:Interceptor.Chain):Response {
			val request = chain.request()
			val response = chain.proceed(request)
			// Only NOT_AUTHORIZED is matched; every other status, including FORCE_UPDATE, passes
			// through untouched.
			when (response.code) {
				HTTPErrorCode.NOT_AUTHORIZED.code -> {
					userSessionHelper.clearUserData()
				}
			}
			return response
		}
}

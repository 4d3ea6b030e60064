/*
 * A single stateless decode: Base64.DEFAULT expects the standard alphabet, and malformed input
 * makes decode throw IllegalArgumentException, which reaches the caller.
 */
package am.mister.misteram.util

import android.util.Base64

/**
 * Reads the stream address the backend sends with an order: the URL as Base64 text of its UTF-8
 * bytes. No key is involved.
 */
object CryptoHelper {

    fun decryptString(s: String): String = String(Base64.decode(s, Base64.DEFAULT), Charsets.UTF_8)
}

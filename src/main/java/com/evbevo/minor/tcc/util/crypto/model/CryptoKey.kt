/*
 * Holds a nullable secret string paired with a CipherSpec.
 */
package com.evbevo.minor.tcc.util.crypto.model

import crypto.CipherSpec

data class CryptoKey(var secret: String?, var function: CipherSpec)

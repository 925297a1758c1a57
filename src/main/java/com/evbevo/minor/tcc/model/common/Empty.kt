/*
 * Declares a class with no members, fields or behaviour of its own.
 */
package com.evbevo.minor.tcc.model.common

class Empty

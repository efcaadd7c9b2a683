/*
 * Gson type token for deserializing a JSON array into List<String>.
 */
package com.zalratec.belrirel.hearing

import com.google.gson.reflect.TypeToken

class BookNoTextManagerListTypeClosure : TypeToken<List<String>>()

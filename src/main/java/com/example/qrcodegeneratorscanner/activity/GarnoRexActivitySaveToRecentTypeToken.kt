/*
 * A Gson type token that keeps the generic List<String?> type at runtime.
 */
package com.example.qrcodegeneratorscanner.activity

import com.google.gson.reflect.TypeToken

class GarnoRexActivitySaveToRecentTypeToken : TypeToken<List<String?>?>()

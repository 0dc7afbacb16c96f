/*
 * Gives Gson the full generic type List<CategoriesLocal>, so JSON arrays deserialize into that
 * list.
 */
package com.example.qrcodegeneratorscanner.fragment.home

import com.example.qrcodegeneratorscanner.model.CategoriesLocal
import com.google.gson.reflect.TypeToken

class ThemesTypeToken : TypeToken<List<CategoriesLocal>>()

/*
 * Declares Retrofit suspend calls that all GET api/v4/getallthemes with languages, page and
 * Application_Id query parameters, each value passed as a String. Three calls parse the body as
 * Categories and two as Template, so the same endpoint is read into either model. The Response
 * wrapper returns an HTTP error as an unsuccessful response instead of throwing, but network
 * failures still throw.
 */
package com.example.qrcodegeneratorscanner.api

import com.example.qrcodegeneratorscanner.model.Categories
import com.example.qrcodegeneratorscanner.model.template.Template
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiServices {
    @GET("api/v4/getallthemes")
    suspend fun getLanguageImages(
        @Query("languages") languages: String,
        @Query("page") page: String,
        @Query("Application_Id") applicationId: String,
    ): Response<Categories>

    @GET("api/v4/getallthemes")
    suspend fun getCategoryData(
        @Query("languages") languages: String,
        @Query("page") page: String,
        @Query("Application_Id") applicationId: String,
    ): Response<Categories>

    /**
     * Adds category_id to limit the themes to one category. It sends the same query set as
     * geTemplatePage, which reads the body as Template instead.
     */
    @GET("api/v4/getallthemes")
    suspend fun getCategoryPage(
        @Query("languages") languages: String,
        @Query("page") page: String,
        @Query("category_id") category_id: String,
        @Query("Application_Id") applicationId: String,
    ): Response<Categories>

    @GET("api/v4/getallthemes")
    suspend fun geTemplatePage(
        @Query("languages") languages: String,
        @Query("page") page: String,
        @Query("category_id") category_id: String,
        @Query("Application_Id") applicationId: String,
    ): Response<Template>


    @GET("api/v4/getallthemes")
    suspend fun getTemplateData(
        @Query("languages") languages: String,
        @Query("page") page: String,
        @Query("Application_Id") applicationId: String,
    ): Response<Template>
}

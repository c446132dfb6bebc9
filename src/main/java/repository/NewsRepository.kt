/*
 * Declares the news endpoint as a Retrofit interface and a Hilt module that builds a single
 * implementation shared across the app. getNews sends a GET for news.json, resolved against the
 * base URL, and Gson maps the JSON body onto News.
 */
package repository

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import news.News
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import uz.devteam.hajjumrahguide.R
import javax.inject.Singleton

/**
 * The news server's API.
 */
interface NewsRepository {
    @GET("news.json")
    suspend fun getNews(): News
}

/**
 * Retrofit rejects a base URL that does not end in a slash, so news_base_url must end in one.
 */
@Module
@InstallIn(SingletonComponent::class)
object NewsModule {
    /** The server's address is the news_base_url setting. */
    @Provides
    @Singleton
    fun newsRepository(@ApplicationContext context: Context): NewsRepository = Retrofit.Builder()
        .baseUrl(context.getString(R.string.news_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NewsRepository::class.java)
}

package com.zensavo.cookeat.userannotation.presenter.legacy.data.api;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource;
import com.zensavo.cookeat.userannotation.presenter.legacy.navigation.CommentNavigationDictionary;
import com.zensavo.modcore.GSModuleConfig;
import com.zensavo.modnavigation.service.NavigationManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Process-wide holder of the Retrofit comments service. getInstance throws until initialize has
 * run at least once.
 */
public class CommentsApi {

    private RetrofitCommentsInterface mService;
    private CommentsRemoteDataSource mCommentsRemoteDataSource;
    /**
     * volatile so that an instance replaced by initialize is visible to threads calling
     * getInstance.
     */
    private static volatile CommentsApi sCommentsApi;

    /**
     * Configures the retrofit service and registers the comment navigation dictionary
     *
     * @param context    The application context
     * @param moduleConfig A simple reference to the module configuration
     */
    private CommentsApi(Context context, GSModuleConfig moduleConfig) {
        // The service is built before navigation is registered, so getService never returns null
        // once the constructor returns.
        resetAndConfigure(moduleConfig);

        NavigationManager.init("", "");
        NavigationManager.getInstance().addNavigationDictionary(new CommentNavigationDictionary(context));
    }

    /**
     * This method is used to initialise the instance of the {@link CommentsApi} singleton class
     *
     * @param context    The application context
     * @param moduleConfig A simple reference to the module configuration
     */
    public static void initialize(Context context, GSModuleConfig moduleConfig) {
        synchronized (CommentsApi.class) {
            // Every call builds a new instance and drops the previous data source and service.
            // Callers that kept the old instance go on using it.
            sCommentsApi = new CommentsApi(context, moduleConfig);
        }
    }

    /**
     * This method is used to get the instance of {@link CommentsApi}.
     * The referenced instance is initialised in the
     * {@link #initialize(Context, GSModuleConfig)} method
     *
     * @return The current instance of {@link CommentsApi}
     * @throws IllegalStateException if the instance isn't created
     */
    public synchronized static CommentsApi getInstance() {
        synchronized (CommentsApi.class) {
            if (sCommentsApi == null) {
                throw new IllegalStateException("You must call initialize() method first !");
            }
            return sCommentsApi;
        }
    }

    /**
     * This method Gets the comments remote data source.
     *
     * @return The comments remote data source
     */
    public CommentsRemoteDataSource getCommentsRemoteDataSource() {
        // Created on first request and then reused for the life of this instance. An instance
        // created by a later initialize starts without one.
        if (mCommentsRemoteDataSource == null) {
            mCommentsRemoteDataSource = new CommentsRemoteDataSource();
        }
        return mCommentsRemoteDataSource;
    }

    /**
     * This method is used to get the current retrofit service.
     *
     * @return The retrofit comments interface used to retrieve the end point services
     */
    public RetrofitCommentsInterface getService() {
        return mService;
    }

    /**
     * This method is used to re-initialise the retrofit service with a new module configuration
     *
     * @param moduleConfig The new module configuration
     */
    public void resetAndConfigure(GSModuleConfig moduleConfig) {
        // Retrofit rejects a base URL whose path does not end with "/". Services already returned
        // by getService keep the old URL and client.
        this.mService = new Retrofit.Builder()
                .baseUrl(moduleConfig.getBaseUrl())
                .client(moduleConfig.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.ssssss")
                        .create()))
                .build()
                .create(RetrofitCommentsInterface.class);
    }

    /**
     * The enum status list of an element.
     */
    public enum Status {
        /**
         * toString returns the same text as the constant's name.
         */
        PENDING("PENDING"),
        PUBLISHED("PUBLISHED"),
        PRIVATE("PRIVATE");

        private String name;

        Status(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The callback to send back the comment information
     *
     * @param <T> The type of the callback comments
     */
    public interface CommentCallback<T> {
        void onResponse(T o, boolean isCreated, int position);

        void onFailure(Throwable t);
    }

    /**
     * The callback to send back the rate information
     *
     * @param <T> The type of the callback rate
     */
    public interface RateCallback<T> {
        void onResponse(T o, boolean isCreated, int position);

        void onFailure(Throwable t);
    }
}

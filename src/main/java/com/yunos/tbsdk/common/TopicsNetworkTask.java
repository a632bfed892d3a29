package com.yunos.tbsdk.common;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.yunos.tv.core.request.ApacheHttpClient;

/**
 * Fetches a JSON page off the UI thread and reads it into the type of the token; the listener
 * gets the object, or null when the page couldn't be had or read.
 */
public class TopicsNetworkTask<T> extends AsyncTask<Void, Void, T> {

    public interface OnNetworkDone {
        void networkDone(Object result);
    }

    private final String mUrl;
    private final TypeToken<T> mTypeToken;
    private final OnNetworkDone mListener;

    public TopicsNetworkTask(String url, Context context, TypeToken<T> typeToken, OnNetworkDone listener) {
        mUrl = url;
        mTypeToken = typeToken;
        mListener = listener;
    }

    @Override
    protected T doInBackground(Void... params) {
        String page = ApacheHttpClient.executeHttpGet(mUrl, "UTF-8");
        if (page == null) {
            return null;
        }
        try {
            return new Gson().fromJson(page, mTypeToken.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(T result) {
        if (mListener != null) {
            mListener.networkDone(result);
        }
    }
}

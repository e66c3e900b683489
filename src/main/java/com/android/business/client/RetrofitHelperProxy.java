/*
 * Runs a Retrofit call through RetrofitHelper, then serializes the result with Gson, reads its
 * top-level "code" and hands it to EvoErrorHandler.filtration, which can throw before the result
 * is returned.
 */
package com.android.business.client;

import com.android.business.exception.BusinessException;
import com.talberel.retrofitlib.api.RetrofitHelper;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RetrofitHelperProxy {

    public static <T> T executeCall(Call<T> call) throws BusinessException {
        T info = null;
        try {
            info = RetrofitHelper.executeCall(call);
        } catch (com.talberel.retrofitlib.exception.BusinessException e) {
            // A library BusinessException is printed here and leaves info null.
            e.printStackTrace();
        }

        try {
            String s = new Gson().toJson(info);
            // When info is null, Gson gives "null", which JSONObject rejects with JSONException.
            // The call then returns null without any code check.
            JSONObject jsonObject = new JSONObject(s);
            String code = jsonObject.optString("code");
            EvoErrorHandler.filtration(code, s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

}

/*
 * Posts form-encoded requests to the clocklist and getfoodlist endpoints through Retrofit. Each
 * JSON reply is turned into a bean by Gson and handed to the caller's observer.
 */
package com.example.millennium_teacher.http;

import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.bean.ClockBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.HashMap;

public class HttpManager {
    /**
     * Read only when an HttpManager is created, so a new value reaches managers built afterwards;
     * this is how the tests point the app at a local server.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    interface Api {
        @FormUrlEncoded
        @POST("clocklist")
        Observable<ClockBean> clocklist(@FieldMap HashMap<String, Object> map);

        @FormUrlEncoded
        @POST("getfoodlist")
        Observable<AllfoodBean> getfoodlist(@FieldMap HashMap<String, Object> map);
    }

    Api api = new Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build().create(Api.class);

    public void clocklist(HashMap<String, Object> map, Observer<ClockBean> observer) {
        api.clocklist(map).subscribe(observer);
    }

    public void getfoodlist(HashMap<String, Object> map, Observer<AllfoodBean> observer) {
        api.getfoodlist(map).subscribe(observer);
    }
}

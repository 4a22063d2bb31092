/*
 * Declares the back end's calls for Retrofit. Each call returns an rx Observable that sends its
 * request when subscribed to. Net registers a Gson converter, which turns the Map bodies into JSON
 * and the answers into the named beans.
 */
package com.bralevel.shipper.network;

import com.bralevel.shipper.bean.MapMerchantListBean;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.model.ShaiXuan;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The back end's calls made through Retrofit (Net.getService()); each path is the matching Const.
 */
public interface Api {
    /**
     * The map goes as the JSON body, and the token goes in the X-Access-Token header, as in every
     * call here.
     */
    @POST(Const.LOADORDER)
    Observable<Res> loadOrder(@Header("X-Access-Token") String token, @Body Map map);

    @POST(Const.CONFIRMLOADORDER)
    Observable<Res> confirmLoadOrder(@Header("X-Access-Token") String token, @Body Map map);

    @GET(Const.QUERYORDERHALLPARAMS)
    Observable<ShaiXuan> QueryOrderHallParams(@Header("X-Access-Token") String token);

    @GET(Const.MAP_MERCHANT_QUERY_LIST)
    Observable<MapMerchantListBean> mapMerchantQueryList(@Header("X-Access-Token") String token, @Query("latitude") String latitude, @Query("longitude") String longitude);
}

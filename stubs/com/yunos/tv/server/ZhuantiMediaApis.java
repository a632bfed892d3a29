/*
 * Part of the stand-in API server (see StandInServer): stands in for the TMS pages that the themed pages'
 * picture and video screens (com.yunos.tv.zhuanti huabao, tvshopping, tvcommendsin) read. Catalogue:
 * stubs/server-data/zhuanti_media.json, "pages" by path; the items they name are the goods of zhuanti.json,
 * whose prices the screens then ask for by mtop.taobao.tvtao.zhuanti.itemsearch (ZhuantiApis).
 *
 *   GET /tms/huabao.json -> {items [{itemId, anim, img, imgDesc (the text picture), pics (the detail pictures)}]}
 *   GET /tms/tvshopping.json -> {items [{itemId, video}]} (an item without a video is left in: the screen skips it)
 *   GET /tms/tvcommendsin.json -> {layout {bgcolor, bg, video}, ids [...]}; /tms/tvcommendsin_few.json names one goods
 *       that is sold and one that isn't (the page then has too few goods to show)
 */
package com.yunos.tv.server;

public class ZhuantiMediaApis implements StandInServer.ApiGroup {

    @Override
    public void register(StandInServer server) {
        ZhuantiApis.servePages(server, "zhuanti_media.json");
    }
}

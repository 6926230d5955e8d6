/*
 * Holds one news item's five fields as strings, exactly as parsed from the feed, with getters and
 * no setters. Values are never checked or converted, so the date stays whatever text the server
 * sent.
 */
package com.elnevik.mediatamaapps.model;

/**
 * One news item as getBerita.php gives it. gambarBerita is the picture's URL.
 */
public class DataBerita {
    String idBerita, judulBerita, tglBerita, isiBerita, gambarBerita;

    public DataBerita(String idBerita, String judulBerita, String tglBerita, String isiBerita, String gambarBerita) {
        this.idBerita = idBerita;
        this.judulBerita = judulBerita;
        this.tglBerita = tglBerita;
        this.isiBerita = isiBerita;
        this.gambarBerita = gambarBerita;
    }

    public String getIdBerita() {
        return idBerita;
    }

    public String getJudulBerita() {
        return judulBerita;
    }

    public String getTglBerita() {
        return tglBerita;
    }

    public String getIsiBerita() {
        return isiBerita;
    }

    public String getGambarBerita() {
        return gambarBerita;
    }
}

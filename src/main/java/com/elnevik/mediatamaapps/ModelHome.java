/*
 * Holds two strings, fotoPromo and id_promo, set through the constructor or the setters.
 */
package com.elnevik.mediatamaapps;

public class ModelHome {

    String fotoPromo, id_promo;

    public ModelHome() {
    }

    /**
     * fotoPromo comes first; both are Strings, so a swapped call still compiles.
     */
    public ModelHome(String fotoPromo, String id_promo) {
        this.fotoPromo = fotoPromo;
        this.id_promo = id_promo;
    }

    public String getFotoPromo() {
        return fotoPromo;
    }

    public void setFotoPromo(String fotoPromo) {
        this.fotoPromo = fotoPromo;
    }

    public String getId_promo() {
        return id_promo;
    }

    public void setId_promo(String id_promo) {
        this.id_promo = id_promo;
    }
}

/*
 * Holds one job entry. LokerActivity creates it with the empty constructor and sets id,
 * perusahaan, posisi and foto_loker, and LokerAdapter reads those four fields back for each row.
 */
package com.elnevik.mediatamaapps;

public class ModelLoker {

    /**
     * Private, so they can be reached only through the getters and setters.
     */
    private String id_loker, perusahaan, foto_loker, posisi, detail;

    public ModelLoker() {
    }

    /**
     * Takes foto_loker before posisi, unlike the order the getters are declared in.
     */
    public ModelLoker(String id_loker, String perusahaan, String foto_loker, String posisi, String detail) {
        this.id_loker = id_loker;
        this.perusahaan = perusahaan;
        this.foto_loker = foto_loker;
        this.posisi = posisi;
        this.detail = detail;

    }

    public String getId_loker() {
        return id_loker;
    }

    public String getPerusahaan() {
        return perusahaan;
    }

    public void setPerusahaan(String perusahaan) {
        this.perusahaan = perusahaan;
    }

    public String getFoto_loker() {
        return foto_loker;
    }

    public void setFoto_loker(String foto_loker) {
        this.foto_loker = foto_loker;
    }

    public String getPosisi() {
        return posisi;
    }

    public void setPosisi(String posisi) {
        this.posisi = posisi;
    }

    /**
     * Returns null for entries built by LokerActivity, which never sets detail.
     */
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId_loker(String id_loker) {
        this.id_loker = id_loker;
    }
}

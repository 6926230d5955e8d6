/*
 * Data holder for the four strings id_mentor, nama_mentor, bidang and foto_profil, set by
 * constructor or setters.
 */
package com.elnevik.mediatamaapps;

public class ModelKonsultasi {
    /**
     * Public, so the fields can be read and written without the accessors.
     */
    public String id_mentor, nama_mentor, bidang, foto_profil;

    /**
     * Leaves every field null until it is set.
     */
    public ModelKonsultasi() {
    }

    /**
     * Arguments follow the field order; all are Strings, so a swapped call still compiles.
     */
    public ModelKonsultasi(String id_mentor, String nama_mentor, String bidang, String foto_profil) {
        this.id_mentor = id_mentor;
        this.nama_mentor = nama_mentor;
        this.bidang = bidang;
        this.foto_profil = foto_profil;
    }

    public String getId_mentor() {
        return id_mentor;
    }

    public void setId_mentor(String id_mentor) {
        this.id_mentor = id_mentor;
    }

    public String getNama_mentor() {
        return nama_mentor;
    }

    public void setNama_mentor(String nama_mentor) {
        this.nama_mentor = nama_mentor;
    }

    public String getBidang() {
        return bidang;
    }

    public void setBidang(String bidang) {
        this.bidang = bidang;
    }

    public String getFoto_profil() {
        return foto_profil;
    }

    public void setFoto_profil(String foto_profil) {
        this.foto_profil = foto_profil;
    }
}

/*
 * Data holder for the four strings Biaya, Materi, Tgl and id, set by constructor or setters.
 */
package com.elnevik.mediatamaapps;

public class ModelTunggakan {

    public ModelTunggakan(){

    }

    /**
     * Biaya is stored as a string, so a caller that needs a number must parse it.
     */
    public ModelTunggakan(String Biaya,String Materi,String Tgl,String id){
        this.Biaya = Biaya;
        this.Materi = Materi;
        this.Tgl = Tgl;
        this.id = id;

    }

    /**
     * The capitalized public fields do not clash with the lowercase setter parameters, so the
     * setters assign them without this.
     */
    public String Biaya;
    public String Materi;
    public String Tgl;
    public String id;

    public String getBiaya() {
        return Biaya;
    }

    public void setBiaya(String biaya) {
        Biaya = biaya;
    }

    public String getMateri() {
        return Materi;
    }

    public void setMateri(String materi) {
        Materi = materi;
    }

    public String getTgl() {
        return Tgl;
    }

    public void setTgl(String tgl) {
        Tgl = tgl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

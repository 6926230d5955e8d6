/*
 * Data holder for the four strings tanggal, jam, materi and nama_mentor, set by constructor or
 * setters.
 */
package com.elnevik.mediatamaapps;

public class ModelKehadiran {

    /**
     * Leaves every field null until it is set.
     */
    public ModelKehadiran() {

    }

    /**
     * Every value is stored as given, with no parsing or format check.
     */
    public ModelKehadiran(String tanggal ,String jam, String materi, String nama_mentor) {
        this.tanggal = tanggal;
        this.jam = jam;
        this.materi = materi;
        this.nama_mentor = nama_mentor;
    }


    /**
     * Public fields that can also be read or written directly, bypassing the accessors.
     */
    public String tanggal;
    public String jam;
    public String materi;
    public String nama_mentor;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public String getJam() {
        return jam;
    }

    public void setJam(String jam) {
        this.jam = jam;
    }

    public String getMateri() {
        return materi;
    }

    public void setMateri(String materi) {
        this.materi = materi;
    }

    public String getNama_mentor() {
        return nama_mentor;
    }

    public void setNama_mentor(String nama_mentor) {
        this.nama_mentor = nama_mentor;
    }
}

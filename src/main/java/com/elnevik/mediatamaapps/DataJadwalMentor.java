package com.elnevik.mediatamaapps;

/**
 * One mentor of a day's schedule as jadwalmentor.php gives it. fotoMentor is the photo's URL.
 */
public class DataJadwalMentor {
    String idJadwalMentor, namaMentor, bidang, hari, fotoMentor;

    public DataJadwalMentor(String idJadwalMentor, String namaMentor, String bidang, String hari, String fotoMentor) {
        this.idJadwalMentor = idJadwalMentor;
        this.namaMentor = namaMentor;
        this.bidang = bidang;
        this.hari = hari;
        this.fotoMentor = fotoMentor;
    }

    public String getNamaMentor() {
        return namaMentor;
    }

    public String getBidang() {
        return bidang;
    }

    public String getFotoMentor() {
        return fotoMentor;
    }
}

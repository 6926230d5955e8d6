/*
 * Holds one booked mentor's photo reference, name and field as mutable strings, in the shape
 * ListBookedMentorAdapter reads when it binds a row.
 */
package com.elnevik.mediatamaapps.model;

public class DataBookedMentor {
    /**
     * ListBookedMentorAdapter expects fotoMentor to be non-null and treats an empty value as
     * having no photo.
     */
    String fotoMentor, namaMentor, bidangMentor;

    public DataBookedMentor(String fotoMentor, String namaMentor, String bidangMentor) {
        this.fotoMentor = fotoMentor;
        this.namaMentor = namaMentor;
        this.bidangMentor = bidangMentor;
    }

    public String getFotoMentor() {
        return fotoMentor;
    }

    public void setFotoMentor(String fotoMentor) {
        this.fotoMentor = fotoMentor;
    }

    public String getNamaMentor() {
        return namaMentor;
    }

    public void setNamaMentor(String namaMentor) {
        this.namaMentor = namaMentor;
    }

    public String getBidangMentor() {
        return bidangMentor;
    }

    public void setBidangMentor(String bidangMentor) {
        this.bidangMentor = bidangMentor;
    }
}

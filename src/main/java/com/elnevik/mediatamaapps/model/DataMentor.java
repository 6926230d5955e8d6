/*
 * Pairs a mentor's id with the name that CustomAdapter shows in each row. Both values are plain
 * mutable strings, and the id is never displayed.
 */
package com.elnevik.mediatamaapps.model;

public class DataMentor {
    String idMentor, namaMentor;

    public DataMentor(String idMentor, String namaMentor) {
        this.idMentor = idMentor;
        this.namaMentor = namaMentor;
    }

    public String getIdMentor() {
        return idMentor;
    }

    public void setIdMentor(String idMentor) {
        this.idMentor = idMentor;
    }

    public String getNamaMentor() {
        return namaMentor;
    }

    public void setNamaMentor(String namaMentor) {
        this.namaMentor = namaMentor;
    }
}

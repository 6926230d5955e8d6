/*
 * Data holder for four mentor strings, filled either by the four-argument constructor or by the
 * empty one followed by setters.
 */
package com.elnevik.mediatamaapps;

public class ModelBalasan {

    /**
     * Leaves every field null until it is set.
     */
    public ModelBalasan(){

    }

    /**
     * Arguments follow the order idMentor, fotoMentor, namaMentor, jabMentor; all are Strings, so
     * the compiler cannot catch a swap.
     */
    public ModelBalasan( String idMentor, String fotoMentor, String namaMentor, String jabMentor) {
        this.idMentor = idMentor;
        this.fotoMentor = fotoMentor;
        this.namaMentor = namaMentor;
        this.jabMentor = jabMentor;
    }

    /**
     * Public as well as reachable through getters and setters, so other code may change the fields
     * directly.
     */
    public String idMentor;
    public String fotoMentor;
    public String namaMentor;
    public String jabMentor;

    public String getIdMentor() {
        return idMentor;
    }

    public void setIdMentor(String idMentor) {
        this.idMentor = idMentor;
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

    public String getJabMentor() {
        return jabMentor;
    }

    public void setJabMentor(String jabMentor) {
        this.jabMentor = jabMentor;
    }
}

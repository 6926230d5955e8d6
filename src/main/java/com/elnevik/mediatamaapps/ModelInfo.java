/*
 * Data holder for the strings gambarInfo, judulInfo and idInfo, set by constructor or setters.
 */
package com.elnevik.mediatamaapps;

public class ModelInfo {

    public ModelInfo() {

    }

    /**
     * idInfo is the last argument; a call that passes three strings in a different order still
     * compiles.
     */
    public ModelInfo(String gambarInfo, String judulInfo, String idInfo ) {
        this.gambarInfo = gambarInfo;
        this.judulInfo = judulInfo;
        this.idInfo = idInfo;
    }

    /**
     * Public fields, so they can be set without the setters; they are null after the empty
     * constructor.
     */
    public String gambarInfo;
    public String judulInfo;
    public String idInfo;


    public String getGambarInfo() {
        return gambarInfo;
    }

    public void setGambarInfo(String gambarInfo) {
        this.gambarInfo = gambarInfo;
    }

    public String getJudulInfo() {
        return judulInfo;
    }

    public void setJudulInfo(String judulInfo) {
        this.judulInfo = judulInfo;
    }

    public String getIdInfo() {
        return idInfo;
    }

    public void setIdInfo(String idInfo) {
        this.idInfo = idInfo;
    }
}

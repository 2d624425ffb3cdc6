/*
 * Holds version data in six public fields with one getter and one setter each; nothing is
 * validated or derived, so each field keeps the last value written, with the two ints starting at
 * 0 and the four strings at null.
 */
package com.daltaza.core.bean;

public class Version {
    /**
     * The public fields can be written directly as well as through the setters, and both routes
     * reach the same storage.
     */
    public int forcea;
    public String info;
    public String ltime;
    public String src;
    public int vscode;
    public String vsname;

    public int getForcea() {
        return forcea;
    }

    public String getInfo() {
        return info;
    }

    public String getLtime() {
        return ltime;
    }

    public String getSrc() {
        return src;
    }

    public int getVscode() {
        return vscode;
    }

    public String getVsname() {
        return vsname;
    }

    public void setForcea(int forcea) {
        this.forcea = forcea;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLtime(String ltime) {
        this.ltime = ltime;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setVscode(int vscode) {
        this.vscode = vscode;
    }

    public void setVsname(String vsname) {
        this.vsname = vsname;
    }
}

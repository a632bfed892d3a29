/*
 * Holds a city's two names. CitySetUtils stores both on the device and gives the Chinese one to
 * AppHolder as the current city.
 */
package com.yunos.juhuasuan.bo;

import java.io.Serializable;

/**
 * 城市: its Chinese and pinyin names.
 */
public class CityBo implements Serializable {

    private static final long serialVersionUID = 3504137186493326311L;

    private String nameCH;
    private String nameEN;

    public String getNameCH() { return nameCH; }
    public void setNameCH(String nameCH) { this.nameCH = nameCH; }
    public String getNameEN() { return nameEN; }
    public void setNameEN(String nameEN) { this.nameEN = nameEN; }
}

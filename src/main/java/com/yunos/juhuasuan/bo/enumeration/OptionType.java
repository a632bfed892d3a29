package com.yunos.juhuasuan.bo.enumeration;

/**
 * 选项平台: the platform whose options (and their items) a request asks for.
 */
public enum OptionType {
    Today("1001"), Brand("1002");

    private final String platformId;

    OptionType(String platformId) {
        this.platformId = platformId;
    }

    public String getplatformId() {
        return platformId;
    }
}

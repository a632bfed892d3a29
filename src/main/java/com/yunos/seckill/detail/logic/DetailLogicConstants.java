/*
 * Index constants for the detail-page tabs (good, mid, bad, Tmall) and for the main versus
 * relevant page.
 */
package com.yunos.seckill.detail.logic;

public interface DetailLogicConstants {
    
    int TAB_INDEX_GOOD = 0;
    
    int TAB_INDEX_MID = 1;
    
    int TAB_INDEX_BAD = 2;
    
    int TAB_INDEX_TMALL = 3;
    
    int INDEX_PAGE_MAIN = 0;
    
    int INDEX_PAGE_RELEVANT = 1;
    
}

package com.yunos.juhuasuan.util;

import com.yunos.juhuasuan.bo.CategoryMO;
import com.yunos.juhuasuan.bo.CountList;
import com.yunos.juhuasuan.bo.Option;

/**
 * Turns server options into the app's models.
 */
public class ModelTranslator {

    /** Each front-category option as a category (its id, name and option text), paging kept. */
    public static CountList<CategoryMO> translateCategory(CountList<Option> options) {
        CountList<CategoryMO> cates = new CountList<CategoryMO>();
        for (Option option : options) {
            CategoryMO cate = new CategoryMO();
            cate.setCid(option.getId());
            cate.setName(option.getName());
            cate.setOptStr(option.getOptStr());
            cates.add(cate);
        }
        cates.setCurrentPage(options.getCurrentPage());
        cates.setItemCount(options.getItemCount());
        cates.setPageSize(options.getPageSize());
        cates.setTotalPage(options.getTotalPage());
        return cates;
    }
}

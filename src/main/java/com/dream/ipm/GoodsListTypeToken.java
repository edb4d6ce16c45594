package com.dream.ipm;

import com.dream.ipm.tmsearch.TmDetailGoodsFragment;
import com.dream.ipm.tmsearch.TmDetailResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type Gson reads the goods items of the older detail page as, for TmDetailGoodsFragment.
 */
public class GoodsListTypeToken extends TypeToken<ArrayList<TmDetailResult.Goods>> {

    public GoodsListTypeToken(TmDetailGoodsFragment fragment) {
    }
}

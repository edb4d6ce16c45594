package com.dream.ipm;

import com.dream.ipm.tmsearch.OfficalProcessFragment;
import com.dream.ipm.tmsearch.TmDetailResult;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type Gson reads the official process steps of the older detail page as, for OfficalProcessFragment.
 */
public class FlowListTypeToken extends TypeToken<ArrayList<TmDetailResult.Flow>> {

    public FlowListTypeToken(OfficalProcessFragment fragment) {
    }
}

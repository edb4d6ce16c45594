package com.dream.ipm;

import com.dream.ipm.model.Nice;
import com.dream.ipm.tmapply.TmApplyFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list type the apply screen reads the stored self-apply classes as.
 */
public class SelfApplyProjectsTypeToken extends TypeToken<ArrayList<Nice>> {

    public SelfApplyProjectsTypeToken(TmApplyFragment fragment) {
    }
}

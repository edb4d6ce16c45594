package com.dream.ipm.model;

/**
 * One figurative element of a trademark, held in the detail reply's graphList; no page reads its
 * fields.
 */
public class BrandDetailGraph {
}

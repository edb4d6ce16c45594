package com.dream.ipm.tmwarn.model;

/**
 * One agency of an agency search (WarnAgencySearchResult); nothing reads its fields.
 */
public class WarnAgencyModel {
}

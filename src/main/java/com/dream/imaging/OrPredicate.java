/*
 * Combines two predicates into one; test hands both of them, with the tested value, to
 * PredicateUtils.testOr, which decides the result.
 */
package com.dream.imaging;

import androidx.core.util.Predicate;

/**
 * Matches when either predicate matches.
 */
public final class OrPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;

    public OrPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean test(Object o) {
        return PredicateUtils.testOr(first, second, o);
    }
}

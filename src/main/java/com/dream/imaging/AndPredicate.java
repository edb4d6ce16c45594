/*
 * Combines two predicates into one; test hands both of them, with the tested value, to
 * PredicateUtils.testAnd, which decides the result.
 */
package com.dream.imaging;

import androidx.core.util.Predicate;

/**
 * Matches when both predicates match.
 */
public final class AndPredicate implements Predicate {

    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean test(Object o) {
        return PredicateUtils.testAnd(first, second, o);
    }
}

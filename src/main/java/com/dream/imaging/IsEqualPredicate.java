/*
 * Compares each tested value against one target fixed at construction, leaving the comparison
 * itself to PredicateUtils.testEquals.
 */
package com.dream.imaging;

import androidx.core.util.Predicate;

/**
 * Matches what the target's equals accepts.
 */
public final class IsEqualPredicate implements Predicate {

    public final Object target;

    public IsEqualPredicate(Object target) {
        this.target = target;
    }

    @Override
    public boolean test(Object o) {
        return PredicateUtils.testEquals(target, o);
    }
}

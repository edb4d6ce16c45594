/*
 * A stateless predicate whose test is left entirely to PredicateUtils.testNull.
 */
package com.dream.imaging;

import androidx.core.util.Predicate;

/**
 * Matches null only.
 */
public final class IsNullPredicate implements Predicate {

    @Override
    public boolean test(Object o) {
        return PredicateUtils.testNull(o);
    }
}

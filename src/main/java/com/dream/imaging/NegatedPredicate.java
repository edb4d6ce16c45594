/*
 * Inverts a wrapped raw androidx Predicate, and its combinators delegate to PredicateUtils, each
 * building a new object around this one.
 */
package com.dream.imaging;

import androidx.core.util.Predicate;

public final class NegatedPredicate implements Predicate{

    public final Predicate predicate;

    public NegatedPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        return PredicateUtils.testNegated(predicate, o);
    }

    public Predicate and(Predicate addon) {
        return PredicateUtils.andPredicate(this, addon);
    }

    public Predicate negate() {
        // Negating twice nests a second wrapper instead of returning the inner predicate.
        return PredicateUtils.negatePredicate(this);
    }

    public Predicate or(Predicate addon) {
        return PredicateUtils.orPredicate(this, addon);
    }
}
